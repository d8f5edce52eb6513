/*
 * Gson model of an uploaded material with id, URL, optional thumbnail, type, upload time as text,
 * and nested source details.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MaterialTodoDetails(
    @SerializedName("id")
    val id: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("details")
    val details: MaterialDetailsTodoDetails,
    @SerializedName("type")
    val type: String,
    @SerializedName("uploaded_on")
    val uploadedOn: String
) : Serializable
