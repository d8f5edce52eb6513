/*
 * Holds one primary course unit decoded by Gson, with its availability, completion, lock and
 * overdue flags and an optional nested list of secondary items.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * order and secondaryCount stay strings, unlike the Int order of secondaries.
 */
data class CoursePrimary(
    val id: String = "",
    val name: String = "",
    val order: String = "",
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("is_available")
    val isAvailable: Boolean,
    @SerializedName("is_completed")
    val isCompleted: Boolean?,
    @SerializedName("is_locked_course")
    val isLocked: Boolean,
    @SerializedName("is_overdue_course")
    val isOverDue: Boolean,
    @SerializedName("secondaryCount")
    val secondaryCount: String? = null,
    @SerializedName("secondary")
    val secondaries: ArrayList<CourseSecondary>?
) : Serializable
