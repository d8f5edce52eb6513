/*
 * Room DAO for course_table rows of CourseTime: a REPLACE insert, one lookup by the courseID and
 * secondaryID pair, LiveData reads of the whole table, and deletes keyed on secondaryID alone,
 * which remove every row sharing that value.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.course.CourseTime

@Dao
interface CourseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(course: CourseTime)

    @Query("SELECT * FROM course_table")
    fun getAllCourses(): LiveData<List<CourseTime>>

    /**
     * Returns null when no row matches; LIMIT 1 keeps only the first row if the pair is not
     * unique.
     */
    @Query("SELECT * FROM course_table WHERE courseID = :courseID AND secondaryID = :secondaryID LIMIT 1")
    suspend fun getCourse(courseID: Int, secondaryID: Int): CourseTime?

    @Query("DELETE FROM course_table WHERE secondaryID = :secondaryID")
    suspend fun deleteBySecondaryId(secondaryID: Int)

    /**
     * Runs the same unfiltered query as getAllCourses, and Room re-emits the list whenever
     * course_table changes.
     */
    @Query("SELECT * FROM course_table")
    fun getCourseTimes(): LiveData<List<CourseTime>>

    @Query("SELECT * FROM course_table")
    fun getAllCourseTimes(): LiveData<List<CourseTime>>

    @Query("DELETE FROM course_table WHERE secondaryID = :secondaryID")
    suspend fun deleteCourseTime(secondaryID: Int)

    @Query("DELETE FROM course_table WHERE secondaryID = :secondaryID")
    suspend fun deleteCourseTimeBySecondaryId(secondaryID: Int)

}
