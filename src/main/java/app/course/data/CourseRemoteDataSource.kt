/*
 * Forwards course requests (search, topic listings, learning path and last-course details,
 * unenrolment, visit tracking, video position, assignment and feedback submission) to UpskillApi,
 * each wrapped in the inherited safeApiCall. Most endpoint URLs are built inline from
 * ApiConstants.MOBILE plus a "mobile/..." path with ids interpolated, while a few come from
 * ApiConstants helpers. The class keeps no state beyond the api reference, so its calls are
 * independent and need no order.
 */
package app.course.data

import app.api.ApiConstants
import app.api.BaseRemoteDataSource
import app.api.UpskillApi
import app.data.Resource
import com.google.gson.JsonObject
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.FeedBackAnswerRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Part

class CourseRemoteDataSource(
    val api : UpskillApi
) : BaseRemoteDataSource() {
    /**
     * Requests one page of ten courses at the given offset; a null keyword or filter list is
     * forwarded unchanged.
     */
    suspend fun getCourseSearch(
        keyword: String?, offset: Int, type: String,
        selectedCategory: List<Int>?, selectedLevels: List<Int>?, selectedTags: List<String>?
    ) = safeApiCall {
        api.getCourseSearch(
            "${ApiConstants.MOBILE}mobile/courses",
            offset,
            10,
            type,
            keyword,
            selectedCategory,
            selectedLevels,
            selectedTags
        )
    }

    suspend fun shareToLinkedIn(body: JsonObject?)= safeApiCall {
        api.shareToLinkedIn(
            "${ApiConstants.MOBILE}mobile/linkedin-share",
            body
        )
    }
    suspend fun getLearningPathDetails(id: String)= safeApiCall { api.learningPathDetails(ApiConstants.getLearningPathDetailsUrl(id)) }

    /**
     * userid is trimmed before being appended, so surrounding whitespace never reaches the URL
     * path; type and from go as separate arguments.
     */
    suspend fun getLastCourseDetails(userid: String,type: String, from:String)= safeApiCall {
        api.getLastCourseDetails(
            ApiConstants.getLastCourseDetailsUrl() + userid.trim()
        ,type,from)
    }

    /**
     * The topic list is scoped by passing "courses" to the URL helper.
     */
    suspend fun getTopics() = safeApiCall { api.getTopic(ApiConstants.getTopicsUrl("courses")) }

    /**
     * Page size is fixed at 10, as in search; tag goes into the path untrimmed.
     */
    suspend fun getTopicCourses(tag: String, pageCount: Int, list: List<Int>?, list2: List<Int>?)
    = safeApiCall {
        api.getTopicCourse("${ApiConstants.MOBILE}mobile/tags/${tag}/landing-courses",
            pageCount,
            10,
            list,
            list2
            )
    }

    suspend fun unEnrollCourse(courseId: String)= safeApiCall { api.unEnrollCourse("${ApiConstants.MOBILE}mobile/mentee-self-unenrollment/course/" + courseId.trim()) }

    suspend fun visitCourse(visitJsonObj: JsonObject) = safeApiCall { api.visitCourse("${ApiConstants.MOBILE}mobile/visit/course-structure-secondary",visitJsonObj) }

    /**
     * contentId sits between "content-material/" and "/visit"; nullable position and duration are
     * forwarded as given.
     */
    suspend fun updateVideoPosition(contentId: String, position: String?, duration: String?)= safeApiCall { api.updateVideoPosition("${ApiConstants.MOBILE+"mobile/content-material/"}$contentId/visit",position,duration) }

    suspend fun submitAssignment(assignmentId: String, @Part list: List<MultipartBody.Part>,
                         @Part("note") comment: RequestBody,
                        @Part("declaration") iSomitAsigment: RequestBody
    ): Resource<ApiResponse<JsonObject>> {
        return safeApiCall { api.submitAssignment("${ApiConstants.MOBILE}mobile/mentee/assignment/$assignmentId/submit", list,comment, iSomitAsigment)
        }
    }

    /**
     * The fixed "form_with_questions" argument is sent with every feedback request.
     */
    suspend fun getFeedbackData(courseId: String,id: String) = safeApiCall { api.getFeedback("${ApiConstants.MOBILE}mobile/courses/$courseId/feedback-form/$id","form_with_questions") }

    suspend fun submitFeedBack(id: String, ansObj: FeedBackAnswerRequest) = safeApiCall { api.submitFeedback("${ApiConstants.MOBILE}mobile/mentee/feedback-form/$id",ansObj) }
}
