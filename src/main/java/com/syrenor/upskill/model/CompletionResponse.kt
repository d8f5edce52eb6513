/*
 * Carries a course's completion state: whether the course and unit are done, whether confirmation
 * is needed, progress text and any certificates.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every Boolean is nullable, so callers must handle null separately from false.
 */
data class CompletionResponse(
    @SerializedName("course_id")
    val courseId: String? = "",
    @SerializedName("is_completed")
    val isCompleted: Boolean?,
    @SerializedName("is_unit_completed")
    val isUnitCompleted: Boolean?,
    @SerializedName("is_completion_confirmation_required")
    val isCompletionConfirmationRequired: Boolean?,
    @SerializedName("course_progress")
    val courseProgress: String?,
    @SerializedName("certificates")
    val certificates: ArrayList<Certificate>?
) : Serializable
