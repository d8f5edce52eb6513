/*
 * Holds an instructor profile whose fields all default to empty strings, and is Serializable.
 */
package com.syrenor.upskill.model

import java.io.Serializable

data class Instructor(
    val id: String = "",
    val name: String = "",
    val image: String = "",
    val description: String = "",
): Serializable {

}
