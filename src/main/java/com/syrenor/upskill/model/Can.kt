/*
 * Holds permission flags for an item, read by Gson from snake_case keys.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * register is a String, while the two Boolean flags default to false.
 */
class Can(
    @SerializedName("view")
    var view: Boolean? = false,
    @SerializedName("register")
    var register: String?,
    @SerializedName("assign_as_todo")
    var assignAsTodo: Boolean? = false
)
