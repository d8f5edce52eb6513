package com.syrenor.upskill.model

/**
 * Pairs two mutable sets of Int ids; sets hold no duplicates.
 */
data class FilterParams(
    var priorityList : Set<Int>,
    var assignedList : Set<Int>
)
