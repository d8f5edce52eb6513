package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The learning path a to-do was imported into.
 */
data class LearningPath(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null
) : Serializable
