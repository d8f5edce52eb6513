package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Who reopened a completed to-do, when (yyyy-MM-dd) and why.
 */
data class ReopenInfo(
    @SerializedName("reopened_by")
    val reopenedBy: String? = null,
    @SerializedName("reopened_on")
    val reopenedOn: String? = null,
    @SerializedName("reason")
    val reason: String? = null
) : Serializable
