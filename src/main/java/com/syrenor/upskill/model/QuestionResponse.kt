/*
 * Holds one quiz question with its options, the chosen option and whether that response was
 * correct; Gson maps it from JSON, and it is Serializable.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are var, so they can change after parsing. selectedOptionId is a String while id is
 * an Int.
 */
data class QuestionResponse(
    @SerializedName("id")
    var id: Int,

    @SerializedName("question")
    var question: String?,

    @SerializedName("type")
    var type: String?,

    @SerializedName("hint")
    var hint: String?,

    @SerializedName("feedback_correct")
    var feedbackCorrect: String?,

    @SerializedName("feedback_wrong")
    var feedbackWrong: String?,

    @SerializedName("selected_option_id")
    var selectedOptionId: String?,

    @SerializedName("response_is_correct")
    var responseIsCorrect: Boolean?,

    @SerializedName("options")
    var options: List<AnswerResponse>?
): Serializable
