/*
 * Holds one achievement record read from JSON via Gson, with each field bound to a snake_case key;
 * Serializable lets it travel as one object.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so keys absent from the JSON leave empty strings.
 */
data class CourseAchievement(
    @SerializedName("achievement_type")
    val achievementType: String = "",
    @SerializedName("badge_name")
    val badgeName: String = "",
    @SerializedName("type_label")
    val typeLabel: String = "",
    @SerializedName("type_name")
    val typeName: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("download_url")
    val downloadUrl: String = "",
    @SerializedName("id")
    val achievementId: String? = "",
) : Serializable
