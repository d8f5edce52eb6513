/*
 * Builds a new paging data source each time it is invoked, with kind choosing the type: 0 gives
 * LearningPathPagingSource2, 1 gives LeaderBoardPagingSource, 2 gives TopicCourseDataSource, and
 * any other value gives EventPagingSource. The untyped source, topicIds and sortOrders are cast to
 * whatever the chosen kind needs, so a mismatched argument fails only when invoke runs, not when
 * the factory is created.
 */
package app.learningpath.data

import app.course.data.CourseRepository
import app.course.data.TopicCourseDataSource
import app.feed.data.EventPagingSource
import app.feed.data.RepositoryHolder
import profile.data.LeaderBoardPagingSource
import profile.data.ProfileRepository

class DeferredFactory(private val kind: Int, private val sessionDate: String, private val source: Any?, private val topicIds: Any?, private val sortOrders: Any?) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val repository = this.source as LearningPathRepository
                return LearningPathPagingSource2(repository.remoteDataSource, sessionDate, topicIds as List<Int>?, sortOrders as List<Int>?)
            }
            1 -> {
                val repository = this.source as ProfileRepository
                return LeaderBoardPagingSource(repository.dataSource, sessionDate, topicIds as String, sortOrders as String)
            }
            2 -> {
                val repository = this.source as CourseRepository
                return TopicCourseDataSource(repository.service, sessionDate, topicIds as List<Int>?, sortOrders as List<Int>?)
            }
        }
        // Reached for every kind other than 0, 1 and 2, where topicIds and sortOrders must be
        // lists of strings.
        val holder = this.source as RepositoryHolder
        return EventPagingSource(holder.dataSource, sessionDate, topicIds as List<String>, sortOrders as List<String>)
    }
}
