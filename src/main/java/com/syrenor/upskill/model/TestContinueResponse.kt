/*
 * Carries a test that is being resumed: its settings, the time already spent and its questions.
 * getTestEntity turns it into a TestEntity by writing it to JSON and reading that JSON back, so
 * only keys the entity also declares carry over.
 */
package com.syrenor.upskill.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.syrenor.upskill.database.entity.QuestionEntity
import com.syrenor.upskill.database.entity.TestEntity

import java.io.Serializable
import java.util.ArrayList

class TestContinueResponse(
    @SerializedName("test_id")
    var id: Int,
    @SerializedName("id")
    var responseID : String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("question_count")
    var questionCount: Int?,
    @SerializedName("is_timed")
    var isTimed: Boolean,
    @SerializedName("duration")
    var duration: String?,
    @SerializedName("is_passed")
    var isPassed: Boolean?,
    @SerializedName("time_spent")
    var timeSpent: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("questions")
    var questions: ArrayList<QuestionEntity>?):Serializable {


    /**
     * Each call builds two fresh Gson instances and returns a new entity whose question objects
     * are parsed again from JSON, not shared with this response.
     */
    fun getTestEntity():TestEntity{
        val json = Gson().toJson(this)
        val testEntity = Gson().fromJson(json,TestEntity::class.java)
        // In the JSON, id is written under "test_id" and responseID under "id", so the entity's id
        // is set directly here rather than left to key matching.
        testEntity.id = this.id
        testEntity.timeSpent = this.timeSpent
        return testEntity
    }

}
