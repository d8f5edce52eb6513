/*
 * Bundles colors, font, content and a padding flag; only content may be null.
 */
package com.syrenor.upskill.model

data class WebTextParams(
    val bgColor: String,
    val textColor: String,
    val content: String?,
    val font: String,
    val removePadding:Boolean
)
