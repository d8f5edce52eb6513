/*
 * Gson maps the JSON result of a submitted test onto this Serializable data class through the
 * SerializedName keys. Every field is nullable, so a key missing from the response is left null.
 * getCourseCompletion builds a CompletionResponse from the embedded course and the certificates
 * list, but only when the course reports completion.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class TestSubmitResponse(

    @field:SerializedName("time_spent")
    var timeSpent: String?,

    @field:SerializedName("is_submitted")
    var isSubmitted: Boolean?,

    @field:SerializedName("is_passed")
    var isPassed: Boolean?,

    @field:SerializedName("correct_answer_count")
    var correctAnswerCount: Int?,

    @field:SerializedName("wrong_answer_count")
    var wrongAnswerCount: Int?,

    @field:SerializedName("unattempted_count")
    var unattemptedCount: Int?,

    @field:SerializedName("total_score")
    var totalScore: Int?,

    @field:SerializedName("attempt_id")
    var attemptId: Int?,

    @field:SerializedName("questions")
    var questions: ArrayList<QuestionResponse>?,

    @field:SerializedName("certificates")
    val certificates: ArrayList<Certificate>?,

    @field:SerializedName("course")
    var course: TestResponseCourse?

) : Serializable {

    // Only a completed course yields a completion entry.
    fun getCourseCompletion(): CompletionResponse? {
        // Comparing with true makes a null course or a null isCompleted count as not completed, so
        // either case falls through and returns null.
        if (this.course?.isCompleted == true) {
            // The three middle arguments are always null here; only the course id, the completion
            // flag and the certificates list are carried over.
            return CompletionResponse(
                this.course?.id,
                this.course?.isCompleted,
                null,
                null,
                null,
                this.certificates
            )
        }
        return null
    }
}
