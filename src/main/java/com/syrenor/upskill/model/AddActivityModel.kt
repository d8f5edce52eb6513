package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * A custom to-do activity as the add form posts it (query fields) and the edit form sends it
 * (PATCH body). related_ka holds the chosen knowledge-area ids.
 */
data class AddActivityModel(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("is_mandatory")
    val isMandatory: Boolean? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("due_date")
    val dueDate: String? = null,
    @SerializedName("related_ka")
    val relatedKa: List<Int?> = ArrayList()
)
