/*
 * Pairs nullable course and activity counts parsed from the JSON keys course and activity.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ItemsCount(
    @SerializedName("course")
    var course: Int?,
    @SerializedName("activity")
    var activity: Int?
    ) : Serializable
