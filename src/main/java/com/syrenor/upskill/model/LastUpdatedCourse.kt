/*
 * Holds a course record mapped from snake_case JSON keys through Gson's SerializedName, and
 * implements Java Serializable.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * inProgress, yetToStart and isArchived have no defaults, so there is no no-arg constructor; the
 * empty-string defaults apply only to direct constructor calls.
 */
data class LastUpdatedCourse(

    val id: String? = "",
    val name: String? = "",
    val type: String? = "",

    @SerializedName("in_progress")
    val inProgress: Int,

    @SerializedName("yet_to_start")
    val yetToStart: Int,

    @SerializedName("last_visited_structure_secondary_id")
    val lastVisitedStructureSecondaryId: String? = "",

    @SerializedName("last_visited_structure_primary_id")
    val lastVisitedStructurePrimaryId: String? = "",

    @SerializedName("is_archived")
    val isArchived: Boolean?
): Serializable
