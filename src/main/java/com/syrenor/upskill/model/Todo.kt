package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Nothing ties count to the size of data; either may be null.
 */
data class Todo(
    @field:SerializedName("data")
    val data : ArrayList<TodoItem>?,

    @field:SerializedName("count")
    val count : Int? = null
    ): Serializable
