/*
 * Wraps the single mark_as_done JSON value in a property named string.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class LearningPathMarkAsDone(
        @SerializedName("mark_as_done")
        var string: String
)
