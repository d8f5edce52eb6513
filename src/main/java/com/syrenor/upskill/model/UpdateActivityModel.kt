/*
 * Describes an activity's type, title, description, priority, due date and related_ka list as a
 * Gson-mapped JSON body.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * No defaults here, so code building one must pass every field; isMandatory maps to
 * is_deadline_mandatory.
 */
data class UpdateActivityModel(
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("is_deadline_mandatory") val isMandatory: Boolean?,
    @SerializedName("priority") val priority: Priority,
    @SerializedName("due_date") val dueDate: String?,
    @SerializedName("related_ka") val relatedKa: ArrayList<String>?
)
