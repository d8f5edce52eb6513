package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * One page of announcements.
 */
data class ColollectAnnouncement (
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("data")
    val data: List<AnnouncementData>,
)
