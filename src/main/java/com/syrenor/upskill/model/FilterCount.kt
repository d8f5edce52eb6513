/*
 * Wraps one mutable Int count in a data class.
 */
package com.syrenor.upskill.model

data class FilterCount(
    var count : Int
)
