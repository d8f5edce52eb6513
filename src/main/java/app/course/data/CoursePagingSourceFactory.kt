/*
 * Supplies the older paging DataSource API. Each create call builds a new CoursesDataSource from
 * the stored context, the remote source and courseId.
 */
package app.course.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.syrenor.upskill.model.Course
import kotlin.coroutines.CoroutineContext

class CoursePagingSourceFactory(
    val coroutineContext: CoroutineContext,
    val dataSource: CourseRemoteDataSource,
    val courseId: String
) :
    DataSource.Factory<Int, Course>() {
    val sourceLiveData = MutableLiveData<CoursesDataSource>()
    override fun create(): DataSource<Int, Course> {
        val source = CoursesDataSource(coroutineContext, dataSource,courseId)
        // postValue delivers the new source to sourceLiveData observers asynchronously, on the
        // main thread.
        sourceLiveData.postValue(source)
        return source
    }
}
