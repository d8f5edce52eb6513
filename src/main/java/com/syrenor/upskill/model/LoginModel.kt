package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST mobile/login: the identifier and code typed on the login screen, the FCM device
 * token (null when it could not be fetched, which Gson leaves out) and the platform.
 */
data class LoginModel(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("otp") val otp: String,
    @SerializedName("device_token") val deviceToken: String?,
    @SerializedName("device") val device: String?
)
