/*
 * Describes one class session as read from JSON, with Gson mapping the snake_case keys through the
 * annotations; it implements Serializable, so Java serialization can carry it.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Only instructors lacks a default, so constructor callers must supply it; the strings default to
 * empty.
 */
data class ClassSession(
    val name: String = "",
    val date: String = "",
    @SerializedName("start_time")
    val startTime: String = "",
    val type: String? = "",
    @SerializedName("end_time")
    val endTime: String = "",
    val location: ClassLocation? = null,
    @SerializedName("instructors")
    val instructors: ArrayList<Instructor>?,
    val description: String = "",
    val url: String = "",
    @SerializedName("url_details")
    val urlDetails: SecondaryMaterial? = null,
) : Serializable
