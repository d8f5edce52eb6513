/*
 * Opens the course screens for a course reached through a link once its details arrive. On success
 * it picks a detail screen from the course type and the enrollment, adds it to the task stack
 * passed in, and may add a feedback screen on top. It then starts the whole stack and clears
 * loading. A 404 still opens the browse screen for the id, other errors only show a toast, and
 * loading shows the spinner.
 */
package app.deeplink

import android.app.TaskStackBuilder
import android.content.Intent
import androidx.lifecycle.Observer
import app.data.Resource
import app.data.Status
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.FeedbackActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity
import com.syrenor.upskill.view.login.LoginActivity

class CourseLinkObserver2(
    private val courseType: String?,
    private val activity: LoginActivity,
    private val courseId: String?,
    private val stackBuilder: TaskStackBuilder
) : Observer<Resource<ApiResponse<CourseDetailResponse>>> {
    override fun onChanged(resource: Resource<ApiResponse<CourseDetailResponse>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // For example, instructor_led and enrolled opens EnrolledMivaLioDetailActivity,
                // and instructor_led not enrolled (or unknown) opens BrowseMivaLioDetailActivity.
                // Any other type that is enrolled opens MyCourseDetailsActivity, and otherwise
                // AllCourseDetailActivity opens.
                val intentCourse = if (courseType == "instructor_led" &&
                    resource.data?.result?.isEnrolled == true
                ) {
                    Intent(activity, EnrolledMivaLioDetailActivity::class.java)
                } else if (courseType == "instructor_led") {
                    Intent(activity, BrowseMivaLioDetailActivity::class.java)
                } else if (resource.data != null && resource.data?.result?.isEnrolled == true) {
                    Intent(activity, MyCourseDetailsActivity::class.java)
                } else {
                    Intent(activity, AllCourseDetailActivity::class.java)
                }
                intentCourse.putExtra("cId", courseId)
                intentCourse.putExtra("isFromLink", true)
                // Intents are appended to the builder handed in, so anything it already holds
                // stays beneath this screen.
                stackBuilder.addNextIntent(intentCourse)

                if (resource.data !=null) {
                    val courseDetails = resource.data.result
                    // The feedback screen is stacked only when hasFeedbackBeenSubmitted is exactly
                    // false (null does not count), hasFeedback is true and the course is
                    // completed.
                    if (courseDetails?.hasFeedbackBeenSubmitted  == false &&
                        courseDetails.hasFeedback == true && courseDetails.isCourseCompleted
                    ) {
                        val intentFeedback = Intent(activity, FeedbackActivity::class.java)
                        intentFeedback.putExtra("courseId", courseDetails.id)
                        intentFeedback.putExtra("feedbackId", courseDetails.feedbackId)
                        intentFeedback.putExtra("courseCategory", courseDetails.categoryName)
                        intentFeedback.putExtra("courseLevel", courseDetails.levelName)
                        intentFeedback.putExtra("subCategory", courseDetails.subcategory)
                        intentFeedback.putExtra("courseName", courseDetails.name)
                        stackBuilder.addNextIntent(intentFeedback)
                    }
                }

                // Starting the stack shows the last intent added, so feedback, when present,
                // appears above the course details.
                stackBuilder.startActivities()

                activity.dismissLoading()

            }

            Status.ERROR -> {

                activity.dismissLoading()
                if(resource.code==404) {
                    // On 404 the browse screen opens whatever the course type is, carrying only
                    // cId and not isFromLink.
                    val intentCourse =Intent(activity, BrowseMivaLioDetailActivity::class.java)

                    intentCourse.putExtra("cId", courseId)
                    stackBuilder.addNextIntent(intentCourse)
                    stackBuilder.startActivities()
                } else {

                        // The server message is shown when present, otherwise the generic
                        // something_wents_wrong text.
                        val message = resource.error?.message
                        if (!message.isNullOrEmpty()) {
                            CommonUtils.showToast(
                                activity, message
                            )
                        } else {
                            CommonUtils.showToast(
                                activity, activity.getString(R.string.something_wents_wrong)
                            )
                        }
                    }

                }

            Status.LOADING -> {
                activity.showLoading()
            }

            else -> {}

        }
        }
}
