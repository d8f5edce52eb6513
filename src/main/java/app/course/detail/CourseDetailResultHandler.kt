/*
 * Turns each status update from a course-detail request into UI feedback on the detail activity
 * and, on success, into shared state in CourseDetailSingleton. LOADING shows the activity's
 * loader, and ERROR and SUCCESS dismiss it. On success, the handler finds the primary structure
 * entry whose id matches courseId, then the secondary entry whose structureSecondaryId matches
 * secondaryId. Only when both lookups succeed is the singleton cleared and refilled, so any other
 * outcome leaves its earlier contents untouched.
 */
package app.course.detail

import app.data.Resource
import app.data.Status
import app.util.showSimpleToast
import app.util.showToast
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.data.CourseDetailSingleton
import com.syrenor.upskill.view.course.AllCourseDetailActivity

/**
 * Being a function type, an instance can be passed wherever a (Resource<*>?) -> Unit callback is
 * expected; courseId and secondaryId are matched with ==, so null matches only entries whose id is
 * also null.
 */
class CourseDetailResultHandler(
    private val activity: AllCourseDetailActivity,
    private val courseId: String?,
    private val secondaryId: String?
) : (Resource<*>?) -> Unit {
    override operator fun invoke(resource: Resource<*>?) {
        // A null update is ignored without touching the loader.
        if (resource == null) return
        when (resource.status) {
            Status.ERROR -> {
                activity.dismissLoading()
                val error = resource.error
                if (error != null) {
                    // The server message is shown as is, and the generic unknown-error string
                    // covers both a missing error and a null or empty message.
                    if (!error.message.isNullOrEmpty()) showSimpleToast(
                        activity,
                        error.message
                    ) else showToast(
                        activity,
                        activity.getString(R.string.error_unknown)
                    )
                } else {
                    showToast(
                        activity,
                        activity.getString(R.string.error_unknown)
                    )
                }
            }
            Status.LOADING -> {
                activity.showLoading()
            }
            Status.SUCCESS -> {
                activity.dismissLoading()
                // Unchecked cast: a payload of another type is not rejected here and would fail
                // later when its fields are read.
                val response = resource.data as ApiResponse<CourseDetailResponse>?
                if (response != null) {
                    val structurePrimaryList = response.result.structurePrimaryList
                    // indexOfFirst returns -1 when no primary entry matches, which the next check
                    // treats as no match.
                    val currentGroupPosition =
                        structurePrimaryList.indexOfFirst { it.id == courseId }
                    if (currentGroupPosition > -1) {
                        val courses = structurePrimaryList[currentGroupPosition].secondaries
                        if (!courses.isNullOrEmpty()) {
                            // Elements may be null; a null element is skipped here because the
                            // safe call gives null, unless secondaryId is itself null.
                            val position = courses.indexOfFirst {
                                it?.structureSecondaryId == secondaryId
                            }
                            if (position > -1) {
                                // The singleton is cleared before any setter runs, so values from
                                // an earlier course cannot survive next to the new lists.
                                CourseDetailSingleton.clearData()
                                CourseDetailSingleton.setSecondaryData(courses)
                                CourseDetailSingleton.setPrimaryData(structurePrimaryList)
                                CourseDetailSingleton.selectedPosition = position
                                // Both indexes point into the lists just stored: for example, a
                                // match at primary index 2 and secondary index 0 leaves
                                // secondaries of primary entry 2 with position 0 selected.
                                CourseDetailSingleton.groupPoition = currentGroupPosition
                                CourseDetailSingleton.isEnrolled = true
                                CourseDetailSingleton.courseID = response.result.id
                                CourseDetailSingleton.courseStatus = response.result.status
                                CourseDetailSingleton.isCourseCompleted =
                                    response.result.isCourseCompleted
                                CourseDetailSingleton.courseName = response.result.name
                                // A fixed string, set on every successful match regardless of
                                // which screen started the request.
                                CourseDetailSingleton.callingActivity = "AllFragment"
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

}
