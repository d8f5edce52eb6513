package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One learning-journal entry of the paged journal list. todo holds the counts of the to-dos
 * linked to the entry.
 */
data class Journal(
    @field:SerializedName("id")
    var id: Int? = null,
    @field:SerializedName("description")
    var description: String? = null,
    @field:SerializedName("is_confidential")
    var isConfidential: Boolean? = null,
    @field:SerializedName("performance_review_id")
    var performanceReviewId: Int? = null,
    @field:SerializedName("created_user")
    var createdUser: CreatedUser? = null,
    @field:SerializedName("tags")
    var tags: ArrayList<JournalTags>? = null,
    @field:SerializedName("todo")
    var todo: Todos? = null,
    @field:SerializedName("updated_at")
    var updatedAt: String? = null
) : Serializable
