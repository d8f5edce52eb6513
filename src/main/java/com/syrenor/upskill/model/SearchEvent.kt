/*
 * Carries a search query as a value object compared by content.
 */
package com.syrenor.upskill.model

data class SearchEvent(var query: String)
