/*
 * A serializable level with a nullable id and name, read by Gson from keys id and name.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BookDetailsLevel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
) : Serializable
