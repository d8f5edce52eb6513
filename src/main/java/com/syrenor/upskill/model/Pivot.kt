/*
 * Links a learning activity id to a knowledge area id; both are mutable nullable Ints, left null
 * when the JSON lacks the key.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class Pivot(
    @field:SerializedName("learning_activity_id")
    var learnActivityId: Int?,

    @field:SerializedName("knowledge_area_id")
    var knowledgeAreaId: Int?
) {

    override fun toString(): String {
        return "Pivot(learnActivityId=$learnActivityId, knowledgeAreaId=$knowledgeAreaId)"
    }
}
