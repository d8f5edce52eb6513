/*
 * Describes one learning path as read from JSON, with each property bound by Gson to its
 * SerializedName key; accessRight, isPublished and isEnrolled stay writable so callers can update
 * them after parsing.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover only constructor properties, so enrolled is
 * ignored in comparisons and copy() resets it to false; its setter is renamed so it does not clash
 * with the setEnrolled setter generated for isEnrolled.
 */
data class TopicLearningPath(
    @SerializedName( "id")
    val id: Int,
    @SerializedName( "name")
    val name: String?,
    @SerializedName( "access_right")
    var accessRight: String?,
    @SerializedName( "is_published")
    var isPublished: Boolean?,
    @SerializedName( "published_on")
    val publishedOn: String = "",
    @SerializedName( "description")
    val description: String?,
    @SerializedName( "image")
    val image: String,
    @SerializedName( "image_url")
    val imageUrl: String,
    @SerializedName( "image_url_small")
    val imageUrlSmall: String,
    @SerializedName( "learning_path_level")
    val lpLevel: LearningPathLevel?,
    @SerializedName( "category_name")
    val categoryName: String?,
    @SerializedName( "category_id")
    val categoryId: String?,
    @SerializedName( "is_archived")
    val isArchived: Boolean?,
    @SerializedName( "status")
    val status: String?,
    @SerializedName( "enrollments")
    val enrollments: String?,
    @SerializedName( "is_enrolled")
    var isEnrolled: Boolean,
    @SerializedName( "progress")
    val progress: String?,
    @SerializedName( "is_available")
    val isAvailable: Boolean?,
    @SerializedName( "new_status")
    val newStatus: Boolean?,
    @SerializedName("items_count")
    val itemsCount: LearningPathItemsCount? = null,
): Serializable {
    /** Set by the list adapters while binding: true when the path has a progress code. */
    @set:JvmName("setEnrolledFlag")
    var enrolled: Boolean = false
}
