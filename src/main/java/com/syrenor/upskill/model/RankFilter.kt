/*
 * Pairs a shown label with its value string; both are required.
 */
package com.syrenor.upskill.model

data class RankFilter(
    val label: String,
    val value: String
)
