// Stand-in for the FinLog logging library (com.fingent.finlog), which no registry serves: the Room
// implementation of app.log.db.LogDao, written as the Room processor would generate it.
package com.fingent.finlog.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.log.db.LogDao;
import app.log.db.LogEntry;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for LogEntry rows. insert suspends: it runs the insert adapter in a transaction
 * through CoroutinesRoom and yields the new row id. deleteOlderThan reuses one shared DELETE
 * statement, binds the cutoff time stamp, runs it in a transaction and releases the statement
 * afterwards. The three reads each take a pooled query, bind their arguments and pass it to
 * readAll, which asserts that no suspending transaction is open before it queries.
 */
public final class LogDao_Impl implements LogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogEntry> __insertionAdapterOfLogEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  public LogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogEntry = new EntityInsertionAdapter<LogEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: a clashing row is skipped and insertAndReturnId gives -1. A zero id binds
        // NULL, so SQLite assigns the next one.
        return "INSERT OR IGNORE INTO `LogEntry` (`level`,`message`,`timeStamp`,`date`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LogEntry entity) {
        statement.bindLong(1, entity.getLevel());
        if (entity.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessage());
        }
        statement.bindLong(3, entity.getTimeStamp());
        statement.bindString(4, entity.getDate());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE from LogEntry where timeStamp<=?";
      }
    };
  }

  @Override
  public Object insert(final LogEntry logEntry, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLogEntry.insertAndReturnId(logEntry);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteOlderThan(final long timeStampOfSevenDays) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    _stmt.bindLong(1, timeStampOfSevenDays);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  @Override
  public List<LogEntry> getLogsBetween(final long startDate, final long endDate) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LogEntry WHERE timeStamp BETWEEN ? AND ?", 2);
    _statement.bindLong(1, startDate);
    _statement.bindLong(2, endDate);
    return readAll(_statement);
  }

  @Override
  public List<LogEntry> getLogsByDate(final String date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LogEntry WHERE date = ?", 1);
    _statement.bindString(1, date);
    return readAll(_statement);
  }

  @Override
  public List<LogEntry> getAllLogs() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LogEntry ORDER BY timeStamp", 0);
    return readAll(_statement);
  }

  /**
   * Runs the query once and maps every row; the cursor is closed and the statement released on
   * every path.
   */
  private ArrayList<LogEntry> readAll(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ArrayList<LogEntry> _result = new ArrayList<LogEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
        final LogEntry _item = new LogEntry(_cursor.getInt(_cursorIndexOfLevel), _tmpMessage,
            _cursor.getLong(_cursorIndexOfTimeStamp), _cursor.getString(_cursorIndexOfDate));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
