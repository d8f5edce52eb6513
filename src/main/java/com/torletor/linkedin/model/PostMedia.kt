/*
 * Describes one media attachment, with status defaulting to READY and the other fields assigned
 * after construction.
 */
package com.torletor.linkedin.model

import java.io.Serializable

data class PostMedia(
    val status: String = "READY",
) : Serializable {
    /**
     * Body properties are left out of the data class's equals, hashCode and copy.
     */
    var description: ShareCommentary? = null
    var media: String? = null
    var originalUrl: String? = null
    var title: ShareCommentary? = null
}
