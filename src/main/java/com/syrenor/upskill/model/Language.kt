/*
 * A mutable JSON language entry of id, code and name, which is also Java-serializable.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Language (
    @SerializedName("id") var id : String,
    @SerializedName("code") var code: String,
    @SerializedName("name") var name: String
) : Serializable
