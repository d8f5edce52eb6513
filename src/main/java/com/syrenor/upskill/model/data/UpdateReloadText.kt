/*
 * Data class holding one mutable text string, compared by value.
 */
package com.syrenor.upskill.model.data

data class UpdateReloadText(var text : String)
