/*
 * Holds one to-do item's details as read from JSON, with each property bound by Gson to the key
 * named in its SerializedName annotation rather than to its own name, as with knowledge_area
 * filling tags. Nearly every field is nullable, so callers must handle absent keys, while
 * materials is declared non-null. Implementing Serializable lets a whole item be written with Java
 * serialization, which succeeds only if the nested item types it holds are serializable too.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Kotlin default values such as the empty start_time and end_time apply when the constructor is
 * called in code, and Gson may build instances without running it. Because it is a data class,
 * equals and hashCode use every property, so changing a var field such as eventDate or completedOn
 * changes both.
 */
data class TodoDetails(@SerializedName("id") val id: String?,
                       @SerializedName("type") val type: String?,
                       @SerializedName("user_id") val userId: String?,
                       @SerializedName("assigned_by") val assignedBy: String?,
                       @SerializedName("course_id") val courseId: String?,
                       @SerializedName("title") val title: String?,
                       @SerializedName("name") val name: String?,
                       @SerializedName("due_date") val dueDate: String?,
                       @SerializedName("is_mandatory") val isMandatory: Boolean?,
                       @SerializedName("is_deadline_mandatory") val isDeadlineMandatory: Boolean?,
                       @SerializedName("activity_id") val activityId: String?,
                       @SerializedName("description") val description: String? = null,
                       @SerializedName("is_completed") val isCompleted: Boolean?,
                       @SerializedName("priority") val priority: String? = null,
                       @SerializedName("snippet_id") val snippetId: String?,
                       @SerializedName("event_id") val eventId: String?,
                       @SerializedName("event_date") var eventDate: String?,
                       @SerializedName("start_time") val startTime: String? = "",
                       @SerializedName("end_time") val endTime: String? = "",
                       @SerializedName("knowledge_area") var tags: ArrayList<KnowledgeAreaTags>?,
                       @SerializedName("completed_on") var completedOn: String?,
                       @SerializedName("is_proof_of_completion_required") val isProofOfCompletionRequired: Boolean?,
                       @SerializedName("materials") val materials: List<MaterialTodoDetails>,
                       @SerializedName("is_reopened")val isReopened:Boolean?,
                       @SerializedName("reopen_info")val reopenInfo:ReopenInfo?,
                       @SerializedName("has_learning_path_prerequisite")var hasLearningPathPrerequisite:Boolean?,
                       @SerializedName("learning_path_prerequisite")val learningPathPrerequisite:ArrayList<LearningPathPrerequisite>?,
                       @SerializedName("is_assigned_by_logged_in_user") val isAssignedByLoggedInUser : Boolean? = null,
                       @SerializedName("learning_path_id") val learningPathId : String? = null,
                       @SerializedName("learning_path") val learningPath: LearningPath?
) : Serializable
