/*
 * Describes one quiz question as a row of the questions table and as a Gson object read through
 * its SerializedName keys. It is Serializable so it can be passed whole between components.
 */
package com.syrenor.upskill.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.syrenor.upskill.model.TestAnswer
import java.io.Serializable

/**
 * The JSON id is a plain column, not the key, so the same question id can be stored in several
 * rows, such as once per testId.
 */
@Entity(tableName = "questions")
data class QuestionEntity(

    @SerializedName("id") @ColumnInfo(name = "id") var id: Int,
    @SerializedName("question") @ColumnInfo(name = "question") var question: String?,
    @SerializedName("type") @ColumnInfo(name = "type") var type: String?,
    @SerializedName("hint") @ColumnInfo(name = "hint") var hint: String?,
    @SerializedName("selected_option_id") @ColumnInfo(name = "selected_option_id")  var selectedOptionId: String?,
    @SerializedName("feedback_correct") @ColumnInfo(name = "feedback_correct") var feedbackCorrect: String?,
    @SerializedName("feedback_wrong") @ColumnInfo(name = "feedback_wrong") var feedbackWrong: String?,
    @SerializedName("options") @ColumnInfo(name = "options") var options: List<TestAnswer>?,
    @ColumnInfo(name = "testId") var testId: String?,
    @ColumnInfo(name = "attemptStat", defaultValue = "0") var attemptStat: Int
) : Serializable {

    /**
     * Declared in the body, so it is left out of the data class equals, hashCode, toString and
     * copy; while it is 0, Room assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var queID: Int = 0
}
