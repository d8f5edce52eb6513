package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An option of a question in a scored test attempt, with whether it is a correct one. */
data class AnswerResponse(
    @SerializedName("id")
    var id: String?,
    @SerializedName("option")
    var option: String?,
    @SerializedName("is_correct")
    var isCorrect: Boolean?
) : Serializable
