/*
 * Holds a public description and four private fields (image file, url, tags and groups), each with
 * a default.
 */
package com.syrenor.upskill.model

data class StoreSnippet(var description : String,
                        private var imageFile: String? = null,
                        private var url: String = "",
                        private var tags: List<String>? = null,
                        private var groups: List<Groups>? = null)
