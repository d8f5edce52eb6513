/*
 * Holds lists of permission strings and content-protection settings that Gson decodes.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both lists may be null, and contentProtection must also be Serializable for this object to
 * serialize.
 */
data class UserPermissions(
    @SerializedName("permissions")
    val permissions: ArrayList<String>?,
    @SerializedName("menu_permissions")
    val menuPermissions: ArrayList<String>?,
    @SerializedName("content_protection")
    val contentProtection: ContentProtection
) : Serializable
