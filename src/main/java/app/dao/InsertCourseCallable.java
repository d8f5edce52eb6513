/*
 * Inserts one CourseTime through CourseDao2's insertion adapter inside an explicit transaction;
 * CourseDao2.insert runs it via CoroutinesRoom.execute.
 */
package app.dao;

import androidx.annotation.NonNull;

import app.course.CourseTime;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class InsertCourseCallable implements Callable<Unit> {
  public final CourseDao2 dao;

  public final CourseTime course;

  public InsertCourseCallable(CourseDao2 dao, CourseTime course) {
    this.dao = dao;
    this.course = course;
  }

  @Override
  @NonNull
  public Unit call() {
    dao.__db.beginTransaction();
    try {
      dao.__insertionAdapterOfCourseTime.insert(course);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // Rolls back unless setTransactionSuccessful was reached.
      dao.__db.endTransaction();
    }
  }
}
