/*
 * Gson binds each field of one feedback question to the JSON key named in its SerializedName
 * annotation.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only isMandatory and options are var, so only they can be reassigned after construction.
 */
data class FeedbackQuestions(
    @SerializedName("id") val id: String?,
    @SerializedName("question") val question: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("is_mandatory") var isMandatory: Boolean,
    @SerializedName("options") var options: ArrayList<Options>?,
    @SerializedName("feedback_form_rating")  val feedbackFormRating: FeedBackRating? = null
)
