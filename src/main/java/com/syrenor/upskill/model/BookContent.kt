/*
 * Gson maps a content name and its secondary materials into this.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class BookContent(
    @SerializedName("name") val name: String?,
    @SerializedName("materials") val materials: List<SecondaryMaterial>?
)
