package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * One page of instructor-led courses (GET mobile/browse-training).
 */
data class InstructorLeadCourseResponse(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("data")
    val data: List<InstructorLedCourse>
)
