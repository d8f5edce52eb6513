/*
 * Holds one group or team as Gson reads it. Only id lacks a default, so code may build one from
 * the id alone.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class Groups(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String? = null,
    @SerializedName("name_with_parent") val nameParent: String? = null,
    @SerializedName("type") val type: String? = null
)
