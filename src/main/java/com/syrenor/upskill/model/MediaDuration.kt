/*
 * Length of a media item as hours, minutes and seconds.
 */
package com.syrenor.upskill.model

import java.io.Serializable

data class MediaDuration(
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
) : Serializable
