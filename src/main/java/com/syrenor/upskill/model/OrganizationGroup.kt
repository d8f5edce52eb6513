/*
 * An organization group with an id, name and rank, all nullable so Gson leaves absent keys null;
 * Serializable allows Java serialization of instances.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrganizationGroup(

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("name")
	val name: String?,

	@field:SerializedName("rank")
	val rank: Int?
):Serializable {

    override fun toString(): String {
        return "OrganizationGroup(id=$id, name=$name, rank=$rank)"
    }
}
