/*
 * Describes one material as Gson reads it, pairing its URL, thumbnail URL, type and order with a
 * nested MaterialDetails object.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only materialDetails is non-nullable; every other field may be null.
 */
data class Material(
        @SerializedName("material_url") val materialUrl: String?,
        @SerializedName("material_url_thumb") val materialUrlThumb: String?,
        @SerializedName("material_details") val materialDetails: MaterialDetails,
        @SerializedName("material_type") val materialType: String?,
        @SerializedName("order") val order: Int?
) : Serializable
