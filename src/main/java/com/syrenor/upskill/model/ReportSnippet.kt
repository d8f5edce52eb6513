package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST mobile/learning-snippets/{id}/report: the reason type ("spam", "broken_link" or
 * "other"), the text typed for "other", and an optional comment.
 */
data class ReportSnippet(
    @SerializedName("type")
    val type: String,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("comment")
    val comment: String? = null
)
