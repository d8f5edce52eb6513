/*
 * A team entry listed in a profile's team field, Serializable like the profile.
 */
package com.syrenor.upskill.model

import java.io.Serializable

data class UserTeam(
     val id: String? = null,
     val name :String? = null,
     val image: String? = null
):Serializable
