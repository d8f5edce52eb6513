/*
 * Carries one tracked-time entry for a course structure item, with both values nullable strings.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class TrackedTime(@SerializedName("course_structure_secondary_id")val courseStructureSecondaryId: String?,
                       @SerializedName("duration")val duration: String?)
