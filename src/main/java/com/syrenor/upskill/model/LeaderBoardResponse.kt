package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * One page of a group's leaderboard.
 */
data class LeaderBoardResponse(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("data")
    val data: List<LeaderBoard?>? = null,
    @SerializedName("total")
    val total: Int? = null
)
