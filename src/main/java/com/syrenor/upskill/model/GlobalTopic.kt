/*
 * Holds a topic id and tag read by Gson, and is Serializable for Java object streams.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GlobalTopic(
    @SerializedName("id")
    val id: String?,
    @SerializedName("tag")
    val tag: String?
): Serializable
