/*
 * Describes a course test with its pass rules and past attempts as read by Gson from JSON;
 * isCompleted, isOpen, attemptRemaining and attempts are var, so they can be updated in place
 * after parsing.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The defaults here apply only to Kotlin callers: several parameters have none, so Gson bypasses
 * this constructor and absent keys stay null.
 */
data class CourseTest(
        @SerializedName("test_id")
        val testId: String? = null,
        val name: String? = null,
        @SerializedName("is_completed")
        var isCompleted: Boolean?,
        val description: String? = null,
        @SerializedName("question_count")
        val questionCount: Int?,
        var isOpen: Boolean = false,
        @SerializedName("attempt_count")
        val attemptCount: Int?,
        @SerializedName("is_timed")
        val isTimed: Boolean?,
        val duration: String? = null,
        @SerializedName("has_pass_criteria")
        val hasPassCriteria: Boolean?,
        @SerializedName("pass_question_count")
        val passQuestionCount: Int?,
        @SerializedName("test_type")
        val testType: String? = null,
        @SerializedName("tags")
        val tags: ArrayList<String>? = null,
        @SerializedName("attempt_remaining")
        var attemptRemaining: Int?,
        @SerializedName("attempts")
        var attempts: ArrayList<TestAttempt>? = null,
) : Serializable
