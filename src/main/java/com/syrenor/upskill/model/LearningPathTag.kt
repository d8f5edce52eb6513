package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A tag (skill) of a learning path; the screens show tag as a chip.
 */
data class LearningPathTag(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("tag")
    val tag: String? = null
) : Serializable
