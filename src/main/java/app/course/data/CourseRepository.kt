/*
 * Exposes course data to callers by passing remote service calls into callAPI, which returns
 * LiveData of a Resource wrapping the typed ApiResponse. Single course and primary lookups go
 * through service.getResult with a lambda object, while sharing and assignment submission call the
 * service directly. The course list is paged through a Pager over CoursePagingSource. Time spent
 * is kept in the local CourseDao store.
 */
package app.course.data

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import app.dao.CourseDao
import app.data.Resource
import app.data.callAPI
import app.course.CourseTime

import com.google.gson.JsonObject
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.CourseSecondaryResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Part

class CourseRepository constructor(
    val service: CourseRemoteDataSource,
    val localStore: CourseDao
) {
    fun getCourse(courseId: String): LiveData<Resource<ApiResponse<CourseDetailResponse>>> {
        return callAPI {
            service.getResult { GetCourseLambda(service, courseId)() }
        }
    }

    fun getCoursePrimary(courseId: String, primary: String): LiveData<Resource<ApiResponse<CourseSecondaryResponse>>> {
        return callAPI {
            service.getResult { GetCoursePrimaryLambda(service, courseId, primary)() }
        }
    }

    fun getCourses(searchText: String, filter: String?, categoryIds: List<Int>?, levelIds: List<Int>?, tags: List<String>?): LiveData<PagingData<Course>> {
        // Pages hold 10 items with no placeholders. The factory builds a new CoursePagingSource
        // with the same filters each time the Pager needs a source, so a filter change needs a new
        // getCourses call.
        return Pager(PagingConfig(pageSize = 10, enablePlaceholders = false)){
            CoursePagingSource(service, searchText, filter, categoryIds, levelIds, tags)
        }.liveData
    }

    fun shareToLinkedIn(body: JsonObject?): LiveData<Resource<ApiResponse<JsonObject>>> {
        return callAPI {
            service.shareToLinkedIn(body)
        }
    }

    suspend fun upsertTimeSpent(sessionId: Int, timeSlot: Int, timeSpent: Long) {
        // A missing row counts as 0, so the stored value accumulates. For example, 30 stored plus
        // 20 new inserts 50. The status is always written as "In Progress".
        val actual = localStore.getCourse(sessionId, timeSlot)?.timeSpent ?: 0L
        localStore.insert(CourseTime(sessionId, timeSpent + actual, "In Progress", timeSlot))
    }

    fun submitAssignment(assignmentId: String, @Part file: List<MultipartBody.Part>, @Part("note") note: RequestBody, @Part("declaration") declaration: RequestBody): LiveData<Resource<ApiResponse<JsonObject>>>{
        return callAPI  {
            service.submitAssignment(assignmentId, file, note, declaration)
        }
    }
}
