/*
 * Describes one leaderboard entry parsed from JSON, with each property bound to its snake_case key
 * through SerializedName.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin generates a no-arg constructor and
 * any key missing from the JSON stays null; creditScore is held as a String while rank and userId
 * are Int.
 */
data class LeaderBoard(

    @SerializedName("credit_score")
    val creditScore: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("belongs_to")
    val belongsTo: String? = null,

    @SerializedName("is_loggedin_user")
    val isLoggedinUser: Boolean? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("rank")
    val rank: Int? = null,

    @SerializedName("user_id")
    val userId: Int? = null,

    @SerializedName("image_url_small")
    val imageUrlSmall: String? = null,

    @SerializedName("reporting_to")
    val reportingTo: String? = null,

    @SerializedName("email")
    val email: String? = null
)
