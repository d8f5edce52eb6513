package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answers of a test attempt as sent to the server. submitted false only saves them; true
 * closes the attempt and has it scored.
 */
data class SubmitTest(
    @SerializedName("time_spent")
    val timeSpent: String?,
    @SerializedName("is_submitted")
    val submitted: Boolean,
    @SerializedName("attempt_id")
    val attemptId: String?,
    @SerializedName("questions")
    val questions: List<SubmitQuestion>
) : Serializable
