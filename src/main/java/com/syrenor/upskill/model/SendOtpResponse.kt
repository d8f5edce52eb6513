/*
 * Response model that reads only the "email" field from JSON into a mutable string.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class SendOtpResponse(
    @SerializedName("email")
    var email : String,
){}
