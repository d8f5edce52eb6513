/*
 * Holds a tag id, tag text and subscription flag, all mutable and nullable.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class FilterTags(
    @SerializedName("id") var id : String?,
    @SerializedName("tag") var tag : String?,
    @SerializedName("is_subscribed") var isSubscribed : Boolean?
)
