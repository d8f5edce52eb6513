/*
 * Holds a named tag with a selection flag, an update time and a rating, all of them optional.
 */
package com.syrenor.upskill.model

import java.io.Serializable

data class ExpertiseTag(
    val id: String? = null,
    val name: String? = null,
    var isSelected: Boolean? = false,
    var updatedAt: String? = null,
    var rating: String? = null
) : Serializable
