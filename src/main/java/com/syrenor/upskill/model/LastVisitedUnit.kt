/*
 * Carries the two last-visited structure ids, mapped from snake_case JSON keys.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both properties are var with defaults, so Kotlin adds a no-arg constructor and they stay
 * mutable.
 */
data class LastVisitedUnit(
    @SerializedName("last_visited_structure_secondary_id")
    var lastVisitedStructureSecondaryId: String? = "",

    @SerializedName("last_visited_structure_primary_id")
    var lastVisitedStructurePrimaryId: String? = ""
): Serializable
