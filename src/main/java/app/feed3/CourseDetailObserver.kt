/*
 * Turns the outcome of a course detail request into navigation. A successful load opens an
 * enrolled or a browse detail screen, chosen by the result's isEnrolled flag. An error with one of
 * three status codes opens the IL browse screen, and any other error shows a toast. LOADING shows
 * the fragment's progress indicator, and SUCCESS and ERROR both hide it again. The two kinds
 * differ only in which pair of activities the success path opens; error handling is the same in
 * both.
 */
package app.feed3

import android.app.TaskStackBuilder
import android.content.Intent
import androidx.lifecycle.Observer
import app.data.Resource
import app.util.showToast
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity

/**
 * Opens a detail screen for course id courseId once its details load. kind 0 selects the regular
 * course screens, and any other value selects the IL course screens.
 */
internal class CourseDetailObserver(private val fragment: BaseFragment3, private val courseId: String, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(it: Any?) {
        // The observer is typed as Observer<Any?>, so the value is cast here; anything that is not
        // a Resource throws ClassCastException.
        val it = it as Resource<Any?>
        when (kind) {
            0 -> {
                when (it.status) {

                    Resource.Status.SUCCESS -> {
                        val response = (it.data as ApiResponse<*>?)
                        // A null result counts as not enrolled, so a missing CourseDetailResponse
                        // falls through to AllCourseDetailActivity instead of failing.
                        if ((response?.result as CourseDetailResponse?) != null && (response?.result as CourseDetailResponse?)!!.isEnrolled) {
                            fragment.startActivity(
                                Intent(
                                    fragment.requireContext(),
                                    MyCourseDetailsActivity::class.java
                                ).apply {
                                    // The course id travels under the extra key cId, the same key
                                    // that every target screen in this class receives.
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    putExtra("cId", courseId)
                                })
                        } else {
                            fragment.startActivity(
                                Intent(
                                    fragment.requireContext(),
                                    AllCourseDetailActivity::class.java
                                ).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    putExtra("cId", courseId)
                                })
                        }

                        // The indicator is hidden only after startActivity, so it stays up until
                        // the new screen has been requested.
                        fragment.hideLoading()
                    }

                    Resource.Status.ERROR -> {
                        // Hidden before branching, so neither the redirect nor the toast leaves
                        // the indicator showing.
                        fragment.hideLoading()
                        // Status codes 400, 401 and 422 open BrowseMivaLioDetailActivity in place
                        // of a toast. Any other error shows the message.
                        if (it.code == 400 || it.code == 401 || it.code == 422) {
                            val intent =
                                Intent(fragment.requireContext(), BrowseMivaLioDetailActivity::class.java)
                            val taskStackBuilder =
                                TaskStackBuilder.create(fragment.requireContext())
                            taskStackBuilder.addNextIntentWithParentStack(intent)
                            intent.putExtra("cId", courseId)
                            taskStackBuilder.addNextIntent(intent)
                            // Launched from the fragment without FLAG_ACTIVITY_NEW_TASK, unlike
                            // the success path; cId was put on the intent before this call.
                            fragment.startActivity(intent)
                        } else {
                            // Example: a null error, or an error whose message is null or "",
                            // falls back to default_error_msg; only a non-empty message is shown
                            // as it is.
                            val message = when {
                                it.error == null -> fragment.getString(R.string.default_error_msg)
                                it.error?.message.isNullOrEmpty() -> fragment.getString(
                                    R.string.default_error_msg
                                )
                                else -> it.error?.message
                            }

                            // No toast appears if the fragment has no context by the time the
                            // error arrives.
                            fragment.context?.let { context ->
                                showToast(
                                    context,
                                    message
                                )
                            }
                        }
                    }

                    // LOADING only shows the indicator, and the matching hide happens on SUCCESS
                    // or ERROR. NONE changes nothing.
                    Resource.Status.LOADING -> fragment.showLoading()

                    Resource.Status.NONE -> {}
                }
            }

            else -> {
                when (it.status) {

                    Resource.Status.SUCCESS -> {
                        val response = (it.data as ApiResponse<*>?)
                        // The IL branch uses the same enrolled check: enrolled opens
                        // EnrolledMivaLioDetailActivity, and anything else, including a null
                        // result, opens BrowseMivaLioDetailActivity.
                        if ((response?.result as CourseDetailResponse?) != null && (response?.result as CourseDetailResponse?)!!.isEnrolled) {
                            fragment.startActivity(
                                Intent(
                                    fragment.requireContext(),
                                    EnrolledMivaLioDetailActivity::class.java
                                ).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    // Both IL screens also read the course id from cId.
                                    putExtra("cId", courseId)
                                })
                        } else {
                            fragment.startActivity(
                                Intent(
                                    fragment.requireContext(),
                                    BrowseMivaLioDetailActivity::class.java
                                ).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    putExtra("cId", courseId)
                                })
                        }

                        fragment.hideLoading()
                    }

                    Resource.Status.ERROR -> {
                        fragment.hideLoading()
                        // The same three codes route to the IL browse screen as in kind 0, so both
                        // modes land on BrowseMivaLioDetailActivity for these errors.
                        if (it.code == 400 || it.code == 401 || it.code == 422) {
                            val intent =
                                Intent(fragment.requireContext(), BrowseMivaLioDetailActivity::class.java)
                            val taskStackBuilder =
                                TaskStackBuilder.create(fragment.requireContext())
                            taskStackBuilder.addNextIntentWithParentStack(intent)
                            intent.putExtra("cId", courseId)
                            taskStackBuilder.addNextIntent(intent)
                            fragment.startActivity(intent)
                        } else {
                            // Same fallback rule as in kind 0: a null error, or a null or empty
                            // message, gives default_error_msg.
                            val message = when {
                                it.error == null -> fragment.getString(R.string.default_error_msg)
                                it.error?.message.isNullOrEmpty() -> fragment.getString(
                                    R.string.default_error_msg
                                )
                                else -> it.error?.message
                            }

                            fragment.context?.let { context ->
                                showToast(
                                    context,
                                    message
                                )
                            }
                        }
                    }

                    Resource.Status.LOADING -> fragment.showLoading()

                    Resource.Status.NONE -> {}
                }
            }
        }
    }
}
