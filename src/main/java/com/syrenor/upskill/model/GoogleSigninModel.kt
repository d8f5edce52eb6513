/*
 * Carries a Google ID token with the device token and device value, each written by Gson under its
 * snake_case key.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class GoogleSigninModel(
    @SerializedName("id_token") val idToken : String?,
    @SerializedName("device_token") val deviceToken : String?,
    @SerializedName("device") val device : String?
)
