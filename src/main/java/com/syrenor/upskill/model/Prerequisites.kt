/*
 * Holds one prerequisite record mapped from JSON by Gson, and is Serializable so the whole object
 * can go through Java serialization.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The prerequisite_id key fills typeId. The empty-string defaults apply only when Kotlin code
 * calls the constructor, because Gson does not use Kotlin default arguments.
 */
data class Prerequisites(
    @SerializedName("id")
    val id: Int,

    @SerializedName("prerequisite_id")
    val typeId: Int,

    @SerializedName("is_mandatory")
    val isMandatory: Boolean?,

    @SerializedName("prerequisite_name")
    val prerequisiteName: String? ="",

    @SerializedName("prerequisite_image")
    val imageUrl: String="",

    @SerializedName("is_published")
    val isPublished: Boolean?,

    @SerializedName("access_right")
    val accessRight: String?,

    @SerializedName("status")
    val status: String? = ""

) : Serializable
