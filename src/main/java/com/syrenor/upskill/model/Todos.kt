/*
 * Holds a to-do tally, total and completed, as nullable strings read by Gson.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Todos(
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("completed")
    val completed: String? = null

): Serializable
