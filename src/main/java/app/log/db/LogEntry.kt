/*
 * Room entity for one stored log line with level, message, timestamp and date string.
 */
package app.log.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "LogEntry"
)
data class LogEntry(
    @ColumnInfo(name = "level") val level: Int,
    @ColumnInfo(name = "message") val message: String?,
    @ColumnInfo(name = "timeStamp") val timeStamp: Long,
    @ColumnInfo(name = "date") val date: String,
)  {

    /**
     * Declared outside the constructor, so it is excluded from data class equality and copy; 0
     * lets Room assign it.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
