/*
 * Declares the Room database over the questions, tests and CourseTime tables, exposing one
 * accessor for each of three DAO types; Room generates the concrete class and DAO implementations.
 */
package com.syrenor.upskill.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.syrenor.upskill.database.entity.QuestionEntity
import com.syrenor.upskill.database.entity.TestEntity
import app.course.CourseTime
import app.dao.PlaceholderDao as AttemptDao
import app.dao.CourseDao
import app.dao.TestDao
import util.RegexUtils

/**
 * Changing any entity's columns needs a higher version plus a migration, or Room fails when
 * opening an existing database.
 */
@Database(entities = [QuestionEntity::class, TestEntity::class, CourseTime::class], version = 17)
@TypeConverters(RegexUtils::class)
abstract class UpskillDataBase : RoomDatabase() {

    abstract fun questionDao(): CourseDao

    abstract fun testDao(): TestDao

    abstract fun attemptDao(): AttemptDao
}
