/*
 * Describes one test question with its hint, its type and its answer options, mapped from JSON
 * keys through Gson and Serializable so it can be passed on whole.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class TestQuestion(@SerializedName("id") var id: String?,
                        @SerializedName("question") var question: String?,
                        @SerializedName("type") var type:String?,
                        @SerializedName("hint") var hint: String?,
                        @SerializedName("options") var options: ArrayList<TestAnswer>?): Serializable
