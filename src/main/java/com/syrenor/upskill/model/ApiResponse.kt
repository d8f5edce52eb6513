/*
 * Generic envelope read by Gson: the JSON key "success" fills status, "message" fills message, and
 * "result" fills the typed result.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class ApiResponse<T> (@SerializedName("success")
                           val status: String?,
                           @SerializedName("message")
                           val message: String?,
                           @SerializedName("result")
                           val result: T)
