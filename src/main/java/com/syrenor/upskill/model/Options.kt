/*
 * One answer option that Gson reads from the keys id and option; isSelected has no SerializedName
 * key and defaults to false.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class Options(

	@field:SerializedName("id")
	val id: String?,

	@field:SerializedName("option")
	val option: String? = null,

	val isSelected:Boolean = false

) {

    override fun toString(): String {
        return "Options(id=$id, option=$option, isSelected=$isSelected)"
    }
}
