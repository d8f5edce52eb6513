/*
 * Models one snippet as read from JSON: each SerializedName key maps a snake_case field onto its
 * property, and the class implements Java Serializable.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only description, tags, materials and can are nullable. Materials alone has a default, which
 * applies only when the object is built from Kotlin code.
 */
data class SnippetData(
    @SerializedName("id")
    var id: Int,
    @SerializedName("description")
    var description: String?,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("created_by")
    var createdBy: String,
    @SerializedName("tags")
    var tags: ArrayList<String>?,
    @SerializedName("materials")
    val materials: List<MaterialSnippet>? = null,
    @SerializedName("likes_count")
    var likeCount: Int,
    @SerializedName("created_user")
    var createUser: String,
    @SerializedName("created_user_image_url")
    var createUserImageUrl: String,
    @SerializedName("is_current_user_liked_the_post")
    var isCurrentUserLikedPost: Boolean,
    @SerializedName("created_user_name")
    var createdUsername: String,
    @SerializedName("created_by_logged_in_user")
    var createdByLoggedInUser: Boolean,
    @SerializedName("can")
    var can: Can?
) : Serializable
