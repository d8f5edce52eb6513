/*
 * Pairs a course id with whether that course is completed, read from JSON.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TestResponseCourse(@SerializedName("id") var id: String?,
                        @SerializedName("is_completed") var isCompleted: Boolean?):Serializable
