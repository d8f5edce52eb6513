package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One earned badge or certificate: its name, image, the date it was earned and, for a
 * certificate, the document to open.
 */
data class Achievement(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type_name")
    val typeName: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("earned_on")
    val earnedOn: String? = null,
    @SerializedName("certificate_url")
    val certificateUrl: String? = null
) : Serializable
