/*
 * Holds one ordered, typed secondary entry of a book from JSON; every field may be null.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SecondaryBook(
    @SerializedName("book_structure_secondary_id") val bookStructureSecondaryID: Int?,
    @SerializedName("order") val order: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("book_content") val bookContent: BookContent?
): Serializable
