package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/** One page of course, learning-path or book search results. */
data class GlobalSearchBookResult(
    @SerializedName("current_page") val currentPage: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("data") val data: ArrayList<GlobalSearchBookData>?
)
