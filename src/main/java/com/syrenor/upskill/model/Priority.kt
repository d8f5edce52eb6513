/*
 * Pairs a display name with an icon and a name colour, both Ints.
 */
package com.syrenor.upskill.model

data class Priority(
    val icon : Int,
    val name : String,
    val nameColor : Int
)
