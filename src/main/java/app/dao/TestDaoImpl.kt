/*
 * Stores and reads tests and their questions in a Room database through hand-written SQL that
 * binds and reads each column by name or position. Each read returns LiveData from the database's
 * invalidation tracker, so the query runs again whenever the `tests` or `questions` table it
 * watches changes. Each single write reuses a shared prepared statement or an insertion adapter
 * and runs in its own transaction. insertTestWithQuestions and clearAll wrap several of those
 * writes in one outer transaction, so the writes commit or roll back together. Question options
 * are kept as a JSON array written and read with Gson, and booleans are kept as integers.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.google.gson.Gson
import com.syrenor.upskill.database.entity.QuestionEntity
import com.syrenor.upskill.database.entity.TestEntity
import com.syrenor.upskill.model.TestAnswer

import app.model.types.TestAnswerListToken
import util.RegexUtils

import java.util.concurrent.Callable

/**
 * Every method works on the one RoomDatabase given at construction, and the adapters and shared
 * statements below are built against it once and reused on each call.
 */
@Suppress("unchecked_cast")
class TestDaoImpl(private val database: RoomDatabase) : TestDao {
    private val converter: RegexUtils = RegexUtils()
    /**
     * Used by insertTest, and through insertTest by insertTestWithQuestions.
     */
    private val testInsertionAdapter = TestInsertionAdapter(database)
    /**
     * Writes one question row per entity. OR REPLACE overwrites a row that conflicts on a key
     * instead of failing the insert. The last placeholder passes through nullif, so a queID of 0
     * is stored as NULL: queID 0 becomes NULL, while queID 7 is stored as 7.
     */
    private val questionInsertionAdapter = object : EntityInsertionAdapter<QuestionEntity>(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `questions` (`id`,`question`,`type`,`hint`,`selected_option_id`,`feedback_correct`,`feedback_wrong`,`options`,`testId`,`attemptStat`,`queID`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

        // Placeholders are 1-based and follow the column list in createQuery in order, so adding
        // or moving a column means changing both together. A nullable text field binds SQL NULL
        // when it is absent, and id, attemptStat and queID always bind as longs.
        override fun bind(statement: SupportSQLiteStatement, entity: QuestionEntity) {
            statement.bindLong(1, entity.id.toLong())
            if (entity.question == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, entity.question!!)
            }
            if (entity.type == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, entity.type!!)
            }
            if (entity.hint == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, entity.hint!!)
            }
            if (entity.selectedOptionId == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, entity.selectedOptionId!!)
            }
            if (entity.feedbackCorrect == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, entity.feedbackCorrect!!)
            }
            if (entity.feedbackWrong == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, entity.feedbackWrong!!)
            }
            // Options are stored as a JSON array
            val _tmpOptions = entity.options
            // Gson turns the options list into a JSON array string. The two question reads parse
            // it back with Gson and TestAnswerListToken, so the writer and the readers must agree
            // on the shape of TestAnswer.
            val _tmp = Gson().toJson(_tmpOptions)
            if (_tmp == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, _tmp)
            }
            if (entity.testId == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, entity.testId!!)
            }
            statement.bindLong(10, entity.attemptStat.toLong())
            statement.bindLong(11, entity.queID.toLong())
        }
    }
    /**
     * Each SharedSQLiteStatement compiles its SQL once and hands out the same statement on
     * acquire. Every method below releases it in a finally block so that the next call can reuse
     * it.
     */
    private val deleteTestStatement = DeleteTestStatement(database)
    private val deleteAllTestsStatement = DeleteAllTestsStatement(database)
    private val deleteAllQuestionsStatement = DeleteAllQuestionsStatement(database)
    private val updateTimeSpentStatement = UpdateTimeSpentStatement(database)
    private val deleteQuestionsByTestIdStatement = DeleteQuestionsByTestIdStatement(database)
    private val updateSelectedOptionStatement = UpdateSelectedOptionStatement(database)
    private val updateAttemptStatStatement = UpdateAttemptStatStatement(database)

    /**
     * Emits all questions whose testId matches, in whatever order SQLite returns them, because the
     * query has no ORDER BY. The LiveData watches `questions` and calls call() again after any
     * change to that table. The true flag tells Room that the query runs inside a transaction.
     */
    override fun getQuestionsForTest(testId: String): LiveData<List<QuestionEntity>> {
        val sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM questions WHERE testId = ?", 1)
        if (testId == null) {
            sqliteQuery.bindNull(1)
        } else {
            sqliteQuery.bindString(1, testId)
        }
        return database.invalidationTracker.createLiveData(arrayOf("questions"), true, object :
            Callable<List<QuestionEntity>?> {
            override fun call(): List<QuestionEntity>? {
                // The read runs in a transaction that is marked successful only after every row is
                // mapped. An exception while mapping skips setTransactionSuccessful, and the outer
                // finally then ends the transaction without committing it.
                database.beginTransaction()
                try {
                    val _cursor = query(database, sqliteQuery, false, null)
                    try {
                        // Column positions are looked up by name once per run, so a column missing
                        // from the table makes this throw before any row is read, instead of
                        // returning partial data.
                        val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfQue = getColumnIndexOrThrow(_cursor, "question")
                        val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
                        val _cursorIndexOfHint = getColumnIndexOrThrow(_cursor, "hint")
                        val _cursorIndexOfSelOptId =
                            getColumnIndexOrThrow(_cursor, "selected_option_id")
                        val _cursorIndexOfFeedbackCorr =
                            getColumnIndexOrThrow(_cursor, "feedback_correct")
                        val _cursorIndexOfFeedbackWrong =
                            getColumnIndexOrThrow(_cursor, "feedback_wrong")
                        val _cursorIndexOfOptions = getColumnIndexOrThrow(_cursor, "options")
                        val _cursorIndexOfTestId = getColumnIndexOrThrow(_cursor, "testId")
                        val _cursorIndexOfAttemptStat =
                            getColumnIndexOrThrow(_cursor, "attemptStat")
                        val _cursorIndexOfQueID = getColumnIndexOrThrow(_cursor, "queID")
                        // The list is sized to the row count, and a test with no questions yields
                        // an empty list rather than null.
                        val _result = java.util.ArrayList<QuestionEntity>(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item: QuestionEntity
                            val _tmpId: Int
                            _tmpId = _cursor.getInt(_cursorIndexOfId)
                            val _tmpQue: String?
                            if (_cursor.isNull(_cursorIndexOfQue)) {
                                _tmpQue = null
                            } else {
                                _tmpQue = _cursor.getString(_cursorIndexOfQue)
                            }
                            val _tmpType: String?
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType)
                            }
                            val _tmpHint: String?
                            if (_cursor.isNull(_cursorIndexOfHint)) {
                                _tmpHint = null
                            } else {
                                _tmpHint = _cursor.getString(_cursorIndexOfHint)
                            }
                            val _tmpSelOptId: String?
                            if (_cursor.isNull(_cursorIndexOfSelOptId)) {
                                _tmpSelOptId = null
                            } else {
                                _tmpSelOptId = _cursor.getString(_cursorIndexOfSelOptId)
                            }
                            val _tmpFeedbackCorr: String?
                            if (_cursor.isNull(_cursorIndexOfFeedbackCorr)) {
                                _tmpFeedbackCorr = null
                            } else {
                                _tmpFeedbackCorr = _cursor.getString(_cursorIndexOfFeedbackCorr)
                            }
                            val _tmpFeedbackWrong: String?
                            if (_cursor.isNull(_cursorIndexOfFeedbackWrong)) {
                                _tmpFeedbackWrong = null
                            } else {
                                _tmpFeedbackWrong = _cursor.getString(_cursorIndexOfFeedbackWrong)
                            }
                            val _tmpOptions: List<TestAnswer>
                            val _tmp: String?
                            if (_cursor.isNull(_cursorIndexOfOptions)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfOptions)
                            }
                            // The stored JSON is parsed back into List<TestAnswer> using the type
                            // carried by TestAnswerListToken, because a plain List class would
                            // lose the element type to erasure.
                            _tmpOptions = Gson().fromJson(_tmp, TestAnswerListToken().type)
                            val _tmpTestId: String?
                            if (_cursor.isNull(_cursorIndexOfTestId)) {
                                _tmpTestId = null
                            } else {
                                _tmpTestId = _cursor.getString(_cursorIndexOfTestId)
                            }
                            val _tmpAttemptStat: Int
                            _tmpAttemptStat = _cursor.getInt(_cursorIndexOfAttemptStat)
                            _item = QuestionEntity(
                                _tmpId,
                                _tmpQue,
                                _tmpType,
                                _tmpHint,
                                _tmpSelOptId,
                                _tmpFeedbackCorr,
                                _tmpFeedbackWrong,
                                _tmpOptions,
                                _tmpTestId,
                                _tmpAttemptStat
                            )
                            // queID is not a constructor argument, so it is set on the entity
                            // after the entity is built.
                            val _tmpQueID: Int
                            _tmpQueID = _cursor.getInt(_cursorIndexOfQueID)
                            _item.queID = _tmpQueID
                            _result.add(_item)
                        }
                        database.setTransactionSuccessful()
                        return _result
                    } finally {
                        _cursor.close()
                    }
                } finally {
                    database.endTransaction()
                }
            }

            // The acquired RoomSQLiteQuery goes back to Room's pool only when this callable is
            // garbage-collected. The LiveData can rerun the same bound query many times while the
            // callable is alive.
            protected fun finalize() {
                sqliteQuery.release()
            }
        })
    }

    /**
     * Emits the test with the given id, or null when no row matches. The LiveData runs again after
     * each change to `tests`, and unlike getQuestionsForTest it reads without a transaction.
     */
    override fun getTest(id: String): LiveData<TestEntity> {
        val sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM tests WHERE id = ?", 1)
        if (id == null) {
            sqliteQuery.bindNull(1)
        } else {
            sqliteQuery.bindString(1, id)
        }
        return database.invalidationTracker.createLiveData(arrayOf("tests"), false, object :
            Callable<TestEntity?> {
            override fun call(): TestEntity? {
                val _cursor = query(database, sqliteQuery, false, null)
                try {
                    val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfDescription =
                        getColumnIndexOrThrow(_cursor, "description")
                    val _cursorIndexOfQuestionCount =
                        getColumnIndexOrThrow(_cursor, "question_count")
                    val _cursorIndexOfTimed = getColumnIndexOrThrow(_cursor, "is_timed")
                    val _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration")
                    val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfIsPassed = getColumnIndexOrThrow(_cursor, "isPassed")
                    val _cursorIndexOfTimeSpent = getColumnIndexOrThrow(_cursor, "timeSpent")
                    val _cursorIndexOfIsSynced = getColumnIndexOrThrow(_cursor, "isSynced")
                    val _cursorIndexOfAttemptId = getColumnIndexOrThrow(_cursor, "attemptId")
                    val _result: TestEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Int
                        _tmpId = _cursor.getInt(_cursorIndexOfId)
                        val _tmpName: String?
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName)
                        }
                        val _tmpDescription: String?
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                        }
                        val _tmpQuestionCount: String?
                        if (_cursor.isNull(_cursorIndexOfQuestionCount)) {
                            _tmpQuestionCount = null
                        } else {
                            _tmpQuestionCount = _cursor.getString(_cursorIndexOfQuestionCount)
                        }
                        val _tmpIsTimed: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(_cursorIndexOfTimed)
                        // Any non-zero stored value counts as true: 1 or 2 give true, and 0 gives
                        // false.
                        _tmpIsTimed = _tmp != 0
                        val _tmpDuration: String?
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null
                        } else {
                            _tmpDuration = _cursor.getString(_cursorIndexOfDuration)
                        }
                        val _tmpType: String?
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType)
                        }
                        // isPassed and isSynced each keep three states. NULL maps to null, 0 maps
                        // to false and any other value maps to true, which mirrors how
                        // TestInsertionAdapter writes them.
                        val _tmpIsPassed: Boolean?
                        val _tmp_1: Int?
                        if (_cursor.isNull(_cursorIndexOfIsPassed)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPassed)
                        }
                        _tmpIsPassed = if (_tmp_1 == null)
                            null
                        else
                            _tmp_1 != 0
                        val _tmpTimeSpent: String?
                        if (_cursor.isNull(_cursorIndexOfTimeSpent)) {
                            _tmpTimeSpent = null
                        } else {
                            _tmpTimeSpent = _cursor.getString(_cursorIndexOfTimeSpent)
                        }
                        val _tmpIsSynced: Boolean?
                        val _tmp_2: Int?
                        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynced)
                        }
                        _tmpIsSynced = if (_tmp_2 == null)
                            null
                        else
                            _tmp_2 != 0
                        val _tmpAttemptId: String?
                        if (_cursor.isNull(_cursorIndexOfAttemptId)) {
                            _tmpAttemptId = null
                        } else {
                            _tmpAttemptId = _cursor.getString(_cursorIndexOfAttemptId)
                        }
                        _result = TestEntity(
                            _tmpId,
                            _tmpName,
                            _tmpDescription,
                            _tmpQuestionCount,
                            _tmpIsTimed,
                            _tmpDuration,
                            _tmpType,
                            _tmpIsPassed,
                            _tmpTimeSpent,
                            _tmpIsSynced,
                            _tmpAttemptId
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                sqliteQuery.release()
            }
        })
    }

    /**
     * Sets the selected option of one question, matched on both the question id and testId.
     * Returns the number of rows changed, so 0 means no such question exists in that test. A null
     * selectedOptionId stores NULL, which countAnsweredQuestions treats as unanswered. A null
     * questionId or testId binds NULL, and because `= NULL` is never true in SQL, the update then
     * changes nothing.
     */
    override fun updateSelectedOption(selectedOptionId: String?, questionId: Int?, testId: String?): Int {
        // Room rejects this blocking call when it is made from inside a suspending,
        // coroutine-based transaction.
        database.assertNotSuspendingTransaction()
        val _stmt = updateSelectedOptionStatement.acquire()
        // Arguments bind in the order of the placeholders in the UPDATE: the option first, then
        // the id, then testId.
        var _argIndex = 1
        if (selectedOptionId == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, selectedOptionId)
        }
        _argIndex = 2
        if (questionId == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindLong(_argIndex, questionId.toLong())
        }
        _argIndex = 3
        if (testId == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, testId)
        }
        // The statement is released even if the transaction throws, and the transaction always
        // ends before the release.
        try {
            database.beginTransaction()
            try {
                val _result = _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
                return _result
            } finally {
                database.endTransaction()
            }
        } finally {
            updateSelectedOptionStatement.release(_stmt)
        }
    }

    /**
     * Deletes the test row with this id and returns the number of rows removed. The test's
     * questions stay in place, which is why insertTestWithQuestions also calls
     * deleteQuestionsForTest.
     */
    override fun deleteTest(id: String?): Int {
        database.assertNotSuspendingTransaction()
        val _stmt = deleteTestStatement.acquire()
        var _argIndex = 1
        if (id == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, id)
        }
        try {
            database.beginTransaction()
            try {
                val _result = _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
                return _result
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteTestStatement.release(_stmt)
        }
    }

    /**
     * Sets attemptStat on the question matched by id alone, with no testId condition unlike
     * updateSelectedOption, and returns the number of rows changed.
     */
    override fun updateAttemptStatus(questionId: Int, attemptStat: Int): Int {
        database.assertNotSuspendingTransaction()
        val _stmt = updateAttemptStatStatement.acquire()
        var _argIndex = 1
        // attemptStat binds first because it is the SET value, and the id comes after it in the
        // WHERE clause.
        _stmt.bindLong(_argIndex, attemptStat.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, questionId.toLong())
        try {
            database.beginTransaction()
            try {
                val _result = _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
                return _result
            } finally {
                database.endTransaction()
            }
        } finally {
            updateAttemptStatStatement.release(_stmt)
        }
    }

    /**
     * Replaces a test and all its questions as one unit. It removes the old test row and every
     * question whose testId equals the test's id as text, then writes the new test and its
     * questions. Each inner call opens its own nested transaction, but the work commits only when
     * this outer transaction is marked successful, so a failure in any step also rolls back the
     * deletes.
     */
    override fun insertTestWithQuestions(test: TestEntity, questions: ArrayList<QuestionEntity>?) {
        database.beginTransaction()
        try {
            // The Int id is passed as text because the delete statements bind strings. For
            // example, test id 12 deletes the test row and the questions whose testId is "12".
            deleteTest(test.id.toString())
            deleteQuestionsForTest(test.id.toString())
            insertTest(test)
            // A null or empty list leaves the test with no questions, because its old questions
            // were already deleted above.
            if (questions != null && !questions.isEmpty())
                insertQuestions(questions)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Maps rows the same way as getQuestionsForTest, but sorts them by queID ascending and reads
     * without a wrapping transaction. Questions stored with a NULL queID, which comes from a queID
     * of 0, sort before all the others because SQLite puts NULL first in ascending order.
     */
    override fun getQuestionsOrdered(testId: String): LiveData<List<QuestionEntity>> {
        val sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM questions WHERE testId = ? ORDER BY queID", 1)
        if (testId == null) {
            sqliteQuery.bindNull(1)
        } else {
            sqliteQuery.bindString(1, testId)
        }
        return database.invalidationTracker.createLiveData(arrayOf("questions"), false, object :
            Callable<List<QuestionEntity>?> {
            override fun call(): List<QuestionEntity>? {
                val _cursor = query(database, sqliteQuery, false, null)
                try {
                    val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfQue = getColumnIndexOrThrow(_cursor, "question")
                    val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfHint = getColumnIndexOrThrow(_cursor, "hint")
                    val _cursorIndexOfSelOptId =
                        getColumnIndexOrThrow(_cursor, "selected_option_id")
                    val _cursorIndexOfFeedbackCorr =
                        getColumnIndexOrThrow(_cursor, "feedback_correct")
                    val _cursorIndexOfFeedbackWrong =
                        getColumnIndexOrThrow(_cursor, "feedback_wrong")
                    val _cursorIndexOfOptions = getColumnIndexOrThrow(_cursor, "options")
                    val _cursorIndexOfTestId = getColumnIndexOrThrow(_cursor, "testId")
                    val _cursorIndexOfAttemptStat =
                        getColumnIndexOrThrow(_cursor, "attemptStat")
                    val _cursorIndexOfQueID = getColumnIndexOrThrow(_cursor, "queID")
                    val _result = java.util.ArrayList<QuestionEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _item: QuestionEntity
                        val _tmpId: Int
                        _tmpId = _cursor.getInt(_cursorIndexOfId)
                        val _tmpQue: String?
                        if (_cursor.isNull(_cursorIndexOfQue)) {
                            _tmpQue = null
                        } else {
                            _tmpQue = _cursor.getString(_cursorIndexOfQue)
                        }
                        val _tmpType: String?
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType)
                        }
                        val _tmpHint: String?
                        if (_cursor.isNull(_cursorIndexOfHint)) {
                            _tmpHint = null
                        } else {
                            _tmpHint = _cursor.getString(_cursorIndexOfHint)
                        }
                        val _tmpSelOptId: String?
                        if (_cursor.isNull(_cursorIndexOfSelOptId)) {
                            _tmpSelOptId = null
                        } else {
                            _tmpSelOptId = _cursor.getString(_cursorIndexOfSelOptId)
                        }
                        val _tmpFeedbackCorr: String?
                        if (_cursor.isNull(_cursorIndexOfFeedbackCorr)) {
                            _tmpFeedbackCorr = null
                        } else {
                            _tmpFeedbackCorr = _cursor.getString(_cursorIndexOfFeedbackCorr)
                        }
                        val _tmpFeedbackWrong: String?
                        if (_cursor.isNull(_cursorIndexOfFeedbackWrong)) {
                            _tmpFeedbackWrong = null
                        } else {
                            _tmpFeedbackWrong = _cursor.getString(_cursorIndexOfFeedbackWrong)
                        }
                        val _tmpOptions: List<TestAnswer>
                        val _tmp: String?
                        if (_cursor.isNull(_cursorIndexOfOptions)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfOptions)
                        }
                        _tmpOptions = Gson().fromJson(_tmp, TestAnswerListToken().type)
                        val _tmpTestId: String?
                        if (_cursor.isNull(_cursorIndexOfTestId)) {
                            _tmpTestId = null
                        } else {
                            _tmpTestId = _cursor.getString(_cursorIndexOfTestId)
                        }
                        val _tmpAttemptStat: Int
                        _tmpAttemptStat = _cursor.getInt(_cursorIndexOfAttemptStat)
                        _item = QuestionEntity(
                            _tmpId,
                            _tmpQue,
                            _tmpType,
                            _tmpHint,
                            _tmpSelOptId,
                            _tmpFeedbackCorr,
                            _tmpFeedbackWrong,
                            _tmpOptions,
                            _tmpTestId,
                            _tmpAttemptStat
                        )
                        val _tmpQueID: Int
                        _tmpQueID = _cursor.getInt(_cursorIndexOfQueID)
                        _item.queID = _tmpQueID
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                sqliteQuery.release()
            }
        })
    }

    /**
     * Sets timeSpent on the test with the given id and returns the number of rows changed.
     * Arguments bind in SQL order, timeSpent before id, which is the reverse of the parameter
     * order. Swapping them would write the id into timeSpent. A null timeSpent stores NULL.
     */
    override fun updateTimeSpent(id: String?, timeSpent: String?): Int {
        database.assertNotSuspendingTransaction()
        val _stmt = updateTimeSpentStatement.acquire()
        var _argIndex = 1
        if (timeSpent == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, timeSpent)
        }
        _argIndex = 2
        if (id == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, id)
        }
        try {
            database.beginTransaction()
            try {
                val _result = _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
                return _result
            } finally {
                database.endTransaction()
            }
        } finally {
            updateTimeSpentStatement.release(_stmt)
        }
    }

    /**
     * Empties both tables in one outer transaction, so both are cleared, or neither is if either
     * delete throws.
     */
    override fun clearAll() {
        database.beginTransaction()
        try {
            deleteAllTests()
            deleteAllQuestions()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes every question whose testId equals the given text and returns the count. A null
     * testId matches nothing, because `testId = NULL` is never true.
     */
    override fun deleteQuestionsForTest(testId: String?): Int {
        database.assertNotSuspendingTransaction()
        val _stmt = deleteQuestionsByTestIdStatement.acquire()
        var _argIndex = 1
        if (testId == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, testId)
        }
        try {
            database.beginTransaction()
            try {
                val _result = _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
                return _result
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteQuestionsByTestIdStatement.release(_stmt)
        }
    }

    override fun countAnsweredQuestions(testId: String?): LiveData<Int> {
        // Counts a test's questions that have an answer. NULLIF turns an empty selected_option_id
        // into NULL, so both NULL and '' count as unanswered. For example, rows holding 'a', ''
        // and NULL give a count of 1.
        val sqliteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM questions WHERE testId = ? and NULLIF(selected_option_id, '') NOT NULL", 1)
        if (testId == null) {
            sqliteQuery.bindNull(1)
        } else {
            sqliteQuery.bindString(1, testId)
        }
        return database.invalidationTracker.createLiveData(arrayOf("questions"), false, object :
            Callable<Int?> {
            override fun call(): Int? {
                val _cursor = query(database, sqliteQuery, false, null)
                try {
                    val _result: Int?
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int?
                        if (_cursor.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(0)
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                sqliteQuery.release()
            }
        })
    }

    /**
     * Deletes every row of `questions` and returns nothing. clearAll calls it after
     * deleteAllTests.
     */
    override fun deleteAllQuestions() {
        database.assertNotSuspendingTransaction()
        val _stmt = deleteAllQuestionsStatement.acquire()
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteAllQuestionsStatement.release(_stmt)
        }
    }

    /**
     * Deletes every row of `tests`, and question rows stay unless deleteAllQuestions also runs.
     */
    override fun deleteAllTests() {
        database.assertNotSuspendingTransaction()
        val _stmt = deleteAllTestsStatement.acquire()
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteAllTestsStatement.release(_stmt)
        }
    }

    /**
     * A null list inserts nothing.
     */
    override fun insertTestQuestions(test: ArrayList<QuestionEntity>?) = insertQuestions(test.orEmpty())

    /**
     * Delegates to getTest, so it emits the row stored in this database for testId.
     */
    override fun getTestRemote(testId: String): LiveData<TestEntity> = getTest(testId)

    /**
     * Delegates to getQuestionsForTest, so it emits all questions of the test in no set order.
     */
    override fun getHeaders(testId: String): LiveData<List<QuestionEntity>> = getQuestionsForTest(testId)

    /**
     * Inserts the whole list in one transaction, so one failing row rolls back the rows before it.
     * An empty list still opens and commits a transaction that writes nothing. This method is not
     * a TestDao override, and both insertTestQuestions and insertTestWithQuestions use it.
     */
    fun insertQuestions(questions: List<QuestionEntity>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            questionInsertionAdapter.insert(questions)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Writes or replaces the test row and returns the row id that the insertion adapter reports
     * for it.
     */
    override fun insertTest(test: TestEntity): Long {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val _result = testInsertionAdapter.insertAndReturnId(test)
            database.setTransactionSuccessful()
            return _result
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Binds a TestEntity into an INSERT OR REPLACE on `tests`, so writing a test whose id already
     * exists replaces the whole row, including isPassed, timeSpent and isSynced.
     */
    private class TestInsertionAdapter(database: RoomDatabase) :
        EntityInsertionAdapter<TestEntity>(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `tests` (`id`,`name`,`description`,`question_count`,`is_timed`,`duration`,`type`,`isPassed`,`timeSpent`,`isSynced`,`attemptId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TestEntity) {
            statement.bindLong(1, entity.id.toLong())
            if (entity.name == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, entity.name!!)
            }
            if (entity.description == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, entity.description!!)
            }
            if (entity.questionCount == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, entity.questionCount!!)
            }
            val _tmp: Int
            // is_timed is non-nullable and is written as 1 or 0.
            _tmp = if (entity.isTimed) 1 else 0
            statement.bindLong(5, _tmp.toLong())
            if (entity.duration == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, entity.duration!!)
            }
            if (entity.type == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, entity.type!!)
            }
            val _tmp_1: Int?
            val _tmp_2: Boolean? = entity.isPassed
            // Nullable booleans keep NULL distinct from false: null binds NULL, true binds 1 and
            // false binds 0, and getTest reads them back the same way.
            _tmp_1 = if (_tmp_2 == null) null else if (_tmp_2) 1 else 0
            if (_tmp_1 == null) {
                statement.bindNull(8)
            } else {
                statement.bindLong(8, _tmp_1.toLong())
            }
            if (entity.timeSpent == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, entity.timeSpent!!)
            }
            val _tmp_3: Int?
            val _tmp_4: Boolean? = entity.isSynced
            _tmp_3 = if (_tmp_4 == null) null else if (_tmp_4) 1 else 0
            if (_tmp_3 == null) {
                statement.bindNull(10)
            } else {
                statement.bindLong(10, _tmp_3.toLong())
            }
            if (entity.attemptId == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, entity.attemptId!!)
            }
        }
    }

    /**
     * Each SQL string below is compiled once per DAO instance, and its ? placeholders are bound in
     * order by the DAO method that uses it.
     */
    private class DeleteTestStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM tests WHERE id = ?"
    }

    private class DeleteAllTestsStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM tests"
    }

    private class DeleteAllQuestionsStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM questions"
    }

    private class UpdateTimeSpentStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery() = "UPDATE tests SET timeSpent=? WHERE id = ?"
    }

    private class DeleteQuestionsByTestIdStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM questions WHERE testId = ?"
    }

    private class UpdateSelectedOptionStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        /**
         * Both id and testId must match, so an id that belongs to another test changes nothing.
         */
        override fun createQuery() = "UPDATE questions SET selected_option_id = ? WHERE id = ? and testId = ?"
    }

    private class UpdateAttemptStatStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery() = "UPDATE questions SET attemptStat=? WHERE id = ?"
    }
}
