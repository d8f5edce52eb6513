/*
 * Carries a mentee's test attempts with a remaining-attempts count, read by Gson; either may be
 * null.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AttemptsResponse(
    @SerializedName("attempts")
    val attempts: ArrayList<TestAttempt>? = null,

    @SerializedName("remaining_attempts")
    val remainingAttempts: Int?
) : Serializable
