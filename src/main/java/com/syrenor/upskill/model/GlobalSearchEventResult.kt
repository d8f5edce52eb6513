package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/** One page of event search results. */
data class GlobalSearchEventResult(
    @SerializedName("current_page") val currentPage: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("data") val data: ArrayList<GlobalSearchEventData>?
)
