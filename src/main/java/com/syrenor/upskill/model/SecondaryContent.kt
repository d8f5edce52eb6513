/*
 * Holds a named list of secondary materials with mutable completion and open flags.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SecondaryContent(
    val name: String = "",
    @SerializedName("is_completed")
    var isCompleted: Boolean,
    @SerializedName("is_open")
    var isOpen: Boolean = false,
    @SerializedName("materials")
    val materials: ArrayList<SecondaryMaterial>?
): Serializable
