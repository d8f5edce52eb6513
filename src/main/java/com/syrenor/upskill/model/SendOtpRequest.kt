/*
 * Gson request body carrying an email and device string under keys "email" and "device".
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class SendOtpRequest(
    @SerializedName("email")
    var email : String,
    @SerializedName("device")
    var device: String
) {
}
