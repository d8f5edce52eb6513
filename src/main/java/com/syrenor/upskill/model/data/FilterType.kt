/*
 * Data class wrapping one mutable type string, compared by value.
 */
package com.syrenor.upskill.model.data

data class FilterType(var type : String)
