/*
 * Runs a pre-bound course_table query and maps its first row, if any, to a CourseTime, returning
 * null when nothing matches. CourseDao2.getCourse binds the query and passes this callable to
 * CoroutinesRoom.execute. The callable reads the database through the DAO's public field and
 * releases the query itself once it finishes.
 */
package app.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.course.CourseTime;

import java.util.concurrent.Callable;

public final class FindCourseCallable implements Callable<CourseTime> {
  public final RoomSQLiteQuery _statement;
  public final CourseDao2 dao;

  public FindCourseCallable(CourseDao2 dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this._statement = statement;
  }

  @Override
  @Nullable
  public CourseTime call() {
    final Cursor _cursor;
    _cursor = DBUtil.query(dao.__db, _statement, false, null);
    try {
      // Indexes are looked up by column name; a result missing any of the four columns throws
      // before any row is read.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseID");
      final int _cursorIndexOfSecondaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryID");
      final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final CourseTime _result;
      // Only the first row is read; on an empty result moveToFirst returns false and the method
      // returns null.
      if (_cursor.moveToFirst()) {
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
        _result = new CourseTime(_tmpCourseId,_tmpTimeSpent,_tmpStatus,_tmpSecondaryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query after this single run, so an instance must not be called a second
      // time.
      _statement.release();
    }
  }
}
