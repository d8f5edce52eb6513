/*
 * Gson-mapped learning path level; id is a var and can be reassigned after parsing.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LearningPathLevel(@SerializedName("id") var id: String?,
                             @SerializedName("name") val name: String?) : Serializable
