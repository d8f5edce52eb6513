package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * A course added to the own to-dos (POST) or the edited due date and flag (PATCH). date is in
 * yyyy-MM-dd form.
 */
data class AddCourseModel(
    @SerializedName("type")
    val type: String?,
    @SerializedName("course_id")
    val courseId: String?,
    @SerializedName("is_mandatory")
    val isMandatory: Boolean?,
    @SerializedName("due_date")
    val date: String?
)
