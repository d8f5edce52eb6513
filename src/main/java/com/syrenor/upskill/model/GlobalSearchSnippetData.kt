package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * One snippet of the global-search snippets tab (mobile/global-search/snippets). The like flag
 * and count are changed in place when the user taps like.
 */
data class GlobalSearchSnippetData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("created_user_image_url")
    val createUserImageUrl: String?,
    @SerializedName("created_user_name")
    val createdUsername: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("materials")
    val materials: List<Material>? = null,
    @SerializedName("material_type")
    val materialType: String? = "",
    @SerializedName("likes_count")
    var likeCount: Int,
    @SerializedName("is_current_user_liked_the_post")
    var isCurrentUserLikedPost: Boolean
) : java.io.Serializable
