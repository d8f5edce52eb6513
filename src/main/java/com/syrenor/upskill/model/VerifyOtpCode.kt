/*
 * Holds the email, code and device fields for an OTP check.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes each field under the snake_case key in its annotation.
 */
data class VerifyOtpCode(

    @SerializedName("email")
    var email: String,

    @SerializedName("code")
    var code: String,

    @SerializedName("device_platform")
    var devicePlatform: String,

    @SerializedName("device_token")
    var deviceToken: String,
)
