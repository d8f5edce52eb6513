/*
 * Describes one course within a topic, with fields read from JSON by Gson and the whole object
 * Serializable.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TopicCourse(

    @SerializedName("id")
    var id: String?,

    val name: String = "",
    @SerializedName("course_type")
    var courseType: String = "",
    @SerializedName("access_right")
    var accessRight: String?,

    @SerializedName("is_published")
    var isPublished: Boolean?,

    @SerializedName("published_on")
    val publishedOn: String = "",
    @SerializedName("description")
    var description: String = "",
    val image: String = "",

    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("image_url_small")
    val imageUrlSmall: String = "",

    @SerializedName("course_level")
    val courseLevel: String? = "",

    @SerializedName("is_archived")
    var isArchived: Boolean?,

    @SerializedName("course_category")
    val courseCategory: String = "",

    @SerializedName("is_enrolled")
    var isEnrolled: Boolean?,

    @SerializedName("progress")
    val progress: Int?,

    @SerializedName("is_available")
    var isAvailable: Boolean?,

    @SerializedName("new_status")
    val newStatus: Boolean?

): Serializable
