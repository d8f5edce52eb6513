/*
 * Holds one class location with an order value; only order lacks a default, so it must always be
 * given.
 */
package com.syrenor.upskill.model

import java.io.Serializable

data class ClassLocation(
        val id: String = "",
        val location: String = "",
        val address: String = "",
        val order: Int,
        val status: String = ""
) : Serializable
