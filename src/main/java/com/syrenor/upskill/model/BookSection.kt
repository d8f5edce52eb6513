/*
 * A named, described section holding a nullable ArrayList of secondary books, read by Gson.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BookSection(
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("secondaries") val secondaries: ArrayList<SecondaryBook>?
)
