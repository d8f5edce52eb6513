/*
 * Mentor record; every constructor parameter is optional and defaults to null.
 */
package com.syrenor.upskill.model

import java.io.Serializable

data class Mentors(
    val id: String? = null,
    val name: String? = null,
    val image: String? = null,
    val email: String? = null,
) : Serializable
