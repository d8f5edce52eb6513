/*
 * Maps a JSON entry whose id, order, availability flag and book section are all nullable.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class Structure(
    @SerializedName("id")
    val bookStructurePrimaryID: Int?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("is_available")
    val isAvailable: Boolean?,
    @SerializedName("book_section")
    val bookSection: BookSection?
)
