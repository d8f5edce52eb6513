/*
 * Wraps one nullable token string mapped from the JSON key "token".
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class Token(@SerializedName("token") var token: String?)
