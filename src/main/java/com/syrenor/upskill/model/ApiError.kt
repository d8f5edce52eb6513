/*
 * Error value pairing a status number with an optional message.
 */
package com.syrenor.upskill.model

data class ApiError(
    val status: Int = 0,
    val message: String? = null
)
