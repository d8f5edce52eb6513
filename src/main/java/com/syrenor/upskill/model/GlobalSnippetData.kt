/*
 * Holds one snippet post as Gson reads it from JSON, with each property bound to its snake_case
 * key through @SerializedName: author, update time, attached materials, like state, and one
 * material's type, URL and thumbnail.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * Like count, like flag, material fields and author name are var, so they can change on an
 * existing instance without copy().
 */
data class GlobalSnippetData(
    @SerializedName("id")
    val id : String?,
    @SerializedName("description")
    val description : String?,
    @SerializedName("created_user")
    val createdUser : String?,
    @SerializedName("created_user_image_url")
    val createdUserImageUrl : String?,
    @SerializedName("updated_at")
    val updatedAt : String?,
    @SerializedName("materials")
    val materials : List<Material>? = null,
    @SerializedName("likes_count")
    var likeCount : Int,
    @SerializedName("material_type")
    var materialType : String?="",
    @SerializedName("material_url")
    var materialUrl : String?,
    @SerializedName("material_url_thumb")
    var materialThumb : String?,
    @SerializedName("is_current_user_liked_the_post")
    var isCurrentUserLikedPost : Boolean,
    @SerializedName("created_user_name")
    var createdUsername : String
)
