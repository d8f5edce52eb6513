package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A course in the global-search summary. */
data class GlobalCourseData(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("is_enrolled") val isEnrolled: Boolean? = false
) : Serializable
