/*
 * Combines commentary, a media category defaulting to NONE, and an optional media list.
 */
package com.torletor.linkedin.model

import java.io.Serializable

data class ShareContent(var shareCommentary: ShareCommentary, var shareMediaCategory: String = "NONE") :
    Serializable {
    var media: List<PostMedia>? = null
}
