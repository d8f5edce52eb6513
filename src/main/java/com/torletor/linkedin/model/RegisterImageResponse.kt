/*
 * Mirrors the nested JSON of an image registration reply, exposing the asset, media artifact,
 * upload URL and upload headers.
 */
package com.torletor.linkedin.model

import com.google.gson.annotations.SerializedName

data class RegisterImageResponse(
    val value: ImageResponse,
) {
    data class ImageResponse(
        val asset: String?,
        val mediaArtifact: String?,
        val uploadMechanism: UploadMechanism,
    ) {
        /**
         * SerializedName maps the namespaced JSON key onto uploadRequest, so Gson doesn't look for
         * a key named uploadRequest.
         */
        data class UploadMechanism(
            @SerializedName("com.linkedin.digitalmedia.uploading.MediaUploadHttpRequest")
            val uploadRequest: UploadHttpRequest,
        ) {
            data class UploadHttpRequest(
                val uploadUrl: String?,
                val headers: UploadHeader?,
            ) {
                /**
                 * The hyphenated JSON key isn't a valid Kotlin name, so SerializedName binds it
                 * here.
                 */
                data class UploadHeader(
                    @SerializedName("media-type-family")
                    val mediaTypeFamily: String?,
                )
            }
        }
    }
}
