/*
 * Holds one learning path read from JSON by Gson, with each constructor property bound to its
 * snake_case key through @SerializedName. It also implements Serializable, so instances can go
 * through Java serialization.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the constructor properties take part in the generated equals, hashCode, toString and copy.
 * The body-declared enrolled flag is therefore ignored by them, and copy resets it to false. Its
 * setter gets a JVM name because isEnrolled already compiles to setEnrolled, and a second
 * setEnrolled would clash.
 */
data class BrowseLearningPath(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("updated_at")
    var updatedAt: String?,
    @SerializedName("is_published")
    var isPublished: Boolean,
    @SerializedName("is_archived")
    var isArchived: Boolean,
    @SerializedName("category_name")
    var categoryName: String?,
    @SerializedName("category_id")
    var categoryId: String?,
    @SerializedName("published_on")
    var publishedOn: String?,
    @SerializedName("access_right")
    var accessRight: String?,
    @SerializedName("is_available")
    var isAvailable: Boolean,
    @SerializedName("new_status")
    var newStatus: Boolean,
    @SerializedName("learning_path_level")
    val learningPathLevel: LearningPathLevel?,
    @SerializedName("is_enrolled")
    var isEnrolled: Boolean,
    @SerializedName("progress")
    var progress: String?,
    @SerializedName("enrollment_type")
    var enrollmentType: String?,
    @SerializedName("image_url")
    var imageUrl: String?,
    @SerializedName("image_url_small")
    var imageUrlSmall: String?,
    @SerializedName("enrollments")
    var enrollments: String?,
    @SerializedName("items_count")
    var itemsCount: ItemsCount?
) : Serializable {
    /** Set by the list adapters while binding: true when the path has a progress code. */
    @set:JvmName("setEnrolledFlag")
    var enrolled: Boolean = false
}
