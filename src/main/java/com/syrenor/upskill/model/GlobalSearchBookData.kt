package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One row of the paged global-search tabs for courses, learning paths and books
 * (mobile/global-search/{courses|learning-paths|books}): the item's id, name, description and
 * image, its type ("course", "learning_path" or "book") and, for courses, whether the caller is
 * enrolled.
 */
data class GlobalSearchBookData(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image_url") val image: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("is_enrolled") val isEnrolled: Boolean? = false
) : Serializable
