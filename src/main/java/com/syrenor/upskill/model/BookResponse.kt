/*
 * One page number plus the list of browse books on that page.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class BookResponse(
    @SerializedName("current_page") val currentPage: Int,
    @SerializedName("data") val data: List<BrowseBook>
)
