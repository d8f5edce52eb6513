/*
 * Carries the id returned for a created post.
 */
package com.torletor.linkedin.model

import java.io.Serializable

data class PostResponse(
    val id: String,
) : Serializable
