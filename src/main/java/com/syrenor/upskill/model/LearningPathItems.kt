/*
 * Gson-mapped model of one learning path entry, holding its ids, type, lock, completion and
 * mandatory flags, due date, progress and last-visited structure ids. It implements
 * java.io.Serializable, so the nested LearningPathTypeDetails must also be Serializable or Java
 * serialization of an item fails.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable. The first eleven default to null, but the last three have no
 * default, so Kotlin callers must pass them explicitly. Note that courseProgress is a String, not
 * a number.
 */
data class LearningPathItems(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type_id")
    val typeId: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("has_prerequisite")
    val hasPrerequisite: Boolean? = null,
    @SerializedName("days_to_complete")
    val daysToComplete: Int? = null,
    @SerializedName("type_details")
    val typeDetails: LearningPathTypeDetails? = null,
    @SerializedName("is_locked")
    val isLocked: Boolean? = null,
    @SerializedName("is_completed")
    val isCompleted: Boolean? = null,
    @SerializedName("due_date")
    val dueDate: String? = null,
    @SerializedName("last_visited_structure_secondary_id")
    val lastVisitedStructureSecondaryId: String? = null,
    @SerializedName("last_visited_structure_primary_id")
    val lastVisitedStructurePrimaryId: String?,
    @SerializedName("course_progress")
    val courseProgress: String?,
    @SerializedName("is_mandatory")
    val isMandatory: Boolean?
) : Serializable
