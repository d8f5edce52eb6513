package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A topic (tag) matching the search: mobile/global-search/topics. */
data class GlobalSearchTopicsData(
    @SerializedName("id") val id: String?,
    @SerializedName("tag") val tag: String?
) : Serializable
