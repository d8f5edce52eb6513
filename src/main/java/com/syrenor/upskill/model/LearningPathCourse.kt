/*
 * Minimal id and name pair for a learning path, read by Gson from the id and name keys.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LearningPathCourse(
    @SerializedName("id")
    val lpId:Int,
    @SerializedName("name")
    val lpName:String?=""
)
: Serializable
