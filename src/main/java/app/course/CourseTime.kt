/*
 * Room entity for course_table, one row per courseID and secondaryID pair, holding the time spent
 * and a status string. Equality and hashing cover all four fields, not only the key, so two rows
 * with the same key but different times are unequal.
 */
package app.course

import androidx.room.Entity

@Entity(tableName = "course_table", primaryKeys = ["courseID", "secondaryID"])
class CourseTime(
    val courseID:Int,
    val timeSpent:Long,
    val status:String,
    val secondaryID:Int
) {
    /** The ids under the names the screens read them by. */
    val courseId: Int get() = courseID
    val secondaryId: Int get() = secondaryID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseTime) return false
        if (courseID != other.courseID) return false
        if (secondaryID != other.secondaryID) return false
        if (timeSpent != other.timeSpent) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with the multiply-by-31 scheme in the same order equals compares
        // them, so equal objects always hash alike.
        var result = courseID.hashCode()
        result = result * 31 + secondaryID.hashCode()
        result = result * 31 + timeSpent.hashCode()
        result = result * 31 + status.hashCode()
        return result
    }

    override fun toString(): String =
        "CourseTime(courseID=$courseID, secondaryID=$secondaryID, timeSpent=$timeSpent, status=$status)"
}
