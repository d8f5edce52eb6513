package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * One answer of a feedback form: the chosen option's id and text, or the typed text.
 */
data class FeedBackAnswers(
    @SerializedName("question_type") val questionType: String,
    @SerializedName("question_id") val questionId: Int,
    @SerializedName("option_id") val optionId: String?,
    @SerializedName("answer") val answerText: String?
)
