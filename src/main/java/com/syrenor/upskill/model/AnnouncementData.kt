package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * One row of the announcement list (GET mobile/announcement/notifications); viewed is false until
 * the user has opened the announcement.
 */
data class AnnouncementData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("created_user_name")
    val createdUserName: String?,
    @SerializedName("created_user_image_url")
    val createdUserImageUrl: String?,
    @SerializedName("published_date")
    val publishedDate: String?,
    @SerializedName("viewed")
    val viewed: Boolean
)
