/*
 * Carries the login reply that Gson builds from JSON, mapping snake_case keys onto these
 * properties through @SerializedName; keys without the annotation, such as email and token, must
 * match the property name exactly.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed nullable hold null whenever their key is missing from the reply.
 */
data class LoginResponse(

    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name")  val lastName: String,
    val email: String,
    val image: String,
    val token: String,
    @SerializedName("web_url") val webURL: String,
    @SerializedName("version_update") val versionUpdate: VersionUpdate,
    @SerializedName("menu_permissions") val menuPermissions: ArrayList<String>?,
    @SerializedName("permissions") val permissions: ArrayList<String>?,
    @SerializedName("linkedin_credentials") val linkedinCredentials: LinkedinCredential?,
    @SerializedName("expiry_time") val expiryTime: String?,
    @SerializedName("learning_home") val learningHome: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("course_time_tracking_enabled") val courseTimeTrackingEnabled: Boolean?

)
