/*
 * Splits one to-do response into overdue, completed and upcoming keys, and only overdue has a null
 * default.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class TodoResponse (
    @SerializedName("overdue")
    val overdue : Todo? = null,
    @SerializedName("completed")
    val completed : ArrayList<TodoItem>?,
    @SerializedName("upcoming")
    val upcoming : ArrayList<TodoItem>?
): Serializable
