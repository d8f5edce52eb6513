/*
 * Holds one badge record that Gson decodes, mapping its snake_case JSON keys to camelCase
 * properties.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a String, including order and available, and only count may be null.
 */
data class UserBadge(
    val id: String,
    val name: String,
    val image: String,
    val order: String,
    val available: String,
    val count: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("image_url") val imageUrl: String
) : Serializable
