/*
 * Groups a user's badge list and single certificate object, both null when absent from JSON.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class UserAchievement(
    @SerializedName("badges") val badges: ArrayList<UserBadge>? = null,
    @SerializedName("certificates") val certificates: UserCertificate? = null
) : Serializable
