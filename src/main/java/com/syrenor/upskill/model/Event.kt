package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An event as the browse-events list, the event detail and the topic page send it (the same keys
 * as TopicEvent). can.register carries the registration state, participation_status whether the
 * caller is registered.
 */
data class Event(
    @SerializedName("id") var id: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("image_thumb_url") var imageThumbUrl: String?,
    @SerializedName("is_mandatory") var isMandatory: Boolean,
    @SerializedName("date") var date: String?,
    @SerializedName("start_time") var startTime: String?,
    @SerializedName("end_time") var endTime: String?,
    @SerializedName("is_registered") var isRegistered: Boolean,
    @SerializedName("image_url") var imageUrl: String?,
    @SerializedName("tags") var tags: ArrayList<String>,
    @SerializedName("participation_status") var participationStatus: Boolean,
    @SerializedName("time_status") var timeStatus: Boolean,
    @SerializedName("can") var can: Can?
) : Serializable
