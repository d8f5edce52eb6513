package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One learning-journal entry of the paged journal list. todo holds the counts of the to-dos
 * linked to the entry.
 */
data class Journal(
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("description")
    val description: String? = null,
    @field:SerializedName("is_confidential")
    val isConfidential: Boolean? = null,
    @field:SerializedName("performance_review_id")
    val performanceReviewId: Int? = null,
    @field:SerializedName("created_user")
    val createdUser: CreatedUser? = null,
    @field:SerializedName("tags")
    val tags: ArrayList<JournalTags>? = null,
    @field:SerializedName("todo")
    val todo: Todos? = null,
    @field:SerializedName("updated_at")
    val updatedAt: String? = null
) : Serializable
