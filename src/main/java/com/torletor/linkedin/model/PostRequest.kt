/*
 * Builds a post body whose author is fixed at construction, with published state and public
 * visibility preset and content set later.
 */
package com.torletor.linkedin.model

import java.io.Serializable

data class PostRequest(private val author: String) : Serializable {
    val lifecycleState = "PUBLISHED"
    var visibility = MediaVisibility("PUBLIC")
    var specificContent: SpecificContent? = null

}
