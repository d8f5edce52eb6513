/*
 * Gson model of one material's media: source, duration, embed link, thumbnails in three sizes,
 * file name, a Vimeo file link and public/private flags.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MaterialDetails(
    @SerializedName("source")
    val videoSource: String? = null,
    @SerializedName("duration")
    val duration: MediaDuration,
    @SerializedName("embed_url")
    val embedUrl: String? = null,
    val thumbnail: String? = null,
    @SerializedName("thumbnail_small")
    val thumbnailSmall: String? = null,
    @SerializedName("thumbnail_medium")
    val thumbnailMedium: String? = null,
    @SerializedName("thumbnail_large")
    val thumbnailLarge: String? = null,
    @SerializedName("file_name")
    val fileName: String? = null,
    @SerializedName("vimeo_file_link")
    val vimeoFileLink: String? = null,
    @SerializedName("is_public")
    val isPublic: Boolean,
    @SerializedName("is_private")
    val isPrivate: Boolean
) : Serializable
