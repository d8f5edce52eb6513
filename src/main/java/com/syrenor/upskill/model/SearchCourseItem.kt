/*
 * Holds one course search result; Gson maps its snake_case JSON keys onto these properties.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class SearchCourseItem(
    val id: String,
    val name: String,
    val image: String,
    @SerializedName("access_right")
    val accessRight: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("image_url_small")
    val imageUrlSmall: String,
    @SerializedName("is_available")
    val isAvailable: Boolean? = false
)
