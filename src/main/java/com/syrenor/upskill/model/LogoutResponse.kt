/*
 * Holds the optional message of a logout reply; Serializable allows Java serialization of it.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LogoutResponse(

        @SerializedName("message") var message: String?

) : Serializable
