/*
 * Wraps one string under the JSON key language and is mutable and Java-serializable.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LanguageUpdate (
    @SerializedName("language") var language: String
) : Serializable
