/*
 * Carries a learning path's completion state and the earned certificate, with every field nullable
 * so Gson tolerates absent keys.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * certificate has no default, so Kotlin callers must pass it explicitly.
 */
data class LearningPathActivityResult (
    @SerializedName("id")
    val id:String ?=null,
    @SerializedName("name")
    val name:String ?=null,
    @SerializedName("is_completed")
    val isCompleted:Boolean ?=null,
    @SerializedName("completed_on")
    val completedOn:String ?=null,
    @SerializedName("certificate")
    val certificate:LearningPathCertificateInfo ?
): Serializable
