package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * A badge or certificate the caller earned recently, as the profile lists them.
 */
data class RecentBadge(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("earned_on")
    val earnedOn: String? = null
)
