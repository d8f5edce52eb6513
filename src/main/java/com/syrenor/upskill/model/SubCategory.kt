package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/** A sub-category of a filter category (FilterItem.subCategory). */
data class SubCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?
)
