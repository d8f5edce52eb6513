package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A book card of the browse and topic lists. Only an explicit true isAvailable lets the book open;
 * newStatus marks books added lately.
 */
data class BrowseBook(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("book_level")
    val bookLevel: BookLevel?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("is_new")
    val newStatus: Boolean,
    @SerializedName("is_available")
    val isAvailable: Boolean?
) : Serializable
