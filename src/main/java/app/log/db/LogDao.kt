/*
 * Room queries for storing, reading and pruning log entries by timestamp or date string.
 */
package app.log.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LogDao {

    /**
     * With IGNORE, a conflicting row is skipped and Room returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(logEntry: LogEntry): Long

    /**
     * BETWEEN includes both bounds.
     */
    @Query("SELECT * FROM LogEntry WHERE timeStamp BETWEEN :startDate AND :endDate")
    fun getLogsBetween(startDate: Long, endDate: Long): List<LogEntry>

    /**
     * Deletes rows at or before the given timestamp, inclusive.
     */
    @Query("DELETE from LogEntry where timeStamp<=:timeStampOfSevenDays")
    fun deleteOlderThan(timeStampOfSevenDays: Long)

    /**
     * Matches the stored date string exactly.
     */
    @Query("SELECT * FROM LogEntry WHERE date = :date")
    fun getLogsByDate(date: String): List<LogEntry>

    @Query("SELECT * FROM LogEntry ORDER BY timeStamp")
    fun getAllLogs(): List<LogEntry>

}
