package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * A course feedback form with its questions, in the order they are asked.
 */
data class FeedbackForm(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String? = null,
    @SerializedName("questions") val questions: ArrayList<FeedbackQuestions>?
)
