package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An event in the global-search summary. */
data class GlobalEvents(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("image_url") val imageUrl: String?
) : Serializable
