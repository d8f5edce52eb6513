/*
 * Carries a freshly started test: its name, whether it is timed, its duration and its questions.
 * getTestEntity copies it into a TestEntity by way of a JSON string.
 */
package com.syrenor.upskill.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.syrenor.upskill.database.entity.QuestionEntity
import com.syrenor.upskill.database.entity.TestEntity

import java.io.Serializable
import java.util.ArrayList

class TestResponse(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("question_count")
    var question_count: Int?,
    @SerializedName("is_timed")
    var is_timed: Boolean,
    @SerializedName("duration")
    var duration: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("questions")
    var questions: ArrayList<QuestionEntity>?):Serializable {


    /**
     * Unlike the resume response, nothing is set after the round trip, so every entity field, id
     * included, depends only on matching JSON keys.
     */
    fun getTestEntity():TestEntity{
        val json = Gson().toJson(this)
        val testEntity = Gson().fromJson(json,TestEntity::class.java)
        return testEntity
    }

}
