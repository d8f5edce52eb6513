/*
 * Holds a user's profile, token and site details, mapped to JSON keys by Gson.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * All-default parameters give a no-arg constructor, so absent JSON keys stay ""; explicit JSON
 * nulls still become null.
 */
data class UpSkillUser(
    @SerializedName("first_name") var firstName: String? = "",
    @SerializedName("last_name") var lastName: String? = "",
    @SerializedName("image") var image: String? = "",
    @SerializedName("email") var email: String? = "",
    var token: String? = "",
    @SerializedName("site_url") var baseUrl: String? = "",
    @SerializedName("company_name") var companyName: String? = "",
    @SerializedName("android_package") var infincePackageId: String? = ""
)
