/*
 * Gson-mapped prerequisite path; the non-null Int lpId reads as 0 when learning_path_id is absent.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LearningPathPrerequisite(
        @SerializedName("learning_path_id")
        val lpId: Int,
        @SerializedName("learning_path_name")
        val lpName: String? = ""
) : Serializable
