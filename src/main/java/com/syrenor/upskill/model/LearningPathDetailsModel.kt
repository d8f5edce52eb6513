/*
 * Holds one learning path's details as read from JSON by Gson, with each property's key fixed by
 * its SerializedName annotation, and implements Serializable so the object can go through Java
 * serialization.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * The null defaults on tags, items and summary apply only when Kotlin code calls the constructor;
 * Gson fills each property from its JSON key instead.
 */
data class LearningPathDetailsModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: String,
    @SerializedName("image_url_small") val imageUrlSmall: String,
    @SerializedName("tags") val tags: ArrayList<LearningPathTag>? = null,
    @SerializedName("is_available") val isAvailable: Boolean,
    @SerializedName("is_enrolled") val isEnrolled: Boolean,
    @SerializedName("is_mandatory") val isMandatory: Boolean,
    @SerializedName("is_completed") val isCompleted: Boolean,
    @SerializedName("enrollment_type") val enrollmentType: String,
    @SerializedName("has_many_enrollments") val hasManyEnrollments: Boolean,
    @SerializedName("certificate_template") val certificateTemplate: CertificateTemplate,
    @SerializedName("items") val items: ArrayList<LearningPathItems>? = null,
    @SerializedName("summary") val summary: LearningPathSummary? = null,
    @SerializedName("certificate") val certificate: LearningPathCertificateInfo?,
) : Serializable
