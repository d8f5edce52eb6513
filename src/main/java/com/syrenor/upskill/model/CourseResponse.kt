/*
 * Wraps one decoded page of courses together with its page number.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class CourseResponse(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("data")
    val data: List<Course>
)
