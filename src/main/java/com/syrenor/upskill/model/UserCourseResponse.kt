/*
 * Holds a course enrollment status that Gson decodes from snake_case keys.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties are var, so callers may reassign them after parsing.
 */
data class UserCourseResponse(
    @SerializedName("is_enrolled")
    var isEnrolled: Boolean,
    @SerializedName("enroll_details")
    var enrollDetails: String,
    @SerializedName("not_available_all")
    var notAvailableAll: Boolean
) :  Serializable
