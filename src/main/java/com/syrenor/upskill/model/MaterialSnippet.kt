/*
 * Short Gson view of a material with its id, URLs, type and optional nested MaterialDetails.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Plain class, not data class, so equality compares identity.
 */
class MaterialSnippet(
    @SerializedName("material_id")
    val materialId: Int?,
    @SerializedName("material_url")
    val materialUrl: String?,
    @SerializedName("material_url_thumb")
    val materialUrlThumb: String?,
    @SerializedName("material_details")
    val materialDetails: MaterialDetails?,
    @SerializedName("material_type")
    val materialType: String?
) : Serializable
