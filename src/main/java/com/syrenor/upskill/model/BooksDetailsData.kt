package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A book as its preview returns it: the description page fields and the structure, one entry per
 * unit (book_section) with its pages (secondaries).
 */
data class BooksDetailsData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("contributors")
    val contributors: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("image_thumb_url")
    val imageThumbUrl: String?,
    @SerializedName("access_right")
    val accessRight: String?,
    @SerializedName("is_available")
    val isAvailable: Boolean?,
    @SerializedName("category")
    val category: BookCategory?,
    @SerializedName("subcategory")
    val subcategory: BookSubcategory?,
    @SerializedName("tags")
    val tags: List<BookTag>?,
    @SerializedName("book_level")
    val bookLevel: BookDetailsLevel?,
    @SerializedName("structure")
    val structure: ArrayList<Structure>?
) : Serializable
