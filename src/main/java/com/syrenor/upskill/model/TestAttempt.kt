/*
 * Holds the outcome of one test attempt as read from snake_case JSON keys through the Gson
 * annotations, and can travel as a Java Serializable object.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Score, the three answer counts and both flags have no defaults, so Kotlin callers must pass
 * them, even as null; the ids, time spent and submission time default to null.
 */
data class TestAttempt(val id: String? = null,
                       @SerializedName("test_id") val testId: String? = null,
                       @SerializedName("mentee_id") val menteeId: String? = null,
                       @SerializedName("total_score") val totalScore: Int?,
                       @SerializedName("time_spent") val timeSpent: String? = null,
                       @SerializedName("correct_answer_count") val correctAnswerCount:Int?,
                       @SerializedName("wrong_answer_count") val wrongAnswerCount:Int?,
                       @SerializedName("unattempted_count") val unattemptedCount:Int?,
                       @SerializedName("is_submitted") val isSubmitted: Boolean?,
                       @SerializedName("submitted_on") val submittedOn: String? = null,
                       @SerializedName("is_passed") val isPassed: Boolean?): Serializable
