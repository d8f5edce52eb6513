/*
 * Describes an earned certificate with links to its page, file and image forms; it stays
 * Serializable because the Serializable LearningPathActivityResult holds it.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Dates arrive as raw strings, and only earnedOn is declared non-null.
 */
data class LearningPathCertificateInfo(
    @SerializedName("certificate_id")
    val certificateId:Int?,
    @SerializedName("certificate_url")
    val certificateUrl:String? ,
    @SerializedName("created_at")
    val createdAt:String?,
    @SerializedName("certificate_download_url")
    val certificateDownloadUrl:String? ,
    @SerializedName("certificate_image_url")
    val certificateImageUrl:String? ,
    @SerializedName("certificate_image_download_url")
    val certificateImageDownloadUrl:String?,
    @SerializedName("earned_on")
    val earnedOn:String
    )
    : Serializable
