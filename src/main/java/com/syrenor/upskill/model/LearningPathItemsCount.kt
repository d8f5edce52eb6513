/*
 * Holds course and activity item counts read by Gson from JSON.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

class LearningPathItemsCount(
        @SerializedName("course")
        val course: Int? = null,

        @SerializedName("activity")
        val activity: Int?
)
