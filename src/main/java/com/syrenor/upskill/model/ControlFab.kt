/*
 * Wraps a single Boolean, show, so the flag travels as one value.
 */
package com.syrenor.upskill.model

data class ControlFab(
    val show: Boolean,
)
