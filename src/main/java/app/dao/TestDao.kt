/*
 * Room DAO for tests and their questions. Writes go through REPLACE inserts and targeted UPDATE or
 * DELETE queries that return affected row counts, while reads come back as LiveData that Room
 * re-queries when the underlying tables change. Questions are linked to a test only by their
 * testId column, so deleting a test and deleting its questions are separate calls.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.syrenor.upskill.database.entity.QuestionEntity
import com.syrenor.upskill.database.entity.TestEntity

@Dao
interface TestDao {

    /**
     * Room runs both inserts in one transaction, so a failure in either rolls back the test row as
     * well.
     */
    @Transaction
    fun insertTestWithQuestions(test: TestEntity, questions: ArrayList<QuestionEntity>?) {
        insertTest(test)
        insertTestQuestions(questions)
    }

    /**
     * REPLACE deletes any row with a conflicting key before inserting, and the returned Long is
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTest(test: TestEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTestQuestions(test: ArrayList<QuestionEntity>?)

    @Transaction
    @Query("SELECT * FROM questions WHERE testId = :testId")
    fun getQuestionsForTest(testId: String): LiveData<List<QuestionEntity>>


    @Query("SELECT * FROM questions WHERE testId = :testId ORDER BY queID")
    fun getQuestionsOrdered(testId: String): LiveData<List<QuestionEntity>>

    @Query("SELECT * FROM tests WHERE id = :testId")
    fun getTest(testId: String): LiveData<TestEntity>

    @Query("SELECT * FROM tests WHERE id = :testId")
    fun getTestRemote(testId: String): LiveData<TestEntity>

    @Query("SELECT * FROM questions WHERE testId = :testId")
    fun getHeaders(testId: String): LiveData<List<QuestionEntity>>

    /**
     * Matches both the question id and testId, while updateAttemptStatus below matches the
     * question id alone.
     */
    @Query("UPDATE questions SET selected_option_id = :ansId WHERE id = :questionId and testId = :testID")
    fun updateSelectedOption(ansId: String?, questionId:Int?,testID:String?):Int

    @Query("UPDATE questions SET attemptStat=:stat WHERE id = :questionId")
    fun updateAttemptStatus(questionId: Int,stat: Int):Int

    @Query("UPDATE tests SET timeSpent=:time WHERE id = :testId")
    fun updateTimeSpent(testId:String?,time: String?):Int

    /**
     * Removes only the tests row; its questions stay until deleteQuestionsForTest is called with
     * the same id.
     */
    @Query("DELETE FROM tests WHERE id = :testId")
    fun deleteTest(testId: String?):Int

    @Query("DELETE FROM questions WHERE testId = :testId")
    fun deleteQuestionsForTest(testId: String?):Int

    /**
     * NULLIF turns an empty string into NULL, so both NULL and '' count as unanswered; for
     * example, selections 'a', '' and NULL give a count of 1.
     */
    @Query("SELECT COUNT(*) FROM questions WHERE testId = :testId and NULLIF(selected_option_id, '') NOT NULL")
    fun countAnsweredQuestions(testId: String?): LiveData<Int>

    /**
     * Both tables are emptied in one transaction, so no reader sees tests without questions or the
     * reverse.
     */
    @Transaction
    fun clearAll() {
        deleteAllTests()
        deleteAllQuestions()
    }

    @Query("DELETE FROM tests")
     fun deleteAllTests()

    @Query("DELETE FROM questions")
     fun deleteAllQuestions()



}
