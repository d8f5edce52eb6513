/*
 * Carries the links, id and type of one certificate, read by Gson from snake_case keys.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to an empty string, so a no-argument constructor exists; keys missing
 * from the JSON keep the empty string, while explicit nulls arrive as null.
 */
data class Certificate(
        @SerializedName("certificate_url")
        val certificateUrl: String? = "",
        @SerializedName("certificate_download_url")
        val certificateDownloadUrl: String? = "",
        @SerializedName("certificate_image_url")
        val certificateImageUrl: String? = "",
        @SerializedName("certificate_id")
        val certificateId: String? = "",
        @SerializedName("certificate_type")
        val certificateType: String? = ""
) : Serializable
