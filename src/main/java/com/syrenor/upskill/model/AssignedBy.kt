/*
 * Person record with a required integer id and a nullable name and email, read from matching JSON
 * keys.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class AssignedBy (@SerializedName("id")
                       var id:Int,
                       @SerializedName("name")
                       var name:String?,
                       @SerializedName("email")
                       var email: String?)
