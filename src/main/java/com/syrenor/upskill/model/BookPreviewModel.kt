/*
 * Wraps a success flag, a message and the book details; result maps by its own name.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BookPreviewModel(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("message")
    val message: String?,
    val result: BooksDetailsData?
) : Serializable
