/*
 * email has no SerializedName, so Gson keys it by its property name; the device fields use
 * snake_case keys.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class ForgetInput(
    val email: String?,
    @SerializedName("device_token") val deviceToken: String?,
    @SerializedName("device_platform") val devicePlatform: String?,
)
