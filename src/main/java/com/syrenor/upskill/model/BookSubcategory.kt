/*
 * A subcategory with a nullable id and name, read by Gson from JSON.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class BookSubcategory(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
