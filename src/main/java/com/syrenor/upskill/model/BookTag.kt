/*
 * A serializable tag pairing a nullable id with the text from key tag.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BookTag(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("tag")
    val tag: String?
) : Serializable
