/*
 * Holds one course record parsed from JSON by Gson, where each SerializedName annotation maps a
 * snake_case key such as is_published onto a camelCase property. Implementing Serializable lets a
 * whole record pass through Java serialization.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some parameters have no default, so there is no no-argument constructor; Gson then builds
 * instances without running the constructor, and absent keys leave fields null or false rather
 * than the declared empty-string defaults.
 */
data class Course(
    val id: String = "",
    val name: String = "",
    val image: String = "",
    @SerializedName("is_published") var isPublished: Boolean?,
    @SerializedName("is_archived") var isArchived: Boolean?,
    @SerializedName("is_completed") var isCompleted:Boolean?,
    @SerializedName("created_at")
    val createdAt: String = "",
    var type: String ="",
    @SerializedName("visited_on")
    val visitedOn: String = "",
    @SerializedName("image_url")
    val imageUrl: String? = "",
    @SerializedName("image_url_small")
    val imageUrlSmall: String = "",
    var status: String?,
    val category: String = "",
    val level: String? = "",
    val progress: Int?,
    @SerializedName("new_status")
    val newStatus: Boolean?,
    @SerializedName("access_right")
    var accessRight: String?,
    @SerializedName("is_locked_course")
    var isLocked: Boolean?,
    @SerializedName("is_overdue_course")
    var isOverDue: Boolean?,
    @SerializedName("credit_score")
    var creditScore: String? = "",
    @SerializedName("course_level")
    val courseLevel: String? = "",
    @SerializedName("course_type")
    var courseType: String = "",
    @SerializedName("course_category")
    val courseCategory: String = "") :
    Serializable
