/*
 * Carries the mark_as_done flag, read and written under that key though the property is named
 * boolean.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class MarkAsDone(
    @SerializedName("mark_as_done")
    var boolean: Boolean
)
