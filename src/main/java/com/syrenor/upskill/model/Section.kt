/*
 * Wraps a single SectionData read from the JSON key "section".
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("section")
    val section: SectionData,
) {
}
