/*
 * Wraps the JSON array under the key groupTeams as a nullable list of Groups.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class GroupsList(
    @SerializedName("groupTeams") val groupTeams: ArrayList<Groups>?
)
