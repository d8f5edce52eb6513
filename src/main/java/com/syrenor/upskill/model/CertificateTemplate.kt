/*
 * Describes a certificate template by id, name and image URL; none has a default, so each must be
 * given.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CertificateTemplate(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String) : Serializable {

}
