/*
 * Holds a message, status and url as immutable, non-null strings.
 */
package com.syrenor.upskill.model

data class VersionUpdate(

    val message: String,
    val status: String,
    val url: String
)
