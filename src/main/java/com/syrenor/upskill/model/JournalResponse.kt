/*
 * Holds one Gson-read page of journal entries, with the entries in data and paging details such as
 * range, total and neighbouring page links.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so keys absent from the JSON keep null or an empty list.
 */
data class JournalResponse(
    @field:SerializedName("current_page")
    var currentPage: Int? = null,
    @field:SerializedName("data")
    var data : ArrayList<Journal> = ArrayList(),
    @field:SerializedName("from")
    var from: Int? = null,
    @field:SerializedName("next_page_url")
    var nextPageUrl: String? = null,
    @field:SerializedName("path")
    var path: String? = null,
    @field:SerializedName("per_page")
    var perPage: Int? = null,
    @field:SerializedName("prev_page_url")
    var prevPageUrl: String? = null,
    @field:SerializedName("to")
    var to: Int? = null,
    @field:SerializedName("total")
    var total: Int? = null
)
