/*
 * Holds one topic post decoded from JSON by Gson, with each property bound to a snake_case key
 * through @SerializedName. A Kotlin property can be renamed freely, but the annotation string must
 * still match the server key.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * Nullable types mark keys that may be absent or null: description, materials, imageUrl, the three
 * material fields and can. Gson fills fields by key rather than through this constructor, so the
 * defaults for materials and materialType apply only when Kotlin code builds the object.
 */
data class TopicSnippet(@SerializedName("id") var id: Int,
                        @SerializedName("description") var description: String?,
                        @SerializedName("created_at") var createdAt: String,
                        @SerializedName("created_by") var createdBy: String,
                        @SerializedName("tags") var tags: ArrayList<String>,
                        @SerializedName("likes_count") var likeCount: Int,
                        @SerializedName("created_user") var createUser: String,
                        @SerializedName("materials") val materials: List<Material>? = null,
                        @SerializedName("created_user_image_url") var createUserImageUrl: String,
                        @SerializedName("is_current_user_liked_the_post") var isCurrentUserLikedPost: Boolean,
                        @SerializedName("created_user_name") var createdUsername: String,
                        @SerializedName("created_by_logged_in_user") var createdByLoggedInUser: Boolean,
                        @SerializedName("image_url") var imageUrl: String?,
                        @SerializedName("material_type") var materialType: String? = "",
                        @SerializedName("material_url") var materialUrl: String?,
                        @SerializedName("material_url_thumb") var materialThumb: String?,
                        @SerializedName("can") var can: Can?)
