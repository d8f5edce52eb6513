package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A chosen option of a question, by the option's id. */
data class SubmitAnswer(
    @SerializedName("id")
    val id: String
) : Serializable
