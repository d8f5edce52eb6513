/*
 * Reacts to each state of an enrollment request issued from the all-course detail screen, driving
 * the activity's loading indicator and enrolled flags. Success updates the activity, its primary
 * adapter, shared AppState and preferences. It then queues a load of the first primary, whose
 * result flows through AllCourseSecondaryDetailsHandler, and hands over to the enrolled screen and
 * finishes. Errors show the server message, or a fallback string when there is none.
 */
package app.course.detail

import android.content.Intent
import androidx.core.content.edit
import app.data.Resource
import app.data.Status
import app.util.AppState
import app.util.CommonUtils
import app.util.PreferencesHelper
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.syrenor.upskill.R
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity

/**
 * Handles enrolling in courseId. On success it marks the course enrolled locally, starts a
 * primary-structure load and moves on to EnrolledMivaLioDetailActivity.
 */
class AllCourseEnrollResultHandler(
    val activity: AllCourseDetailActivity,
    val courseId: String
) : (Resource<*>?) -> Unit {
    /**
     * A null resource is ignored, so nothing changes on screen.
     */
    override fun invoke(resource: Resource<*>?) {
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    activity.dismissLoading()
                    activity.enrolledLocal = true
                    activity.isEnrolled = true
                    activity.viewModel.errorState.postValue(false)
                    // Every row's enrolled state changes at once, so the whole list is redrawn;
                    // status "0" matches the course status set next.
                    activity.primaryAdapter?.let { adapter ->
                        adapter.status = "0"
                        adapter.isEnrolled = true
                        adapter.notifyDataSetChanged()
                    }
                    activity.course?.status = "0"
                    AppState.courseEnrolled = true
                    // Logged only when the course has a name, and the name is not sent as a
                    // parameter.
                    activity.course?.name?.let { Firebase.analytics.logEvent("CENROLL", null) }
                    val preferences = PreferencesHelper.preferences
                    // Stores 1 rather than adding to any earlier value.
                    preferences.edit{
                        putInt("courses_yet_to_start", 1)
                    }
                    val enrolledCourseId = activity.course?.id
                    val primaryId = activity.courseDetailResponse?.structurePrimaryList?.firstOrNull()?.id
                    // Without a course id or a first primary, the load is skipped but the enrolled
                    // screen still opens.
                    if (enrolledCourseId != null && primaryId != null) {
                        activity.viewModel.repository.getCoursePrimary(enrolledCourseId, primaryId)
                            .observe(
                                activity,
                                AllCourseDetailActivity.ObserverCallback(
                                    AllCourseSecondaryDetailsHandler(
                                        activity,
                                        primaryId
                                    )
                                )
                            )
                    }

                    val preferencesHelper= PreferencesHelper.preferences
                    preferencesHelper.edit{
                        putInt("courses_yet_to_start", 1)

                    }
                    val intent = Intent(activity, EnrolledMivaLioDetailActivity::class.java)
                    // The extra uses the id given to this handler, not the activity.course?.id
                    // used for the primary load.
                    intent.putExtra("cId", courseId)
                    intent.putExtra("learningPathName",activity.course?.name)
                    activity.startActivity(intent)
                    activity.finish()
                }
                Status.ERROR -> {
                    activity.dismissLoading()
                    val error = it.error
                    if (error != null) {
                        // A missing or empty message falls back to the generic string.
                        if (error.message == null || error.message!!.isEmpty())
                            CommonUtils.showToast(
                                activity,
                                activity.getString(R.string.learning_path_open_failed)
                            )
                        else
                            CommonUtils.showToast(activity, error.message)
                    } else {
                        CommonUtils.showToast(activity, activity.getString(R.string.learning_path_open_failed))
                    }
                }
                Status.LOADING -> {
                    // Only SUCCESS and ERROR dismiss the indicator shown here; NONE leaves it as
                    // it is.
                    activity.showLoading()
                }
                Status.NONE -> {}
            }
        }
    }
}
