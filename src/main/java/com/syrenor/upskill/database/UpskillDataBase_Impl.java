/*
 * Room database implementation backing three tables: questions, tests and course_table.
 * createOpenHelper wraps a delegate in RoomOpenHelper, which creates, drops and checks the schema
 * and forwards create and open events to the registered callbacks. On open, the connection is
 * stored and the invalidation tracker, built over the same three tables, is set up on it. Each of
 * the three DAO accessors builds its object on first use under a lock on this database and keeps
 * it in a volatile field, so later calls return the same instance. clearAllTables empties every
 * table in one transaction.
 */
package com.syrenor.upskill.database;

import app.dao.CourseDao;
import app.dao.CourseDao2;
import app.dao.EmptyBinding;
import app.dao.PlaceholderDao;
import app.dao.TestDao;
import app.dao.TestDaoImpl;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UpskillDataBase_Impl
extends UpskillDataBase {
    /**
     * Each field stays null until its accessor's first call and then never changes; volatile lets
     * the unlocked first check in the accessors see a fully built object. courseTimeDao is filled
     * by testDao(), testDao by attemptDao(), and questionDao by the method of the same name.
     */
    public volatile TestDaoImpl courseTimeDao;
    public volatile EmptyBinding testDao;
    public volatile CourseDao2 questionDao;

    /**
     * Double-checked creation: once the field is set it is returned without locking; otherwise the
     * lock on this database plus the second null check make two racing first callers share one
     * CourseDao2, built with this database.
     */
    @Override
    public final CourseDao questionDao() {
        if (this.questionDao != null) {
            return this.questionDao;
        }
        UpskillDataBase_Impl upskillDataBase_Impl = this;
        synchronized (upskillDataBase_Impl) {
            if (this.questionDao == null) {
                this.questionDao = new CourseDao2(this);
            }
            CourseDao2 courseDao2 = this.questionDao;
            return courseDao2;
        }
    }

    @Override
    public final void clearAllTables() {
        // Room's main-thread check runs before any database work is done.
        super.assertNotMainThread();
        SupportSQLiteDatabase supportSQLiteDatabase = super.getOpenHelper().getWritableDatabase();
        // All three DELETEs share one transaction: if one throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the others back, so either every table is emptied or
        // none is.
        try {
            super.beginTransaction();
            supportSQLiteDatabase.execSQL("DELETE FROM `questions`");
            supportSQLiteDatabase.execSQL("DELETE FROM `tests`");
            supportSQLiteDatabase.execSQL("DELETE FROM `course_table`");
            super.setTransactionSuccessful();
        }
        finally {
            // Runs on success and failure alike; the checkpoint cursor is closed at once, because
            // only its side effect of copying the write-ahead log into the main file matters.
            super.endTransaction();
            supportSQLiteDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while the connection is
            // still in one, as when this call runs inside an outer transaction; otherwise VACUUM
            // rebuilds the file and releases freed pages.
            if (!supportSQLiteDatabase.inTransaction()) {
                supportSQLiteDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        // Two empty maps mean no shadow-table aliases and no views, so only the three named tables
        // are watched for changes.
        HashMap<String, String> hashMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "questions", "tests", "course_table");
    }

    @Override
    @NonNull
    public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // RoomOpenHelper drives this delegate when the file is created, migrated or opened; 17 is
        // the schema version, and the two strings after the delegate are the identity and legacy
        // hashes it checks against room_master_table.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes this harmless on tables that already exist; in questions the
                // key is the autoincrementing queID, while id is a plain NOT NULL column; tests is
                // keyed by id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`id` INTEGER NOT NULL, `question` TEXT, `type` TEXT, `hint` TEXT, `selected_option_id` TEXT, `feedback_correct` TEXT, `feedback_wrong` TEXT, `options` TEXT, `testId` TEXT, `attemptStat` INTEGER NOT NULL DEFAULT 0, `queID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tests` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `question_count` TEXT, `is_timed` INTEGER NOT NULL, `duration` TEXT, `type` TEXT, `isPassed` INTEGER, `timeSpent` TEXT, `isSynced` INTEGER DEFAULT false, `attemptId` TEXT, PRIMARY KEY(`id`))");
                // Composite key: a given (courseID, secondaryID) pair can occur only once, so (5,
                // 1) and (5, 2) are separate rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `course_table` (`courseID` INTEGER NOT NULL, `secondaryID` INTEGER NOT NULL, `timeSpent` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`courseID`, `secondaryID`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single hash row, and the hash written
                // matches the identity hash handed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'be803a459f631072c26304ec2cb4aa28')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `questions`");
                db.execSQL("DROP TABLE IF EXISTS `tests`");
                db.execSQL("DROP TABLE IF EXISTS `course_table`");
                List<? extends RoomDatabase.Callback> callbacks = UpskillDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            // Forwards creation to each registered callback and does nothing when the list is
            // null.
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = UpskillDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            // The connection is stored and the invalidation tracker is set up on it before the
            // callbacks run, so callback code that goes through this database finds both in place.
            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                UpskillDataBase_Impl database = UpskillDataBase_Impl.this;
                database.mDatabase = db;
                database.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            // Room's FTS sync triggers are removed before migrations run; nothing runs after them
            // because onPostMigrate is empty.
            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Builds the expected shape of each table, reads the real one with TableInfo.read and
            // compares the two in the order questions, tests, course_table; the first mismatch
            // returns both descriptions, and the tables after it go unchecked.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> questionColumns = new HashMap<String, TableInfo.Column>(11);
                // Column arguments are name, type, not-null flag, primary-key position (0 means
                // not part of the key), default value and a created-from marker.
                questionColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                questionColumns.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, 1));
                questionColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                questionColumns.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, 1));
                questionColumns.put("selected_option_id", new TableInfo.Column("selected_option_id", "TEXT", false, 0, null, 1));
                questionColumns.put("feedback_correct", new TableInfo.Column("feedback_correct", "TEXT", false, 0, null, 1));
                questionColumns.put("feedback_wrong", new TableInfo.Column("feedback_wrong", "TEXT", false, 0, null, 1));
                questionColumns.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, 1));
                questionColumns.put("testId", new TableInfo.Column("testId", "TEXT", false, 0, null, 1));
                // The expected default "0" mirrors DEFAULT 0 in the CREATE statement.
                questionColumns.put("attemptStat", new TableInfo.Column("attemptStat", "INTEGER", true, 0, "0", 1));
                // queID is the only key column of questions, at position 1.
                questionColumns.put("queID", new TableInfo.Column("queID", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> questionForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> questionIndices = new HashSet<TableInfo.Index>(0);
                TableInfo questionsExpected = new TableInfo("questions", questionColumns, questionForeignKeys, questionIndices);
                TableInfo questionsFound = TableInfo.read(db, "questions");
                if (!questionsExpected.equals(questionsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "questions(com.syrenor.upskill.database.entity.QuestionEntity).\n Expected:\n" + questionsExpected + "\n Found:\n" + questionsFound);
                }
                HashMap<String, TableInfo.Column> testColumns = new HashMap<String, TableInfo.Column>(11);
                testColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                testColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                testColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                testColumns.put("question_count", new TableInfo.Column("question_count", "TEXT", false, 0, null, 1));
                testColumns.put("is_timed", new TableInfo.Column("is_timed", "INTEGER", true, 0, null, 1));
                testColumns.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
                testColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                testColumns.put("isPassed", new TableInfo.Column("isPassed", "INTEGER", false, 0, null, 1));
                testColumns.put("timeSpent", new TableInfo.Column("timeSpent", "TEXT", false, 0, null, 1));
                // The expected default "false" mirrors DEFAULT false in the CREATE statement.
                testColumns.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", false, 0, "false", 1));
                testColumns.put("attemptId", new TableInfo.Column("attemptId", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> testForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> testIndices = new HashSet<TableInfo.Index>(0);
                TableInfo testsExpected = new TableInfo("tests", testColumns, testForeignKeys, testIndices);
                TableInfo testsFound = TableInfo.read(db, "tests");
                if (!testsExpected.equals(testsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "tests(com.syrenor.upskill.database.entity.TestEntity).\n Expected:\n" + testsExpected + "\n Found:\n" + testsFound);
                }
                HashMap<String, TableInfo.Column> courseColumns = new HashMap<String, TableInfo.Column>(4);
                // Key positions 1 and 2 follow the PRIMARY KEY(courseID, secondaryID) order.
                courseColumns.put("courseID", new TableInfo.Column("courseID", "INTEGER", true, 1, null, 1));
                courseColumns.put("secondaryID", new TableInfo.Column("secondaryID", "INTEGER", true, 2, null, 1));
                courseColumns.put("timeSpent", new TableInfo.Column("timeSpent", "INTEGER", true, 0, null, 1));
                courseColumns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> courseForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> courseIndices = new HashSet<TableInfo.Index>(0);
                TableInfo courseExpected = new TableInfo("course_table", courseColumns, courseForeignKeys, courseIndices);
                TableInfo courseFound = TableInfo.read(db, "course_table");
                if (!courseExpected.equals(courseFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "course_table(com.syrenor.upskill.database.entity.CourseTime).\n Expected:\n" + courseExpected + "\n Found:\n" + courseFound);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "be803a459f631072c26304ec2cb4aa28", "1f70fc60dd2eedfb3a1745617295cb21");
        // The helper configuration takes its context and file name from the Room configuration and
        // uses roomOpenHelper as its callback; the factory from that same configuration builds the
        // actual helper.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(roomOpenHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    /**
     * No auto-migrations are declared; each call returns a new empty list.
     */
    @Override
    @NonNull
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList<Migration>();
    }

    @Override
    @NonNull
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    /**
     * Lists the type converters each DAO type needs; all three lists are empty.
     */
    @Override
    @NonNull
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<Class<?>, List<Class<?>>>();
        hashMap.put(TestDao.class, Collections.emptyList());
        hashMap.put(PlaceholderDao.class, Collections.emptyList());
        hashMap.put(CourseDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Same double-checked pattern as questionDao(); the EmptyBinding is built without a database
     * reference and kept in the field testDao.
     */
    @Override
    public final PlaceholderDao attemptDao() {
        if (this.testDao != null) {
            return this.testDao;
        }
        UpskillDataBase_Impl upskillDataBase_Impl = this;
        synchronized (upskillDataBase_Impl) {
            if (this.testDao == null) {
                this.testDao = new EmptyBinding();
            }
            EmptyBinding emptyBinding = this.testDao;
            return emptyBinding;
        }
    }

    /**
     * Same double-checked pattern; the TestDaoImpl receives this database and is kept in
     * courseTimeDao.
     */
    @Override
    public final TestDao testDao() {
        if (this.courseTimeDao != null) {
            return this.courseTimeDao;
        }
        UpskillDataBase_Impl upskillDataBase_Impl = this;
        synchronized (upskillDataBase_Impl) {
            if (this.courseTimeDao == null) {
                this.courseTimeDao = new TestDaoImpl(this);
            }
            TestDaoImpl testDaoImpl = this.courseTimeDao;
            return testDaoImpl;
        }
    }
}
