/*
 * Holds one rating choice mapped from JSON by Gson.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * id has no default, so Kotlin callers must pass it.
 */
data class RatingOptions(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null
)
