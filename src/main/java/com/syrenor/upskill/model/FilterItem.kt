/*
 * Holds one filter entry read by Gson: JSON key values fills value, and isChecked defaults to
 * false.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FilterItem(
    @SerializedName("id") val id : Int,
    @SerializedName("name") val name : String?,
    @SerializedName("values") val value : String?,
    @SerializedName("subcategory") val subCategory: ArrayList<SubCategory>? = null,
    @SerializedName("isChecked") var isChecked : Boolean=false
)
