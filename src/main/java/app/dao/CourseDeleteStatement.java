/*
 * Supplies the shared, reusable SQL that deletes every course_table row with a given secondaryID.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CourseDeleteStatement extends SharedSQLiteStatement {
  public CourseDeleteStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "DELETE FROM course_table WHERE secondaryID = ?";
  }
}
