/*
 * Decodes a primary unit's id, name, availability and nullable secondaries list.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unlike CoursePrimary, the list is read from the key secondaries.
 */
data class CourseSecondaryResponse(
    @SerializedName("structure_primary_id")
    val structurePrimaryId: String = "",
    val name: String = "",
    @SerializedName("is_available")
    val isAvailable: Boolean,
    @SerializedName("secondaries")
    val secondaries: ArrayList<CourseSecondary>?
) : Serializable
