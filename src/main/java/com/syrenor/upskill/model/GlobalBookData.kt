/*
 * Holds a nullable id, name and description, each bound by Gson to a matching JSON key.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class GlobalBookData(
    @SerializedName("id") val id: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("name") val name: String?
)
