// Stand-in for the FinLog logging library (com.fingent.finlog), which no registry serves: its Room
// log database over app.log.db's LogEntry table. FinLogDatabase_Impl is what Room's processor would
// generate; Room.databaseBuilder finds it by name.
package com.fingent.finlog.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.log.db.LogDao
import app.log.db.LogEntry

@Database(entities = [LogEntry::class], version = 1)
abstract class FinLogDatabase : RoomDatabase() {

    abstract fun logDao(): LogDao

    companion object {
        /** Built once per process by the application. */
        @Volatile
        var instance: FinLogDatabase? = null
    }
}
