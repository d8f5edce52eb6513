/*
 * Describes one test as a row of the tests table, keyed by the id given by the caller with no
 * autogeneration, so inserting an id already stored follows the DAO's conflict strategy.
 */
package com.syrenor.upskill.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tests")
data class TestEntity(
    @PrimaryKey @ColumnInfo(name = "id") var id: Int,
    @ColumnInfo(name = "name") var name: String?,
    @ColumnInfo(name = "description") var description: String?,
    @ColumnInfo(name = "question_count") var questionCount: String?,
    @ColumnInfo(name = "is_timed") var isTimed: Boolean,
    @ColumnInfo(name = "duration") var duration: String?,
    @ColumnInfo(name = "type") var type: String?,
    @ColumnInfo(name = "isPassed") var isPassed: Boolean?,
    @ColumnInfo(name = "timeSpent") var timeSpent: String?,
    @ColumnInfo(name = "isSynced", defaultValue = "false") var isSynced: Boolean?,
    @ColumnInfo(name = "attemptId")  var attemptId: String?
)
