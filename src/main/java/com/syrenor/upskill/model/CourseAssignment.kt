/*
 * Holds one course assignment parsed by Gson, with its materials and mentee assignment lists; Java
 * serialization also needs every nested list element to be Serializable.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class CourseAssignment(
    @SerializedName("assignment_id")
    val assignmentId: String? = "",
    val name: String? = "",
    @SerializedName("is_completed")
    val isCompleted: Boolean?,
    val description: String? = "",
    val declaration: String? = "",
    val publishDate: String? = "",
    var isOpen: Boolean = false,
    @SerializedName("is_published")
    val isPublished: Boolean?,
    @SerializedName("submit_before")
    val submitBefore: String? = "",
    @SerializedName("days_to_submit")
    val daysToSubmit: Int?,
    val date: String? = "",
    @SerializedName("materials")
    val materials: ArrayList<AssignmentMaterials>?,
    @SerializedName("mentee_assignments")
    val menteeAssignments: ArrayList<AssignmentMentee>?,
) : Serializable
