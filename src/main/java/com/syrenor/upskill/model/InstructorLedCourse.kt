/*
 * Holds one instructor-led course record read from JSON. Each @SerializedName maps a snake_case
 * key, such as is_attendee_limit_exceeded, onto a differently named property, such as
 * isAttendeeLimit. Every property is nullable and mutable, and Serializable lets instances go
 * through Java serialization.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * The "" defaults apply only when Kotlin code calls the constructor. Not every parameter has a
 * default, so there is no no-arg constructor; Gson then builds instances without running it, and
 * absent keys stay null.
 */
data class InstructorLedCourse(
    @SerializedName("id")
    var ilcId: String?,
    @SerializedName("name")
    var ilcName: String?="",
    @SerializedName("description")
    var description: String?,
    @SerializedName("course_type")
    var courseType:String?="",
    @SerializedName("is_published")
    var isPublished: Boolean?,
    @SerializedName("is_archived")
    var isArchived: Boolean?,
    @SerializedName("is_completed")
    var isCompleted: Boolean?,
    @SerializedName("credit_score")
    var creditScore: String?="",
    @SerializedName("access_right")
    var accessRight: String?,
    @SerializedName("is_available")
    var isAvailable: Boolean?,
    @SerializedName("is_locked_course")
    var isLockedCourse: Boolean?,
    @SerializedName("image_url")
    var imageUrl: String?,
    @SerializedName("course_start_date")
    var courseStartDate: String?,
    @SerializedName("course_end_date")
    var courseEndDate: String?,
    @SerializedName("is_attendee_limit_exceeded")
    var isAttendeeLimit: Boolean?,
    @SerializedName("location")
    var location: String?="",
    @SerializedName("instructors")
    var instructors: ArrayList<String>?,
    @SerializedName("enrollment_confirmation")
    var enrollment: String?="",
) :Serializable
