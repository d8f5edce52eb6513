/*
 * Maps a JSON object's type, type_id and type_name keys onto nullable properties through Gson.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class JournalTags(
    @field:SerializedName("type")
    var type : String?=null,
    @field:SerializedName("type_id")
    var typeId : Int?=null,
    @field:SerializedName("type_name")
    var typeName : String?=null
)
