/*
 * Holds a description, string tags and integer ids read from "restricted_group" into groupTeams,
 * all nullable and mutable.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Snippet(
    @SerializedName("description")
    var description:String?,
    @SerializedName("tags")
    var tags: ArrayList<String>?,
    @SerializedName("restricted_group")
    var groupTeams: ArrayList<Int>?
) {}
