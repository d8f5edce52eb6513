/*
 * Carries an app-update check result from JSON: version code, platform, build URL, release note
 * and date, plus flags.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable, so a missing flag reads as null rather than false.
 */
data class UpdateResponse(
    @SerializedName("version_code") val versionCode: Int?,
    val platform: String?,
    @SerializedName("build_url") val buildUrl: String?,
    @SerializedName("release_note") val releaseNote: String?,
    @SerializedName("released_on") val releasedOn: String?,
    @SerializedName("mandatory_update") val mandatoryUpdate: Boolean?,
    @SerializedName("is_update_available") val isUpdateAvailable: Boolean?
): Serializable
