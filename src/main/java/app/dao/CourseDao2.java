/*
 * Implements CourseDao over Room for course_table rows mapped to CourseTime. Inserts and deletes
 * run as suspend calls through CoroutinesRoom.execute, each inside a database transaction. The
 * full-table read is a LiveData that re-queries whenever course_table is invalidated, and the
 * single-row lookup hands a bound query to FindCourseCallable. The database, insertion adapter and
 * shared delete statement are created once in the constructor and read by InsertCourseCallable and
 * FindCourseCallable through this instance's public fields. Four interface methods are plain
 * aliases that forward to getAllCourses or deleteBySecondaryId.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.course.CourseTime;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CourseDao2 implements CourseDao {
  /**
   * Database that every query, statement and transaction in this DAO and in its callables runs
   * against.
   */
  @NonNull
  public final RoomDatabase __db;

  @NonNull
  public final CourseInsertionAdapter __insertionAdapterOfCourseTime;

  /**
   * Pooled DELETE statement; each use must acquire it and release it afterwards, as
   * deleteBySecondaryId does.
   */
  @NonNull
  public final CourseDeleteStatement __preparedStmtOfDeleteBySecondaryId;

  public CourseDao2(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseTime = new CourseInsertionAdapter(__db);
    this.__preparedStmtOfDeleteBySecondaryId = new CourseDeleteStatement(__db);
  }

  @Override
  public Object insert(final CourseTime course, final Continuation<? super Unit> $completion) {
    // Following the Kotlin suspend convention, returns either the result or a suspension marker;
    // the true flag asks Room to run the callable in its transaction context.
    return CoroutinesRoom.execute(__db, true, new InsertCourseCallable(this, course), $completion);
  }

  @Override
  public Object deleteBySecondaryId(final int secondaryId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySecondaryId.acquire();
        int _argIndex = 1;
        // Binds the only placeholder (1-based), so every row with this secondaryID is deleted
        // whatever its courseID; matching no rows is not an error.
        _stmt.bindLong(_argIndex, secondaryId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Commits only if setTransactionSuccessful ran; an exception from the delete rolls the
            // transaction back.
            __db.endTransaction();
          }
        } finally {
          // The outer finally returns the shared statement to its pool even when the transaction
          // throws.
          __preparedStmtOfDeleteBySecondaryId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<CourseTime>> getCourseTimes() {
    return getAllCourses();
  }

  @Override
  public LiveData<List<CourseTime>> getAllCourseTimes() {
    return getAllCourses();
  }

  @Override
  public Object deleteCourseTime(final int secondaryId,
      final Continuation<? super Unit> $completion) {
    // Alias despite its name: removes all rows sharing the secondaryID, not one course.
    return deleteBySecondaryId(secondaryId, $completion);
  }

  @Override
  public Object deleteCourseTimeBySecondaryId(final int secondaryId,
      final Continuation<? super Unit> $completion) {
    return deleteBySecondaryId(secondaryId, $completion);
  }

  @Override
  public LiveData<List<CourseTime>> getAllCourses() {
    final String _sql = "SELECT * FROM course_table";
    // Acquired once for the LiveData's lifetime rather than per run, since the callable
    // re-executes on each invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the callable whenever course_table changes while the LiveData is observed; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"course_table"}, false, new Callable<List<CourseTime>>() {
      @Override
      @Nullable
      public List<CourseTime> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name, so the column order of SELECT * does not matter;
          // a missing column throws.
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseID");
          final int _cursorIndexOfSecondaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryID");
          final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // An empty table yields an empty list, never null.
          final List<CourseTime> _result = new ArrayList<CourseTime>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CourseTime _item;
            final int _tmpCourseId;
            final int _tmpSecondaryId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            _tmpSecondaryId = _cursor.getInt(_cursorIndexOfSecondaryId);
            final long _tmpTimeSpent;
            _tmpTimeSpent = _cursor.getLong(_cursorIndexOfTimeSpent);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // The constructor takes courseId, timeSpent, status, secondaryId, which is not the
            // column order, so arguments must be passed in exactly this order.
            _item = new CourseTime(_tmpCourseId,_tmpTimeSpent,_tmpStatus,_tmpSecondaryId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage-collected, because the same statement serves
        // every re-query.
        _statement.release();
      }
    });
  }

  @Override
  public Object getCourse(final int courseId, final int secondaryId,
      final Continuation<? super CourseTime> $completion) {
    final String _sql = "SELECT * FROM course_table WHERE courseID = ? AND secondaryID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    // Arguments are 1-based: courseId fills the first ? and secondaryId the second.
    _statement.bindLong(_argIndex, secondaryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Lets Room cancel the query if the coroutine is cancelled; FindCourseCallable releases the
    // statement after its single run and returns null when no row matches.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FindCourseCallable(this, _statement), $completion);
  }
}
