/*
 * Holds a user's name and image mapped by Gson; both fields default to null.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class CreatedUser(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("image")
    var image: String? = null
)
