/*
 * Holds a department id and a name, both of which default to null.
 */
package com.syrenor.upskill.model

import java.io.Serializable

data class UserDepartment(val id: String? = null, val name: String? = null) :
    Serializable
