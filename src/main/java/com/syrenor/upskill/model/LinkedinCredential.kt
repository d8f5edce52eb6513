package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/** The LinkedIn app credentials that the login answer carries (stored for LinkedinShareHelper). */
data class LinkedinCredential(
    @SerializedName("client_id") val clientId: String?,
    @SerializedName("client_secret") val clientSecret: String?,
    @SerializedName("redirect_uri") val redirectUri: String?,
    @SerializedName("is_enabled") val isEnabled: Boolean?
)
