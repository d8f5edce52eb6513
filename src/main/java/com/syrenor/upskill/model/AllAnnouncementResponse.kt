package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * The announcements of the caller: the number not yet opened (the Home badge) and one page of
 * the list.
 */
data class AllAnnouncementResponse(
    @SerializedName("unseen_count")
    val unseenCount: Int?,
    @SerializedName("notifications")
    val noteData: ColollectAnnouncement?
)
