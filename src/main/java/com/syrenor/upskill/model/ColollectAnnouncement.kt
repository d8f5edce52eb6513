package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.util.List

/**
 * One page of announcements. data is a java.util.List, not Kotlin's read-only List.
 */
data class ColollectAnnouncement (
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("data")
    val data: List<AnnouncementData>,
)
