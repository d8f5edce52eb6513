/*
 * Turns each emitted Resource into UI effects for one of several screens: loading indicators,
 * toasts, adapter updates and navigation to the next screen. An observer instance is bound to one
 * screen by kind. On every emission it casts owner and extra to the types that kind expects, then
 * branches on the status ordinal: 0 handles the payload, 1 reports the error and 2 shows the
 * loading state. Most success branches read ApiResponse.result and choose the next activity from
 * an isEnrolled flag, while the enrollment branch also sets shared flags in AppState and the
 * preferences. Callers must pair each kind with its matching owner and extra, because a mismatch
 * fails at the cast.
 */
package app.observers

import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics
import com.torletor.linkedin.Linkedin
import com.syrenor.upskill.R
import app.util.AppState
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.data.Resource
import app.coursedetail.CourseDetailFragment2
import app.feed3.HomeFragment
import app.globalsearch.GlobalSearchFragment2
import app.listeners.JsonResponseListener
import topic.landing.EvneBexFragment
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.CourseSecondaryResponse
import com.syrenor.upskill.model.GlobalCourseData
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.view.book.activity.BookActivity
import com.syrenor.upskill.view.book.activity.BookUnAvailableActivity
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.globalSearch.fragments.SearchResultsFragment
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity
import com.syrenor.upskill.view.todo.TodoActivityDetails

class ApiResultObserver(
    private val kind: Int,
    private val owner: Any,
    private val extra: Any
) : Observer<Any?> {
    /**
     * The value is cast to Resource, so any other type throws ClassCastException. Null gets past
     * that cast: kinds 0 to 2 ignore it, and every other kind dereferences it with !! and throws
     * NullPointerException.
     */
    override fun onChanged(o: Any?) {
        val res = o as Resource<*>?
        when (kind) {
            // Enrollment result on the browse screen, where extra is the course id that is handed
            // on to the enrolled screen.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val self = owner as BrowseMivaLioDetailActivity
                val cId = extra as String
                if (res != null) {
                    when (res.status.ordinal) {
                        // Local flags, the adapter, AppState and the preference are all updated
                        // before the enrolled screen starts, and finish() comes last so this
                        // screen closes only after the new one is requested.
                        0 -> {
                            self.dismissLoading()
                            CommonUtils.showToast(self, self.getString(R.string.enrolled_message))
                            self.hasChanged = true
                            self.isEnrolled = true
                            self.courseDetailsViewModel.enrollState.postValue(false)
                            val cb = self.courseAdapter
                            // The adapter may be absent. When present it is reset to primary id
                            // "0" with details shown, then redrawn in full.
                            if (cb != null) {
                                cb.selectedPrimaryId = "0"
                                cb.showDetails = true
                                cb.notifyDataSetChanged()
                            }
                            val course = self.course
                            if (course != null) course.status = "0"
                            // A shared flag that is set here and read through AppState outside
                            // this class.
                            AppState.coursesChanged = true
                            val enrolledCourse = self.course
                            // The analytics event is logged only when the course and its name are
                            // both non-null, and it carries no parameters.
                            if (enrolledCourse != null && enrolledCourse.name != null) {
                                Firebase.analytics.logEvent("CENROLL", null)
                            }
                            // The count is written as a fixed 1, not incremented, and apply()
                            // saves it without blocking this thread.
                            val editor = PreferencesHelper.preferences.edit()
                            editor.putInt("courses_yet_to_start", 1)
                            editor.apply()
                            CommonUtils.showSimpleToast(self, self.getString(R.string.enroll_success_message))
                            val intent = Intent(self, EnrolledMivaLioDetailActivity::class.java)
                            intent.putExtra("cId", cId)
                            // This extra is null when course is null, so the next screen receives
                            // no usable name in that case.
                            intent.putExtra("learningPathName", self.course?.name)
                            self.startActivity(intent)
                            self.finish()
                        }
                        1 -> {
                            self.dismissLoading()
                            val msg = res.error?.message
                            // A null or empty message shows the generic api_error_message text;
                            // any other message is shown as is, e.g. "" gives the generic text and
                            // "Seat limit" shows "Seat limit". Later kinds repeat this rule.
                            if (msg == null || msg.isEmpty()) {
                                CommonUtils.showToast(self, self.getString(R.string.api_error_message))
                            } else {
                                CommonUtils.showToast(self, res.error?.message)
                            }
                        }
                        // Only the loading branch shows the indicator; the success and error
                        // branches dismiss it.
                        2 -> self.showLoading()
                    }
                }
            }
            // Course structure on the course detail fragment, where extra is the primary id that
            // was requested.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val self = owner as CourseDetailFragment2
                val primaryId = extra as String
                if (res != null) {
                    when (res.status.ordinal) {
                        0 -> {
                            self.dismissLoading()
                            val response = res.data as ApiResponse<*>?
                            if (response != null) {
                                val data = response.result as CourseSecondaryResponse?
                                if (data != null) {
                                    // With a primary id and at least one secondary, the server's
                                    // structurePrimaryId is used. Otherwise the requested
                                    // primaryId gets an empty list. A null response or result
                                    // changes nothing beyond dismissing the loading state.
                                    if (data.structurePrimaryId != null
                                        && data.secondaries != null
                                        && data.secondaries.isNotEmpty()
                                    ) {
                                        self.structureAdapter?.setSecondaries(
                                            data.structurePrimaryId,
                                            data.secondaries
                                        )
                                    } else {
                                        self.structureAdapter?.setSecondaries(
                                            primaryId,
                                            ArrayList()
                                        )
                                    }
                                }
                            }
                        }
                        1 -> {
                            self.dismissLoading()
                            // An error also stores an empty list under the requested id, so the
                            // adapter sees the same outcome as an empty result.
                            self.structureAdapter?.setSecondaries(primaryId, ArrayList())
                        }
                        2 -> self.showLoading()
                    }
                }
            }
            // LinkedIn post result on the course screen, where extra is the listener called when
            // sign-in is needed again.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val self = owner as MyCourseDetailsActivity
                val listener = extra as JsonResponseListener.AuthRequiredListener
                if (res != null) {
                    when (res.status.ordinal) {
                        0 -> {
                            self.dismissLoading()
                            Log.e("post success", "post success")
                            CommonUtils.showToast(self, self.getString(R.string.linkedin_post_success))
                        }
                        1 -> {
                            self.dismissLoading()
                            // This is a case-sensitive exact match with the server message. On a
                            // match, Linkedin.logoutLinkedIn runs with the application context and
                            // then listener.authRequired() is called. A null or different message
                            // shows the failure toast.
                            if (res.error?.message.equals("Linkedin auth failed.", false)) {
                                Linkedin.logoutLinkedIn(self.applicationContext)
                                listener.authRequired()
                            } else {
                                CommonUtils.showToast(self, self.getString(R.string.linkedin_post_failed))
                            }
                        }
                        2 -> self.showLoading()
                    }
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val self = owner as TodoActivityDetails
                when (res!!.status.ordinal) {
                    0 -> {
                        val response = res.data as ApiResponse<*>?
                        val learningPathId = extra as String
                        val data = response?.result as LearningPathDetailsModel?
                        if (data != null && data.isEnrolled) {
                            val intent = Intent(self, LearningPathDetailActivity::class.java)
                            intent.putExtra("learningPathName", data.name)
                            intent.putExtra("learningPathId", learningPathId)
                            self.startActivity(intent)
                        } else {
                            val intent = Intent(self, LearningPathActivity::class.java)
                            intent.putExtra("learningPathId", learningPathId)
                            self.startActivity(intent)
                        }
                        // dismiss() follows startActivity in both routes.
                        self.dismiss()
                    }
                    1 -> {
                        self.dismiss()
                        val msg = res.error?.message
                        if (msg == null || msg.isEmpty()) {
                            CommonUtils.showToast(self, self.getString(R.string.api_error_message))
                        } else {
                            CommonUtils.showToast(self, res.error?.message)
                        }
                    }
                    2 -> self.show()
                }
            }
            // Book open from the home feed, where extra is the book id.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val self = owner as HomeFragment
                when (res!!.status.ordinal) {
                    0 -> {
                        // requireContext() throws IllegalStateException if the fragment is
                        // detached when success arrives, while the error branch skips its toast
                        // through context?.let instead.
                        val intent = Intent(self.requireContext(), BookActivity::class.java)
                        intent.putExtra("bookId", extra as String)
                        self.startActivity(intent)
                        self.dismissLoading()
                    }
                    1 -> {
                        self.dismissLoading()
                        val responseCode = res.code
                        // Codes 400, 401 and 422 open the unavailable screen and pass the code
                        // along. Any other code, e.g. 500, shows a toast with the message fallback
                        // rule.
                        if (responseCode != 400 && responseCode != 401 && responseCode != 422) {
                            val msg = res.error?.message
                            if (msg == null || msg.isEmpty()) {
                                self.context?.let { CommonUtils.showToast(it, self.getString(R.string.api_error_message)) }
                            } else {
                                self.context?.let { CommonUtils.showToast(it, res.error?.message) }
                            }
                        } else {
                            val intent = Intent(self.requireContext(), BookUnAvailableActivity::class.java)
                            intent.putExtra("responseCode", responseCode)
                            self.startActivity(intent)
                        }
                    }
                    2 -> self.showLoading()
                }
            }
            // Course opened from search results. extra is the whole GlobalCourseData, and only its
            // id is used.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val self = owner as SearchResultsFragment
                val globalCourseData = extra as GlobalCourseData
                when (res!!.status.ordinal) {
                    0 -> {
                        val response = res.data as ApiResponse<*>?
                        val data = response?.result as CourseDetailResponse?
                        if (data != null && data.isEnrolled) {
                            val intent = Intent(self.requireContext(), MyCourseDetailsActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("cId", globalCourseData.id)
                            self.startActivity(intent)
                        } else {
                            val intent = Intent(self.requireContext(), AllCourseDetailActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("cId", globalCourseData.id)
                            self.startActivity(intent)
                        }
                        self.dismissLoading()
                    }
                    1 -> {
                        self.dismissLoading()
                        val msg = res.error?.message
                        if (msg == null || msg.isEmpty()) {
                            self.context?.let { CommonUtils.showToast(it, self.getString(R.string.api_error_message)) }
                        } else {
                            self.context?.let { CommonUtils.showToast(it, res.error?.message) }
                        }
                    }
                    2 -> self.showLoading()
                }
            }
            // Learning path opened from search results, routed by isEnrolled like kind 3 but with
            // the new-task flag added.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val self = owner as SearchResultsFragment
                val id = extra as String
                when (res!!.status.ordinal) {
                    0 -> {
                        val response = res.data as ApiResponse<*>?
                        val data = response?.result as LearningPathDetailsModel?
                        if (data != null && data.isEnrolled) {
                            val intent = Intent(self.requireContext(), LearningPathDetailActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("learningPathId", id)
                            intent.putExtra("learningPathName", data.name)
                            self.startActivity(intent)
                        } else {
                            val intent = Intent(self.requireContext(), LearningPathActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("learningPathId", id)
                            self.startActivity(intent)
                        }
                        self.dismissLoading()
                    }
                    1 -> {
                        self.dismissLoading()
                        val msg = res.error?.message
                        if (msg == null || msg.isEmpty()) {
                            self.context?.let { CommonUtils.showToast(it, self.getString(R.string.api_error_message)) }
                        } else {
                            self.context?.let { CommonUtils.showToast(it, res.error?.message) }
                        }
                    }
                    2 -> self.showLoading()
                }
            }
            // The same learning path routing as kind 6, for the global search fragment.
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val self = owner as GlobalSearchFragment2
                val id = extra as String
                when (res!!.status.ordinal) {
                    0 -> {
                        val response = res.data as ApiResponse<*>?
                        val data = response?.result as LearningPathDetailsModel?
                        if (data != null && data.isEnrolled) {
                            val intent = Intent(self.requireContext(), LearningPathDetailActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("learningPathId", id)
                            intent.putExtra("learningPathName", data.name)
                            self.startActivity(intent)
                        } else {
                            val intent = Intent(self.requireContext(), LearningPathActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("learningPathId", id)
                            self.startActivity(intent)
                        }
                        self.dismissLoading()
                    }
                    1 -> {
                        self.dismissLoading()
                        val msg = res.error?.message
                        if (msg == null || msg.isEmpty()) {
                            self.context?.let { CommonUtils.showToast(it, self.getString(R.string.api_error_message)) }
                        } else {
                            self.context?.let { CommonUtils.showToast(it, res.error?.message) }
                        }
                    }
                    2 -> self.showLoading()
                }
            }
            else -> {
                // Every kind not matched above, such as 8 or -1, lands here and needs an
                // EvneBexFragment owner with a String id.
                @Suppress("UNCHECKED_CAST")
                val self = owner as EvneBexFragment
                val id = extra as String
                when (res!!.status.ordinal) {
                    0 -> {
                        val response = res.data as ApiResponse<*>?
                        val data = response?.result as LearningPathDetailsModel?
                        if (data != null && data.isEnrolled) {
                            val intent = Intent(self.requireContext(), LearningPathDetailActivity::class.java)
                            intent.putExtra("learningPathName", data.name)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("learningPathId", id)
                            self.startActivity(intent)
                        } else {
                            val intent = Intent(self.requireContext(), LearningPathActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("learningPathId", id)
                            self.startActivity(intent)
                        }
                        self.dismissLoading()
                    }
                    1 -> {
                        self.dismissLoading()
                        val msg = res.error?.message
                        if (msg == null || msg.isEmpty()) {
                            self.context?.let { CommonUtils.showToast(it, self.getString(R.string.api_error_message)) }
                        } else {
                            self.context?.let { CommonUtils.showToast(it, res.error?.message) }
                        }
                    }
                    2 -> self.showLoading()
                }
            }
        }
    }
}
