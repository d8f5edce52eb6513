/*
 * Pairs a nullable access token with a numeric expiry time value.
 */
package com.torletor.linkedin.model

data class LinkedinToken(
    val accessToken: String?,
    val expiredTime: Long,
)
