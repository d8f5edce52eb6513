package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One option of a test question. The options of a stored question are kept as a JSON array in the
 * options column, so the keys here are also the keys of that text.
 */
data class TestAnswer(
    @SerializedName("id") var id: String?,
    @SerializedName("option") var option: String?,
    @SerializedName("is_correct") var isCorrect: Boolean?
) : Serializable
