package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * A plain class with var fields, so it has no generated equals, hashCode or copy.
 */
class CompletedResponse(
    @SerializedName("current_page")
    var currentPage: Int,
    @SerializedName("data")
    var data: ArrayList<TodoItem>
)
