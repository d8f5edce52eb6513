/*
 * Holds one to-do entry as Gson reads it from JSON, with each property bound to its snake_case key
 * by @SerializedName. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves that property null. Dates and times stay as raw strings and are never parsed
 * here.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Since every parameter has a default, Kotlin also emits a no-argument JVM constructor that Gson
 * can call. Identifier types differ: courseId, learningPathId, primaryId and secondaryId are
 * strings, while id, eventId, snippetId and the last-visited ids are integers.
 */
data class TodoItem(
    @SerializedName("course_id")
    val courseId: String? = null,
    @SerializedName("course_progress")
    val courseProgress: String? = null,
    @SerializedName("last_visited_structure_secondary_id")
    val lastVisitedStructureSecondaryId: Int? = null,
    @SerializedName("type_id")
    val typeId: Int? = null,
    @SerializedName("due_date")
    val dueDate: String? = null,
    @SerializedName("is_mandatory")
    val isMandatory: Boolean? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("priority")
    val priority: String? = null,
    @SerializedName("assigned_user_id")
    val assignedUserId: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("learning_path_id")
    val learningPathId: String? = null,
    @SerializedName("learning_path_name")
    val learningPathName: String? = null,
    @SerializedName("is_assigned_by_logged_in_user")
    val isAssignedByLoggedInUser: Boolean? = null,
    @SerializedName("last_visited_structure_primary_id")
    val lastVisitedStructurePrimaryId: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("assigned_by")
    val assignedBy: String? = null,
    @SerializedName("is_deadline_mandatory")
    val isDeadlineMandatory: Boolean? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("event_id")
    val eventId: Int? = null,
    @SerializedName("snippet_id")
    val snippetId: Int? = null,
    @SerializedName("primary_id")
    val primaryId: String? = null,
    @SerializedName("secondary_id")
    val secondaryId: String? = null
) : Serializable
