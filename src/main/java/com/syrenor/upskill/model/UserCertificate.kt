/*
 * Holds a certificate count, which may be null, and a last-earned date string.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserCertificate(
    val count: String?,
    @SerializedName("last_earned_on")
    val lastEarnedOn: String
) : Serializable
