/*
 * Holds one book's details as Gson fills them from the JSON keys named in each SerializedName;
 * every field is nullable and starts null, so any key missing from the JSON leaves its field null.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

class BookContentDetail {
    @SerializedName("image_thumb_url")
    var imageThumbUrl: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("is_available")
    var isAvailable: Boolean? = null

    @SerializedName("access_right")
    var accessRight: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("category")
    var category: BookCategory? = null

    @SerializedName("subcategory")
    var subcategory: BookSubcategory? = null

    @SerializedName("contributors")
    var contributors: String? = null

    @SerializedName("tags")
    var tags: List<BookTag>? = null

    @SerializedName("book_content")
    var bookContent: BookContent? = null

    @SerializedName("book_level")
    var bookLevel: BookDetailsLevel? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("book_structure_primary_id")
    var bookStructurePrimaryID: Int? = null

    @SerializedName("book_structure_secondary_id")
    var bookStructureSecondaryID: Int? = null

    /**
     * The archived, published and order values can be set only inside this class, or by Gson
     * through reflection.
     */
    @SerializedName("is_archived")
    var isArchived: Boolean? = null
        private set

    @SerializedName("is_published")
    var isPublished: Boolean? = null
        private set

    @SerializedName("order")
    var order: Int? = null
        private set

    /**
     * count has no SerializedName, so Gson matches it by the field name itself.
     */
    var count: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    /**
     * These three fields also map by their own Kotlin names.
     */
    var unitDescription: String? = null
    var titleUnit: String? = null
    var unitNumber: Int? = null
}
