/*
 * Describes one secondary item ordered by an integer, carrying optional content, test, assignment
 * or section payloads, any of which may be absent.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key section maps to session.
 */
data class CourseSecondary(
    @SerializedName("structure_secondary_id")
    val structureSecondaryId: String = "",
    val order: Int,
    val type: String? = null,
    @SerializedName("content")
    val content: SecondaryContent? = null,
    @SerializedName("test")
    val test: CourseTest? = null,
    @SerializedName("assignment")
    val assignment: CourseAssignment? = null,
    @SerializedName("section")
    val session: CourseSession? = null
) : Serializable
