/*
 * Describes one feed entry mapped from JSON by Gson: its owner, type and linked id, creator,
 * dates, nested FeedDetailResponse payload and subscription flag. Being Serializable, instances
 * can be written out with Java serialization.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "update_at" fills updatedAt. The empty-string defaults apply when Kotlin code calls
 * this constructor and leaves those arguments out.
 */
data class Feed(
    @SerializedName("id") var id: String,
    @SerializedName("user_id") var userId: Int,
    @SerializedName("type") var type: String? = "",
    @SerializedName("type_id") var typeId: String?,
    @SerializedName("created_by") val createdBy: String,
    @SerializedName("feed_date") val feedDate: String? = "",
    @SerializedName("data") val data: FeedDetailResponse?,
    @SerializedName("update_at") val updatedAt: String? = "",
    @SerializedName("created_at") val createdAt: String? = "",
    @SerializedName("due_date") var dueDate: String? = "",
    @SerializedName("is_subscribed") var isSubscribed: Boolean?
) : Serializable
