/*
 * Resolves a course link for the login screen into a stack of activities once the course-detail
 * request completes. The courseType string picks the family of screens: "instructor_led" leads to
 * the MivaLio detail screens, and any other value leads to the course detail screens. Within each
 * family, enrolment picks the enrolled screen or the browse screen. On success a feedback screen
 * can be pushed above the detail screen, a 404 opens the browse MivaLio screen, and other failures
 * show a toast.
 */
package app.deeplink

import android.app.TaskStackBuilder
import android.content.Intent
import androidx.lifecycle.Observer
import app.data.Resource
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.FeedbackActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity
import com.syrenor.upskill.view.login.InfinceLoginActivity

class CourseLinkObserver(
    private val courseType: String,
    private val activity: InfinceLoginActivity,
    private val courseId: String,
    private val stackBuilder: TaskStackBuilder
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val courseResource = value as Resource<*>
        // Resource status ordinals: 0 = success, 1 = error, 2 = loading
        when (courseResource.status.ordinal) {
            2 -> {
                activity.showLoading()
            }

            0 -> {
                val data = courseResource.data as ApiResponse<*>?
                var intent: Intent
                val result = data?.result as CourseDetailResponse?
                if (courseType == "instructor_led" && result != null && result.isEnrolled) {
                    intent = Intent(activity, EnrolledMivaLioDetailActivity::class.java)
                } else if (courseType == "instructor_led") {
                    intent = Intent(activity, BrowseMivaLioDetailActivity::class.java)
                } else {
                    intent = if (data != null && result != null && result.isEnrolled) {
                        Intent(activity, MyCourseDetailsActivity::class.java)
                    } else {
                        Intent(activity, AllCourseDetailActivity::class.java)
                    }
                }

                // Both extras are set after the branch, so every screen chosen above receives the
                // id and the isFromLink flag.
                intent.putExtra("cId", courseId)
                intent.putExtra("isFromLink", true)
                stackBuilder.addNextIntent(intent)
                data?.let {
                    val courseDetail = it.result as CourseDetailResponse?
                    if (courseDetail != null && courseDetail.hasFeedbackBeenSubmitted == false && courseDetail.hasFeedback == true && courseDetail.isCourseCompleted) {
                        intent = Intent(activity, FeedbackActivity::class.java)
                        intent.putExtra("courseId", courseDetail.id)
                        intent.putExtra("feedbackId", courseDetail.feedbackId)
                        intent.putExtra("courseCategory", courseDetail.categoryName)
                        intent.putExtra("courseLevel", courseDetail.levelName)
                        intent.putExtra("subCategory", courseDetail.subcategory)
                        intent.putExtra("courseName", courseDetail.name)
                        stackBuilder.addNextIntent(intent)
                    }
                }
                stackBuilder.startActivities()
                activity.dismissLoading()
            }

            1 -> {
                activity.dismissLoading()
                // A 404 opens the browse MivaLio screen whatever courseType is, and this intent
                // carries no isFromLink extra.
                if (courseResource.code == 404) {
                    val intent = Intent(activity, BrowseMivaLioDetailActivity::class.java)
                    intent.putExtra("cId", courseId)
                    stackBuilder.addNextIntent(intent)
                    stackBuilder.startActivities()
                } else {
                    val error = courseResource.error
                    if (error == null || error.message.isNullOrEmpty()) {
                        CommonUtils.showToast(
                            activity,
                            activity.getString(R.string.defaultErrorMessage)
                        )
                    } else {
                        CommonUtils.showToast(activity, error.message)
                    }
                }
            }

            else -> {}
        }
    }
}
