/*
 * Wraps the JSON assigned_by array as a list of UsersList entries.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class UsersListResponse
    (
    @SerializedName("assigned_by")
    val assignedBy: List<UsersList>
)
