/*
 * A book category's id and name from JSON; either may be null.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class BookCategory(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("name")
    val name: String?


)
