/*
 * Describes one material item read by Gson, pairing file data such as url, extension and thumbnail
 * with watch-progress fields; Serializable lets it be passed as a Java-serialized object.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties without an annotation, including time, map to JSON keys of the same name; the three
 * time fields are var, so they can change after parsing.
 */
data class SecondaryMaterial(
    val name: String = "",
    val url: String? = null,
    val type: String? = null,
    val description: String?,
    val extension: String? = null,
    @SerializedName("content_material_id")
    val contentMaterialId: String? = null,
    @SerializedName("is_downloadable")
    val isDownloadable: Boolean? = false,
    val order: Int,
    @SerializedName("details")
    val details: MaterialDetails? = null,
    @SerializedName("thumbnail")
    val uploadThumbnail : String? = null,
    @SerializedName("is_scrubbing_locked")
    val isScrubbingLocked: Boolean?,
    @SerializedName("recent_watched_time")
    var recentWatchedTime: String?,
    @SerializedName("max_watched_time")
    var maxWatchedTime: String?,

    var time: String?
) : Serializable {
}
