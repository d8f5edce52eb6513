package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the learning-home feed (GET mobile/users/learning-home-feed).
 */
data class FeedResponse(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("data")
    val data: ArrayList<Feed>?
)
