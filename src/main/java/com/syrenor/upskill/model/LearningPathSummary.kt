package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The summary block of a learning path's details: item counts, category, level, the suggested
 * days to complete and whether a certificate is awarded.
 */
data class LearningPathSummary(
    @SerializedName("total_courses")
    val totalCourses: Int? = null,
    @SerializedName("total_activities")
    val totalActivities: Int? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("level")
    val level: String? = null,
    @SerializedName("days_to_complete")
    val daysToComplete: Int? = null,
    @SerializedName("has_certificate")
    val hasCertificate: Boolean? = null
) : Serializable
