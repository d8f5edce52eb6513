/*
 * Gson model for one activity in a learning path, mapping the snake_case JSON keys to Kotlin
 * properties and nesting the path's own info under learning_path.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so a key missing from the JSON leaves
 * null or false in place of the Kotlin defaults shown.
 */
data class LearningPathActivityResponse (
    @SerializedName("id")
    val id:Int,
    @SerializedName("item_id")
    val item_id:Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("due_date")
    val dueDate: String,
    @SerializedName("has_learning_path_prerequisite")
    var hasLearningPathPrerequisite: Boolean? = false,
    @SerializedName("is_proof_of_completion_required")
    val isProofOfCompletionRequired: Boolean?,
    @SerializedName("is_completed")
    val isCompleted: Boolean,
    @SerializedName("is_mandatory")
    val isMandatory: Boolean,
    @SerializedName("assigned_by")
    val assignedBy: String,
    @SerializedName("learning_path")
    val learningPath: LearningPathActivityInfo? = null


)
