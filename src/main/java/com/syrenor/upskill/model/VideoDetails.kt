/*
 * Pairs a video url with its title, both mutable and non-null.
 */
package com.syrenor.upskill.model

data class VideoDetails(
    var url: String,
    var title: String
)
