package com.syrenor.upskill.model

/** The result of a to-do deletion: the id of the deleted to-do. */
data class Result(
    val id: Int?
)
