/*
 * Wraps one mutable nullable text, used for media titles, descriptions and share commentary.
 */
package com.torletor.linkedin.model

import java.io.Serializable

data class ShareCommentary(var text: String?) : Serializable
