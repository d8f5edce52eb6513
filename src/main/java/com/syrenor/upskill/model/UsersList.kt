/*
 * Describes one user or group entry, parsed by Gson from keys such as full_name and is_group.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class UsersList(
    @SerializedName("id")
    var id:Int,
    @SerializedName("full_name")
    var name: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("group")
    var groups: ArrayList<Int>?,
    @SerializedName("is_group")
    var isGroup: Boolean,
    @SerializedName("can_enroll")
    var canEnroll: Boolean


)
