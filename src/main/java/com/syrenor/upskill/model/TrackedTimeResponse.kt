/*
 * Decodes a reply whose only field is a nullable course_structure_secondary_id.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class TrackedTimeResponse(@SerializedName("course_structure_secondary_id") val courseStructureSecondaryId: String?)
