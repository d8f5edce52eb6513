/*
 * Holds one mentee's submission of an assignment as read from JSON by Gson, with snake_case keys
 * mapped through SerializedName, plus review, score and material details, and is Serializable for
 * Java serialization.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With no default for three parameters there is no no-arg constructor, so Gson skips the
 * empty-string defaults and absent keys stay null.
 */
data class AssignmentMentee(
    val id: String? = "",
    @SerializedName("mentee_id")
    val menteeId: String? = "",
    @SerializedName("assignment_id")
    val assignmentId: String? = "",
    val note: String? = "",
    @SerializedName("submitted_on")
    val submittedOn: String? = "",
    @SerializedName("reviewed_by")
    val reviewedBy: String? = "",
    @SerializedName("reviewed_on")
    val reviewedOn: String? = "",
    val feedback: String? = "",
    @SerializedName("resubmit_date")
    val resubmitDate: String? = "",
    val score: String? = "",
    @SerializedName("is_submitted")
    var isSubmitted: Boolean?,
    val status: String? = "",
    val declaration: Boolean?,
    @SerializedName("material")
    val material: ArrayList<AssignmentMaterials>?,
):Serializable
