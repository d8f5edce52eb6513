/*
 * Wraps one nullable title, read from or written to the Gson key "title".
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization.
 */
data class VideoTitle(
    @SerializedName("title")
    val title: String?
):Serializable
