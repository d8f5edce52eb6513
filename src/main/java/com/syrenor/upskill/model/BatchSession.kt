/*
 * Describes one scheduled batch session with its times, instructors and optional linked material,
 * read from JSON by Gson and Serializable.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only active can be changed, and Gson can leave the non-null String fields null when keys are
 * absent.
 */
data class BatchSession(
    val name: String = "",
    val date: String = "",
    @SerializedName("start_time")
    val startTime: String = "",
    val type:String?="",
    @SerializedName("end_time")
    val endTime: String = "",
    val location:String? = null,
    @SerializedName("instructors")
    val instructors: ArrayList<Instructor>?,
    val description: String = "",
    val url: String = "",
    @SerializedName("url_details")
    val urlDetails: SecondaryMaterial? = null,
    @SerializedName("active")
    var active : Boolean

) : Serializable
