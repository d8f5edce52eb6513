/*
 * Wraps the JSON "assigned_by" array as a list of AssignedBy entries.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class AssignedResponse (@SerializedName("assigned_by")
                        val assignedBy:List<AssignedBy>

)
