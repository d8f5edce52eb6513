package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST mobile/azure/authorize: the tokens MSAL returned for the Microsoft account and the
 * FCM device token.
 */
data class ADLoginModel(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("id_token") val idToken: String?,
    @SerializedName("device_token") val deviceToken: String?
)
