package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One question of a SubmitTest with the options chosen for it (empty when unanswered). */
data class SubmitQuestion(
    @SerializedName("id")
    val id: String,
    @SerializedName("answers")
    val answers: List<SubmitAnswer>
) : Serializable
