/*
 * Holds a material's source and file name, read by Gson under matching keys.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MaterialDetailsTodoDetails(
    @SerializedName("source")
    val source: String,
    @SerializedName("file_name")
    val fileName: String
) : Serializable
