/*
 * Holds one to-do item parsed from JSON, with each property bound to its snake_case key by
 * @SerializedName. Every property is nullable, so callers must allow for null on any field.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets instances pass through Java object serialization. The defaults for dueDate,
 * assignedBy, title and the other optional parameters apply only when Kotlin code leaves those
 * arguments out.
 */
data class JournalTodos (
  @SerializedName("id") val id: Int?,
  @SerializedName("type") val type: String? = null,
  @SerializedName("due_date") val dueDate: String? = "",
  @SerializedName("priority") val priority: String? = null,
  @SerializedName("assigned_by") val assignedBy: String? = "",
  @SerializedName("assigned_user_id") val assignedUserId: Int?,
  @SerializedName("title") val title: String? = "",
  @SerializedName("type_id") val typeId: String? = null,
  @SerializedName("is_mandatory") val isMandatory: Boolean?,
  @SerializedName("is_completed") val isCompleted: Boolean?,
  @SerializedName("is_overdue") val isOverDue: Boolean?,
  @SerializedName("last_visited_structure_secondary_id") val lastVisitedStructureSecondaryId: Int?,
  @SerializedName("last_visited_structure_primary_id") val lastVisitedStructurePrimaryId: Int?,
  @SerializedName("is_deadline_mandatory") val isDeadlineMandatory: Boolean?,
  @SerializedName("course_progress") val courseProgress: String? = null

): Serializable
