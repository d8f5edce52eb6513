package app.test.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.syrenor.upskill.model.ApiResponse
import app.data.Resource
import app.data.Status
import com.syrenor.upskill.model.TestContinueResponse
import com.syrenor.upskill.model.TestResponse
import com.syrenor.upskill.view.test.GuidedTestActivity
import com.syrenor.upskill.view.test.TestActivity

/**
 * Dispatches on kind, with an unchecked cast for each kind's value.
 */
class TestNavigationObserver(
    private val owner: CourseTestFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val resource = value as Resource<ApiResponse<Any>>
                owner.viewModel.apply {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            isLoading.postValue(false)
                            // A null result posts nothing. A result of another type throws
                            // ClassCastException.
                            val continueResponse: TestContinueResponse? = resource.data?.result as TestContinueResponse?
                            if (continueResponse != null) {
                                Log.e("continueResp", "" + continueResponse)
                                Log.e("continueResp test", "" + continueResponse.testEntity)
                                _continueResponse.postValue(continueResponse)
                                val bundle = Bundle().apply {
                                    putString("test_id", continueResponse.id.toString())
                                    putString("secondaryId", courseTitle)
                                    putString("courseStatus", testType)
                                    putString("courseName", testId)
                                    // This bundle differs from the fresh-test bundle only by
                                    // carrying attemptId.
                                    putString("attemptId", unsubmittedAttempt?.id)
                                    putSerializable(
                                        "lastUpdatedCourse", lastUpdatedCourse
                                    )
                                    isPaused?.let { putBoolean("isLastItemOfList", it) }
                                    courseTest?.attemptRemaining?.let { putInt("attemptLeft", it) }
                                }
                                _savedState.postValue(bundle)
                            }
                        }
                        Status.ERROR -> {
                            isLoading.postValue(false)
                            // An absent or empty error message falls back to the fixed message
                            // string.
                            val isNoData = resource.error?.message
                            _statusMessage.postValue(
                                if (isNoData.isNullOrEmpty()) {
                                    "2131952013"
                                } else {
                                    resource.error?.message
                                }
                            )
                        }
                        Status.LOADING -> {
                            isLoading.postValue(true)
                        }
                    }
                }
            }
            1 -> {
                val nextSavedState = value as Bundle?
                if (nextSavedState != null) {
                    // This is a case-sensitive exact match. A null courseTest or testType opens
                    // TestActivity.
                    if (owner.courseTest?.testType.equals(
                            "guided", false
                        )
                    ) {
                        // The saved state goes in first, so the extras put after it overwrite any
                        // of its keys with the same name.
                        val intent = Intent(owner.context, GuidedTestActivity::class.java)
                            .putExtras(nextSavedState)
                            .putExtra("hasFeedback", owner.args?.getBoolean("hasFeedback", false))
                            .putExtra("feedbackId", owner.args?.getString("feedbackId"))
                            .putExtra("hasFeedbackBeenSubmitted", owner.args?.getBoolean("hasFeedbackBeenSubmitted", false))
                        intent.putExtra("courseID", owner.args?.getString("courseID"))
                        intent.putExtra("categoryName", owner.args?.getString("categoryName"))
                        intent.putExtra("levelName", owner.args?.getString("levelName"))
                        owner.startActivity(intent)
                    } else {
                        // The order here is reversed from the guided path. Explicit extras come
                        // first, nextSavedState overwrites them, and the whole args bundle is put
                        // last, so its keys win over both.
                        val intent = Intent(owner.context, TestActivity::class.java)
                            .putExtra("isTimed", owner.courseTest?.isTimed)
                            .putExtra("hasFeedback", owner.args?.getBoolean("hasFeedback", false))
                            .putExtra("feedbackId", owner.args?.getString("feedbackId"))
                            .putExtra("hasFeedbackBeenSubmitted", owner.args?.getBoolean("hasFeedbackBeenSubmitted", false))
                        intent.putExtra("courseID", owner.args?.getString("courseID"))
                        intent.putExtra("categoryName", owner.args?.getString("categoryName"))
                        intent.putExtra("levelName", owner.args?.getString("levelName")).putExtras(nextSavedState)
                        owner.args?.let { intent.putExtras(it) }
                        owner.startActivity(
                            intent
                        )
                    }

                }
            }
            2 -> {
                owner.viewModel.saveTest(value as TestResponse)
            }
            else -> {
                // The status text is enabled only when owner.enrolled is true and the value is
                // true. Otherwise it is disabled and dimmed to half alpha.
                val isEnrolled = value as Boolean
                var enabled = owner.enrolled
                if (!isEnrolled) {
                    enabled = false
                }
                owner.binding?.statusText?.isEnabled = enabled
                if (enabled) owner.binding?.statusText?.alpha = 1f
                else  owner.binding?.statusText?.alpha = 0.5f

            }
        }
    }
}
