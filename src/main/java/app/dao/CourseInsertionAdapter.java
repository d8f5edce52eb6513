/*
 * Writes a CourseTime into course_table with INSERT OR REPLACE, so a row that conflicts on a key
 * or unique constraint is overwritten rather than causing a failure.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.course.CourseTime;

public final class CourseInsertionAdapter extends EntityInsertionAdapter<CourseTime> {
  public CourseInsertionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `course_table` (`courseID`,`secondaryID`,`timeSpent`,`status`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, @NonNull CourseTime value) {
    // Bind positions 1 to 4 follow the column list in createQuery; changing either one requires
    // changing the other.
    statement.bindLong(1, value.getCourseID());
    statement.bindLong(2, value.getSecondaryID());
    statement.bindLong(3, value.getTimeSpent());
    // A null status is stored as SQL NULL.
    if (value.getStatus() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getStatus());
    }
  }
}
