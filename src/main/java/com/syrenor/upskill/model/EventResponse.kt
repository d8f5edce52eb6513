/*
 * Holds one page of Event results that Gson reads from JSON, together with the page number, item
 * range, page URLs, page size and total count.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EventResponse(
    @SerializedName("current_page") var currentPage: Int?,
    @SerializedName("first_page_url") var firstPageUrl: String?,
    @SerializedName("from") var from: String?,
    @SerializedName("data") var data: ArrayList<Event>?,
    @SerializedName("last_page") var lastPageUrl: String?,
    @SerializedName("next_page_url") var nextPageUrl: String?,
    @SerializedName("path") var path: String,
    @SerializedName("per_page") var perPage: String,
    @SerializedName("to") var to: Int?,
    @SerializedName("total") var totalScore: Int?
) : Serializable
