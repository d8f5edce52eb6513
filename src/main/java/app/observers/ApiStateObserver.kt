/*
 * Turns each Resource emission from a network call into UI work on one screen, with the
 * constructor's kind choosing both how owner and argument are cast and which branch runs. Within a
 * branch the status ordinal drives the same cycle: 2 shows a loading indicator, 0 reads the
 * ApiResponse result and then opens a screen, refreshes a list or posts an event, and 1 hides the
 * indicator and shows the error message or a fallback string as a toast. Most success branches
 * choose between two detail screens by the result's isEnrolled flag and pass the id from argument
 * as an extra. An owner that does not match the kind fails with ClassCastException on the first
 * emission.
 */
package app.observers

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import app.base.fragment.LearnFragment
import app.data.Resource
import app.globalsearch.GlobalSearchCourseFragment
import app.hilt.entrypoints.LanguageDialogFragment
import app.listeners.JsonResponseListener
import app.util.CommonUtils
import com.torletor.linkedin.Linkedin
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.CourseSecondaryResponse
import com.syrenor.upskill.model.GlobalSearchBookData
import com.syrenor.upskill.model.Language
import com.syrenor.upskill.model.LanguageCode
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity
import org.greenrobot.eventbus.EventBus
import topic.landing.EvneBexFragment

// kind selects the screen (owner) and extra argument the result is delivered to
class ApiStateObserver(private val kind:Int,private val owner:Any,private val argument:Any):Observer<Any?>{


    override fun onChanged(o: Any?) {
        // Casting to a nullable Resource lets null through; kinds 1 and 4 then skip a null
        // emission, while every other kind dereferences it with !! and throws
        // NullPointerException. Any non-null value that is not a Resource throws
        // ClassCastException here.
        o as Resource<*>?

        when(kind){
            0->{
                // Kind 0 expects a CourseListFragment owner and a String course id as argument.
                val fragment = owner as CourseListFragment
                val courseId = argument as String
                when (o!!.status.ordinal) {
                    0 -> {

                        // A missing response, a missing result or isEnrolled false all count as
                        // not enrolled; for example, a result with isEnrolled true opens
                        // EnrolledMivaLioDetailActivity with extra cId set to the course id, and
                        // anything else opens BrowseMivaLioDetailActivity with the same extra.
                        val response = o.data as ApiResponse<*>?
                        val result = response?.result as CourseDetailResponse?
                        if (response == null || result == null || !result.isEnrolled) {
                            val intent = Intent(fragment.requireContext(), BrowseMivaLioDetailActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("cId", courseId)
                            fragment.startActivity(intent)
                        } else {
                            val intent = Intent(fragment.requireContext(), EnrolledMivaLioDetailActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("cId", courseId)
                            fragment.startActivity(intent)
                        }
                        // The indicator is hidden only after startActivity returns, in either
                        // branch.
                        fragment.dismissLoading()
                    }
                    1 -> {
                        fragment.dismissLoading()
                        val error = o.error
                        // Falls back to R.string.runtime_exception when the error or its message
                        // is null or empty; context?.let drops the toast silently if the fragment
                        // is no longer attached.
                        if (error != null) {
                            val message = error.message
                            if (message != null && message.isNotEmpty()) {
                                fragment.context?.let { CommonUtils.showToast(it, message) }
                            } else fragment.context?.let { CommonUtils.showToast(it, fragment.getString(R.string.runtime_exception)) }
                        } else fragment.context?.let { CommonUtils.showToast(it, fragment.getString(R.string.runtime_exception)) }
                    }
                    2 -> {
                        // Only shows the indicator; the later success or error branch hides it
                        // again.
                        fragment.showLoading()
                    }
                }
            }

            // Kind 1 handles a post for EnrolledMivaLioDetailActivity. The argument is the
            // listener that is asked to authenticate again.
            1->{
                val activity = owner as EnrolledMivaLioDetailActivity
                val listener = argument as JsonResponseListener.AuthRequiredListener
                // Unlike kinds 0, 2, 3 and 5, a null emission is ignored here.
                if (o != null) {
                    when (o.status.ordinal) {
                        0->{
                            activity.dismissLoading()
                            Log.e("post success","post success")
                            CommonUtils.showToast(activity, activity.getString(R.string.post_success))
                        }
                        1 -> {
                            activity.dismissLoading()
                            val error = o.error
                            // equals with ignoreCase false needs an exact, case-sensitive match; a
                            // null error or message makes it false, so the failure toast is shown
                            // instead.
                            if (error?.message.equals(
                                    "Linkedin auth failed.",
                                    false
                                )
                            ) {
                                // Logs out through Linkedin using the application context, then
                                // asks the listener to authenticate again; no failure toast is
                                // shown in this case.
                                val ctx: Context = activity.applicationContext
                                Linkedin.logoutLinkedIn(ctx)
                                listener.authRequired()
                            } else {
                                CommonUtils.showToast(
                                    activity,
                                    activity.getString(R.string.post_failure)
                                )
                            }

                        }
                        2->{
                            activity.showLoading()
                        }
                    }
                }
            }
            2->{
                // Kind 2 expects a LanguageDialogFragment owner and the chosen Language as
                // argument.
                val dialog = owner as LanguageDialogFragment
                val language = argument  as Language


                when (o!!.status.ordinal) {
                    0->{
                        dialog.dismissLoading()
                        // Closes the dialog, then posts a LanguageCode built from the chosen
                        // language's code on the default EventBus so any registered subscriber
                        // receives the new language.
                        dialog.dismiss()
                        EventBus.getDefault().post(LanguageCode(language.code))

                    }
                    1 ->{
                        dialog.dismissLoading()
                        val error = o.error
                        // Uses requireActivity, so unlike the fragment kinds this throws
                        // IllegalStateException if the dialog is no longer attached when the error
                        // arrives.
                        if (error != null) {
                            val message = error.message
                            if (message != null && message.isNotEmpty()) CommonUtils.showToast(
                                dialog.requireActivity(),
                                message
                            ) else CommonUtils.showToast(
                                dialog.requireActivity(),
                                dialog.getString(R.string.runtime_exception)
                            )
                        } else CommonUtils.showToast(
                            dialog.requireActivity(),
                            dialog.getString(R.string.runtime_exception)
                        )

                    }
                    2 ->{
                        dialog.showLoading()
                    }
                }
            }
            3->{
                // Kind 3 expects a MyCourseDetailsActivity owner; the argument, a String learning
                // path id, is cast only on success.
                val activity = owner as MyCourseDetailsActivity

                when (o!!.status.ordinal) {
                    0 -> {
                        val data = o.data as ApiResponse<LearningPathDetailsModel>?
                        val learningPathId = argument as String
                        val result = data?.result
                        // No data or isEnrolled false opens LearningPathActivity with only
                        // learningPathId, while an enrolled result opens
                        // LearningPathDetailActivity with learningPathName from the result as
                        // well. Neither intent adds FLAG_ACTIVITY_NEW_TASK, unlike the fragment
                        // kinds.
                        if (data == null || result == null || !result.isEnrolled) {
                            val intent = Intent(
                                activity,
                                LearningPathActivity::class.java
                            )
                            intent.putExtra("learningPathId", learningPathId)
                            activity.startActivity(intent)
                        } else {
                            val intent =
                                Intent(
                                    activity,
                                    LearningPathDetailActivity::class.java
                                )
                            intent.putExtra(
                                "learningPathName",
                                data.result?.name
                            )
                            intent.putExtra("learningPathId", learningPathId)
                            activity.startActivity(intent)
                        }
                        activity.dismissLoading()
                    }
                    1 -> {
                        // Error handling matches kind 0, except the owner activity is always used
                        // as the toast context.
                        activity.dismissLoading()
                        val error = o.error
                        if (error != null) {
                            val message = error.message
                            if (message != null && message.isNotEmpty()) CommonUtils.showToast(
                                activity,
                                message
                            ) else CommonUtils.showToast(
                                activity,
                                activity.getString(R.string.runtime_exception)
                            )
                        } else CommonUtils.showToast(
                            activity,
                            activity.getString(R.string.runtime_exception)
                        )
                    }
                    2 -> {
                        activity.showLoading()
                    }
                }

            }
            4->{
                // Kind 4 expects a LearnFragment owner and the String primary id whose children
                // are being loaded.
                val fragment = owner as LearnFragment
                val primaryId = argument as String
                if (o != null) {
                    when (o.status.ordinal) {
                        0 -> {
                            // Loading is hidden first; if the response or result is null, nothing
                            // is refreshed at all.
                            fragment.dismissLoading()
                            val response = o.data as ApiResponse<*>?
                            val result = response?.result as CourseSecondaryResponse?
                            if (response != null && result != null) {
                                // When the result carries a primary id and a non-empty secondaries
                                // list, the children are refreshed under the result's
                                // structurePrimaryId rather than the argument. Otherwise the
                                // argument's row gets an empty list; for example, an empty
                                // secondaries list for primary id "P1" clears that row's children.
                                if (result.structurePrimaryId != null && result.secondaries != null && result.secondaries!!.isNotEmpty()) {
                                    // Each refresh is skipped while the adapter is still null.
                                    if (fragment.adapter != null) fragment.adapter!!.refreshChild(
                                        result.structurePrimaryId,
                                        result.secondaries!!
                                    )
                                } else {
                                    if (fragment.adapter != null) fragment.adapter!!.refreshChild(
                                        primaryId,
                                        ArrayList()
                                    )
                                }
                            }
                        }
                        1 -> {
                            fragment.dismissLoading()
                            // An error also clears the row's children instead of showing a toast.
                            if (fragment.adapter != null) fragment.adapter!!.refreshChild(primaryId, ArrayList())
                        }
                        2 -> {
                            fragment.showLoading()
                        }
                    }
                }

            }
            5->{

                // Kind 5 expects a GlobalSearchCourseFragment owner and a GlobalSearchBookData
                // argument whose id is sent as cId.
                val fragment = owner as GlobalSearchCourseFragment
                val book = argument as GlobalSearchBookData
                when (o!!.status.ordinal) {
                    0 -> {
                        val response = o.data as ApiResponse<*>?
                        val data = response?.result as CourseDetailResponse?
                        if (response == null || data == null || !data.isEnrolled) {
                            val intent = Intent(fragment.requireContext(), AllCourseDetailActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("cId", book.id)
                            fragment.startActivity(intent)
                        } else {
                            val intent = Intent(fragment.requireContext(), MyCourseDetailsActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("cId", book.id)
                            fragment.startActivity(intent)
                        }
                        fragment.dismissLoading()
                    }
                    1 -> {
                        fragment.dismissLoading()
                        val error = o.error
                        if (error != null) {
                            val msg = error.message
                            // Same fallback as kind 0: an empty or null message shows
                            // R.string.runtime_exception, and a detached fragment shows nothing.
                            if (msg != null && msg.isNotEmpty()) fragment.context?.let { CommonUtils.showToast(it, msg) } else fragment.context?.let { CommonUtils.showToast(it, fragment.getString(R.string.runtime_exception)) }
                        } else fragment.context?.let { CommonUtils.showToast(it, fragment.getString(R.string.runtime_exception)) }
                    }
                    2 -> {
                        fragment.showLoading()
                    }
                }

            }

            else->{
                // Every kind outside 0–5 lands here and expects a EvneBexFragment owner and a
                // String course id.
                val fragment = owner as EvneBexFragment
                // Follows the same flow as kind 5, but the course id comes from a String argument
                // that is cast only on success.
                when (o!!.status.ordinal) {
                    0 -> {
                        val response = o.data as ApiResponse<*>?
                        val courseId = argument as String
                        val result = response?.result as CourseDetailResponse?
                        if (response == null || result == null || !result.isEnrolled) {
                            val intent = Intent(fragment.requireContext(), AllCourseDetailActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("cId", courseId)
                            fragment.startActivity(intent)
                        } else {
                            val intent = Intent(fragment.requireContext(), MyCourseDetailsActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("cId", courseId)
                            fragment.startActivity(intent)
                        }
                        fragment.dismissLoading()
                    }
                    1 -> {
                        fragment.dismissLoading()
                        val error = o.error
                        if (error != null) {
                            val msg = error.message

                            if (msg != null && msg.isNotEmpty()) fragment.context?.let { CommonUtils.showToast(it, msg) } else fragment.context?.let { CommonUtils.showToast(it, fragment.getString(R.string.runtime_exception)) }

                        } else fragment.context?.let { CommonUtils.showToast(it, fragment.getString(R.string.runtime_exception)) }
                    }
                    2 -> {
                        fragment.showLoading()
                    }
                }

            }
        }

    }
}
