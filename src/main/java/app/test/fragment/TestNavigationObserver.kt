/*
 * Turns test-related values into UI effects for a CourseTestFragment, with kind picking how each
 * value is read. Kind 0 reads the Resource from continuing an attempt (see TestStateObserver kind
 * 3), mirrors its status into isSubmitted and statusMessage, and on success posts the response and
 * a bundle of test details to savedState. Kind 1 takes such a bundle and starts GuidedTestActivity
 * or TestActivity with it. Kind 2 persists a TestResponse on the IO dispatcher, and any other kind
 * enables or dims the status text by enrolment.
 */
package app.test.fragment

import com.syrenor.upskill.R
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.syrenor.upskill.model.ApiResponse
import app.data.Resource
import app.data.Status
import com.syrenor.upskill.model.TestContinueResponse
import com.syrenor.upskill.model.TestResponse
import androidx.lifecycle.viewModelScope
import app.test.coroutine.saveTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.syrenor.upskill.view.test.GuidedTestActivity
import com.syrenor.upskill.view.test.TestActivity

class TestNavigationObserver(
    private val owner: CourseTestFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val resource = value as Resource<ApiResponse<Any>>
                owner.viewModel.apply {
                    // isSubmitted is set true while LOADING and false on SUCCESS or ERROR, so it
                    // works as a busy flag; any other status leaves it untouched.
                    when (resource.status) {
                        Status.SUCCESS -> {
                            isSubmitted.postValue(false)
                            // A null result leaves only isSubmitted changed and posts no bundle.
                            val continueResponse: TestContinueResponse? = resource.data?.result as TestContinueResponse?
                            if (continueResponse != null) {
                                Log.e("continueResp", "" + continueResponse)
                                Log.e("continueResp test", "" + continueResponse.getTestEntity())
                                this.continueResponse.postValue(continueResponse)
                                // The keys match the bundle TestStateObserver kind 1 builds, plus
                                // attemptId from the unsubmitted attempt; test_id is the response
                                // id as text.
                                val bundle = Bundle().apply {
                                    putString("test_id", continueResponse.id.toString())
                                    putString("secondaryId", secondaryId)
                                    putString("courseStatus", courseStatus)
                                    putString("courseName", courseName)
                                    putString("attemptId", unsubmittedAttempt?.id)
                                    putSerializable(
                                        "lastUpdatedCourse", lastUpdatedCourse
                                    )
                                    // isLastItemOfList and attemptLeft are written only when
                                    // showDone and attemptRemaining are non-null, so readers must
                                    // supply their own defaults.
                                    showDone?.let { putBoolean("isLastItemOfList", it) }
                                    courseTest?.attemptRemaining?.let { putInt("attemptLeft", it) }
                                }
                                savedState.postValue(bundle)
                            }
                        }
                        Status.ERROR -> {
                            isSubmitted.postValue(false)
                            val errorMessage = resource.error?.message
                            // A null or empty error message falls back to the no_question_data
                            // string resource.
                            statusMessage.postValue(
                                if (errorMessage.isNullOrEmpty()) {
                                    owner.getString(R.string.no_question_data)
                                } else {
                                    resource.error?.message
                                }
                            )
                        }
                        Status.LOADING -> {
                            isSubmitted.postValue(true)
                        }
                        else -> {}
                    }
                }
            }
            1 -> {
                // A null bundle starts nothing.
                val nextSavedState = value as Bundle?
                if (nextSavedState != null) {
                    // String?.equals with ignoreCase false is case-sensitive and returns false for
                    // a null testType, so only exactly guided opens GuidedTestActivity; anything
                    // else, including a missing courseTest, opens TestActivity.
                    if (owner.courseTest?.testType.equals(
                            "guided", false
                        )
                    ) {
                        // The bundle goes in first here, so the feedback extras added after it
                        // replace any same-named keys; the fragment arguments are not copied in
                        // bulk.
                        val intent = Intent(owner.context, GuidedTestActivity::class.java)
                            .putExtras(nextSavedState)
                            .putExtra("hasFeedback", owner.arguments?.getBoolean("hasFeedback", false))
                            .putExtra("feedbackId", owner.arguments?.getString("feedbackId"))
                            .putExtra("hasFeedbackBeenSubmitted", owner.arguments?.getBoolean("hasFeedbackBeenSubmitted", false))
                        intent.putExtra("courseID", owner.arguments?.getString("courseID"))
                        intent.putExtra("categoryName", owner.arguments?.getString("categoryName"))
                        intent.putExtra("levelName", owner.arguments?.getString("levelName"))
                        owner.startActivity(intent)
                    } else {
                        // Extras are layered in order: isTimed and feedback values, then the
                        // bundle, then every fragment argument, each layer overwriting equal keys.
                        // For example, a courseName in the arguments wins over the one the bundle
                        // took from the view model.
                        val intent = Intent(owner.context, TestActivity::class.java)
                            .putExtra("isTimed", owner.courseTest?.isTimed)
                            .putExtra("hasFeedback", owner.arguments?.getBoolean("hasFeedback", false))
                            .putExtra("feedbackId", owner.arguments?.getString("feedbackId"))
                            .putExtra("hasFeedbackBeenSubmitted", owner.arguments?.getBoolean("hasFeedbackBeenSubmitted", false))
                        intent.putExtra("courseID", owner.arguments?.getString("courseID"))
                        intent.putExtra("categoryName", owner.arguments?.getString("categoryName"))
                        intent.putExtra("levelName", owner.arguments?.getString("levelName")).putExtras(nextSavedState)
                        owner.arguments?.let { intent.putExtras(it) }
                        owner.startActivity(
                            intent
                        )
                    }

                }
            }
            2 -> {
                owner.viewModel.viewModelScope.launch(Dispatchers.IO) { owner.viewModel.saveTest(value as TestResponse) }
            }
            else -> {
                val isEnrolled = value as Boolean
                // The status text is enabled only when both the fragment's isEnrolled and the
                // observed value are true; an enrolled fragment receiving false disables it.
                var enabled = owner.isEnrolled
                if (!isEnrolled) {
                    enabled = false
                }
                owner.binding?.statusText?.isEnabled = enabled
                // Disabled status text is dimmed to half opacity, and enabled text is restored to
                // full.
                if (enabled) owner.binding?.statusText?.alpha = 1f
                else  owner.binding?.statusText?.alpha = 0.5f

            }
        }
    }
}
