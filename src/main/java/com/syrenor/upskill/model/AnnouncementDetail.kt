package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * One announcement as the user sees it (GET mobile/announcement/{id}/user-preview): the text with
 * its author and date, and an optional image or video (materialType "image" or "video").
 */
data class AnnouncementDetail(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("created_by")
    val createdBy: String?,
    @SerializedName("created_user_image_url")
    val createdUserImageUrl: String?,
    @SerializedName("published_on")
    val publishedOn: String?,
    @SerializedName("material_type")
    val materialType: String?,
    @SerializedName("material_url")
    val materialUrl: String?,
    @SerializedName("material_details")
    val materialDetails: MaterialDetails?
)
