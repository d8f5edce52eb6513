/*
 * A mutable JSON tag holding an id and a name, where only id may be null.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class KnowledgeAreaTags (
    @SerializedName("id") var id: String?,
    @SerializedName("name") var name: String)
