package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * Result of POST mobile/refresh-token: the new bearer token and when it expires.
 */
data class RefreshToken(
    @SerializedName("token") val token: String?,
    @SerializedName("expiry_time") val expiryTime: String?
)
