/*
 * Handles a course-detail load result for the last-course screen. Loading shows the indicator, and
 * an error hides it and shows a toast. Success finds the group and secondary item for the stored
 * ids, fills CourseDetailSingleton with the course state and selection, then opens LearnActivity
 * and closes the current screen. Being a function of Any?, it can be passed where an untyped
 * callback is expected; the value is cast to a nullable Resource and null is ignored.
 */
package app.course2

import android.content.Intent
import app.util.CommonUtils
import app.util.applyCompletionState
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.data.CourseDetailSingleton
import com.syrenor.upskill.view.lastcourse.LastCourseActivity
import com.syrenor.upskill.view.learn.LearnActivity
import app.data.Resource

class CourseLoadHandler(
        private val activity: LastCourseActivity,
        private val courseId: String,
        private val secondaryId: String
) : (Any?) -> Unit {
    /**
     * Only the Resource class is checked at the cast, because generic arguments are erased; a
     * value that is not a Resource throws here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (value as Resource<ApiResponse<CourseDetailResponse>>?)?.let { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    activity.hideLoading()
                    resource.data?.let { response ->
                        response.result?.let { it.applyCompletionState() }
                        // A missing result or primary list ends the success branch without
                        // navigating, with the loading indicator already hidden.
                        val list = response.result?.structurePrimaryList ?: return@let
                        // Each primary item's id is matched against courseId; -1 means no group
                        // matched, and the user then stays on this screen.
                        val groupIndex = list.indexOfFirst { it.id == courseId }
                        if (groupIndex > -1) {
                            val secondaries = list[groupIndex].secondaries
                            if (!secondaries.isNullOrEmpty()) {
                                // Null secondary entries never match. For example, when
                                // secondaryId matches the third entry, childIndex is 2 and is
                                // stored as selectedPosition.
                                val childIndex = secondaries.indexOfFirst { it?.structureSecondaryId == secondaryId }
                                if (childIndex > -1) {
                                    // clearData runs before every setter below, so whatever it
                                    // resets is reset before the new course is written.
                                    CourseDetailSingleton.clearData()
                                    CourseDetailSingleton.setSecondaryData(secondaries)
                                    CourseDetailSingleton.setPrimaryData(list)
                                    CourseDetailSingleton.selectedPosition = childIndex
                                    CourseDetailSingleton.groupPoition = groupIndex
                                    CourseDetailSingleton.isEnrolled = true
                                    CourseDetailSingleton.courseID = response.result?.id
                                    CourseDetailSingleton.courseStatus = response.result?.status
                                    CourseDetailSingleton.isCourseCompleted = response.result?.isCourseCompleted
                                    CourseDetailSingleton.courseName = response.result?.name
                                    CourseDetailSingleton.callingActivity = "LastCourseActivity"
                                    CourseDetailSingleton.lastUpdatedCourse = activity.lastCourse
                                    // The Intent carries no extras, so LearnActivity is opened
                                    // only after the singleton is filled; finish removes this
                                    // screen from the back stack.
                                    activity.startActivity(Intent(activity, LearnActivity::class.java))
                                    activity.finish()
                                }
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    activity.hideLoading()
                    // An error with a non-empty message shows that message. A null or empty
                    // message, or no error object at all, shows the generic string.
                    resource.error?.let {
                        if (!it.message.isNullOrEmpty()) {
                            CommonUtils.showToast(activity, it.message)
                        } else {
                            CommonUtils.showToast(activity, activity.getString(R.string.message_something_went_wrong))
                        }
                    }?:run {
                        CommonUtils.showToast(activity, activity.getString(R.string.message_something_went_wrong))
                    }
                }
                // Loading only shows the indicator; any other status is ignored.
                Resource.Status.LOADING -> { activity.showLoading()}
                else -> {}
            }
        }
    }
}
