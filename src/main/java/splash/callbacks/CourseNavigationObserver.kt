/*
 * Turns the course-detail response for a linked course into a launched activity stack. Each
 * emission is switched on its status ordinal: 0 reads the returned data and picks a detail screen,
 * 1 handles a failure, and 2 shows loading. Screens are appended to the passed TaskStackBuilder,
 * above any intents the caller already added, and startActivities launches the whole stack at
 * once.
 */
package splash.callbacks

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
import com.syrenor.upskill.view.splash.SplashScreen

class CourseNavigationObserver(private val courseType: String, private val splashScreen: SplashScreen, private val courseId: String, private val stackBuilder: TaskStackBuilder) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val result = value as Resource<ApiResponse<*>>
        when (result.status.ordinal) {
            0 -> {
                // isGrid is true only for the exact type "instructor_led"; the next branch tests
                // the same condition, so it catches instructor-led courses that are unenrolled or
                // have no response.
                val isGrid = courseType.equals("instructor_led")
                val apiResponse = result.data
                // A null result leaves courseResponse null, which leads to
                // BrowseMivaLioDetailActivity for instructor-led types and to
                // AllCourseDetailActivity otherwise; any other type with isEnrolled true opens
                // MyCourseDetailsActivity.
                val courseResponse = apiResponse?.result as CourseDetailResponse?
                val intent = if (isGrid && courseResponse?.isEnrolled == true) {
                    Intent(splashScreen, EnrolledMivaLioDetailActivity::class.java)
                } else if (courseType.equals("instructor_led")) {
                    Intent(splashScreen, BrowseMivaLioDetailActivity::class.java)
                } else if (courseResponse != null && courseResponse.isEnrolled) {
                    Intent(splashScreen, MyCourseDetailsActivity::class.java)
                } else {
                    Intent(splashScreen, AllCourseDetailActivity::class.java)
                }
                // isFromLink is set only on this path; the 404 fallback passes cId alone.
                intent.putExtra("cId", courseId)
                intent.putExtra("isFromLink", true)
                stackBuilder.addNextIntent(intent)
                // The feedback screen is added last so it opens on top of the detail screen. It
                // needs feedback not yet submitted (a null flag does not count), hasFeedback true,
                // and a completed course.
                if (apiResponse != null && courseResponse != null && courseResponse.hasFeedbackBeenSubmitted == false && courseResponse.hasFeedback == true && courseResponse.isCourseCompleted) {
                    val feedbackIntent = Intent(splashScreen, FeedbackActivity::class.java)
                    feedbackIntent.putExtra("courseId", courseResponse.id)
                    feedbackIntent.putExtra("feedbackId", courseResponse.feedbackId)
                    feedbackIntent.putExtra("courseCategory", courseResponse.categoryName)
                    feedbackIntent.putExtra("courseLevel", courseResponse.levelName)
                    feedbackIntent.putExtra("subCategory", courseResponse.subcategory)
                    feedbackIntent.putExtra("courseName", courseResponse.name)
                    stackBuilder.addNextIntent(feedbackIntent)
                }
                stackBuilder.startActivities()
                splashScreen.dismissLoading()
            }
            1 -> {
                splashScreen.dismissLoading()
                // A 404 still opens BrowseMivaLioDetailActivity for the course instead of showing
                // an error.
                if (result.code == 404) {
                    val intent = Intent(splashScreen, BrowseMivaLioDetailActivity::class.java)
                    intent.putExtra("cId", courseId)
                    stackBuilder.addNextIntent(intent)
                    stackBuilder.startActivities()
                } else {
                    // A missing or empty error message falls back to the generic string.
                    val errorMsg: String = result.error?.message ?: ""
                    if (errorMsg.isNotEmpty()) {
                        CommonUtils.showToast(splashScreen, errorMsg)
                    } else {
                        CommonUtils.showToast(splashScreen, splashScreen.getString(R.string.msg_something_went_wrong))
                    }
                }
            }
            2 -> {
                splashScreen.showLoading()
            }
        }
    }
}
