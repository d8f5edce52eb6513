/*
 * Holds a job record whose dates are kept as raw strings.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null.
 */
data class UserJob(
    val id: String? = null,
    val name: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("end_date") val endDate: String? = null
) : Serializable
