/*
 * Carries the category and course level filter lists returned together in one JSON response.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class CourseCategoryResponse(
    @SerializedName("categories")
    val categoryList: List<FilterItem>?,
    @SerializedName("courselevels")
    val courseLevelList: List<FilterItem>?,
)
