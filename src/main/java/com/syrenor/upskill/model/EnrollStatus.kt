package com.syrenor.upskill.model

import java.io.Serializable

/**
 * Result extra "enrollStatus" of a course preview: whether the user enrolled while it was open,
 * and the simple name of the screen that sent it.
 */
data class EnrollStatus(
    val isEnrolledNow: Boolean?,
    val source: String?
) : Serializable
