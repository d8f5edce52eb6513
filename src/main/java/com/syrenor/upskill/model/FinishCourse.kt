package com.syrenor.upskill.model

/**
 * Carries one mutable Boolean flag named isfinishable.
 */
data class FinishCourse(
    var isfinishable:Boolean
)
