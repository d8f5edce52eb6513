/*
 * Carries a section's name, date, start and end times as unparsed JSON strings, each nullable with
 * a null default.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class SectionData(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
) {
}
