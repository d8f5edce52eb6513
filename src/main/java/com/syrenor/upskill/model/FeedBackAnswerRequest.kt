package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST mobile/mentee/feedback-form/{id}.
 */
data class FeedBackAnswerRequest(
    @SerializedName("answers") val answers: List<FeedBackAnswers>
)
