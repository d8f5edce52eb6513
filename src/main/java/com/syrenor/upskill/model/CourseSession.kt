/*
 * Describes one course session, with its timing, location, instructors and linked material, as
 * read by Gson from JSON; it is Serializable, so Java serialization can write it whole.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some parameters lack defaults, so Gson bypasses this constructor and absent keys stay null
 * rather than becoming empty strings.
 */
data class CourseSession(
    val name: String? = "",
    @SerializedName("is_completed")
    val isCompleted:Boolean?,
    val type:String? = "",
    val date:String? = "",
    var isOpen:Boolean = false,
    @SerializedName("start_time")
    val startTime:String? = "",
    @SerializedName("end_time")
    val endTime:String? = "",
    val location:ClassLocation? = null,
    @SerializedName("instructors")
    val instructors:ArrayList<Instructor>?,
    val description:String? = "",
    val url:String? = "",
    @SerializedName("url_details")
    val urlDetails:MaterialDetails?
):Serializable
