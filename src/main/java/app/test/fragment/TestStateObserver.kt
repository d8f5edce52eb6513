/*
 * Handles attempt and test-loading results for a CourseTestFragment, with kind choosing how each
 * value is read. Kind 0 refreshes the course test's attempt counts from an AttemptsResponse
 * Resource and calls updateTestState. Kind 1 decodes a fetched test and posts a navigation bundle
 * to savedState. Kind 2 toasts a message, kind 3 resumes an unsubmitted attempt, and any other
 * kind fills the attempts list adapter. The Resource kinds share the isSubmitted busy flag, which
 * is true while LOADING and false on SUCCESS or ERROR.
 */
package app.test.fragment

import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.lifecycle.Observer
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import app.course.data.ContinueAttemptSuspend
import app.data.callAPI
import app.data.Resource
import app.data.Status
import app.util.CommonUtils
import com.google.gson.Gson
import com.syrenor.upskill.model.AttemptsResponse
import com.syrenor.upskill.model.TestResponse
import java.nio.charset.Charset

class TestStateObserver(
    private val owner: CourseTestFragment, private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val resource = value as Resource<*>
                Log.e("attempts response", "attempts response")
                owner.viewModel.apply {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            isSubmitted.postValue(false)
                            val attemptResponse: AttemptsResponse? =
                                (resource.data as ApiResponse<*>?)?.result as AttemptsResponse?
                            if (attemptResponse != null) {
                                Log.e("attemptResponse", "" + attemptResponse)
                                attemptsResponse.postValue(attemptResponse)
                                // The counts are stored on courseTest before updateTestState is
                                // called. With a null courseTest the writes are skipped, but
                                // updateTestState still runs.
                                courseTest?.attempts = attemptResponse.attempts
                                courseTest?.attemptRemaining = attemptResponse.remainingAttempts

                                // startMessage receives attemptCount as text, or null when
                                // courseTest or its attemptCount is null.
                                startMessage.postValue(courseTest?.attemptCount?.toString())
                                Log.d("TAG", "attemptsResponse: ${attemptResponse.attempts} ")
                                updateTestState()
                            }
                        }
                        Status.ERROR -> {
                            // Errors only clear the busy flag; this kind posts no message.
                            isSubmitted.postValue(false)
                        }
                        Status.LOADING -> {
                            isSubmitted.postValue(true)
                        }
                        else -> {}
                    }
                }
            }
            1 -> {
                val resource = value as Resource<*>
                owner.viewModel.apply {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            isSubmitted.postValue(false)
                            // The payload must be a String result. A null or empty string posts
                            // nothing beyond clearing the busy flag.
                            val apiResponse = resource.data as ApiResponse<*>?
                            val encodedTest = apiResponse?.result as String?
                            if (!encodedTest.isNullOrEmpty()) {
                                // The test arrives as Base64-encoded JSON
                                val testJson = String(
                                    Base64.decode(encodedTest, Base64.DEFAULT),
                                    Charset.forName("UTF-8")
                                )
                                // Empty decoded text is skipped rather than parsed.
                                if (testJson.isNotEmpty()) {
                                    // Gson maps the JSON into TestResponse. That object is posted
                                    // to testResponse and also supplies the bundle's test_id.
                                    val testResponse = Gson().fromJson(testJson, TestResponse::class.java)
                                    this.testResponse.postValue(testResponse)
                                    // The keys match the bundle TestNavigationObserver kind 0
                                    // builds, without attemptId.
                                    val bundle = Bundle().apply {
                                        putString("test_id", testResponse.id)
                                        putString("secondaryId", secondaryId)
                                        putString("courseStatus", courseStatus)
                                        putString("courseName", courseName)
                                        putSerializable(
                                            "lastUpdatedCourse", lastUpdatedCourse
                                        )
                                        showDone?.let { putBoolean("isLastItemOfList", it) }
                                        courseTest?.attemptRemaining?.let { putInt("attemptLeft", it) }
                                    }
                                    savedState.postValue(bundle)
                                }
                            }
                        }
                        Status.ERROR -> {
                            isSubmitted.postValue(false)
                            val errorMessage = resource.error?.message
                            // A null or empty error message falls back to the no_test_data string
                            // resource.
                            statusMessage.postValue(
                                if (errorMessage.isNullOrEmpty()) {
                                    owner.getString(R.string.no_test_data)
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
            2 -> {
                val message = value as String
                // requireContext needs the fragment to be attached when the message arrives.
                CommonUtils.showToast(
                    owner.requireContext(), message
                )
            }
            3 -> {
                // Only true resumes an attempt; false does nothing.
                when (value as Boolean) {
                    true -> {
                        owner.viewModel.let {
                            // The attempt id comes from the view model's unsubmittedAttempt, which
                            // must be set before true is observed.
                            val attemptId = it.unsubmittedAttempt?.id!!

                            // The continue result is observed with the view lifecycle owner and
                            // handled by TestNavigationObserver kind 0, which posts the resume
                            // bundle.
                            callAPI { ContinueAttemptSuspend(it.repository, attemptId)() }.observe(
                                owner.viewLifecycleOwner, TestNavigationObserver(owner, 0)
                            )
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                val response = value as AttemptsResponse
                // A null attempts list changes nothing, including isInitialized. Otherwise the
                // view model is marked initialized even when no adapter exists yet.
                response.attempts?.let { attempts ->
                    owner.viewModel.isInitialized = true
                    owner.adapter?.let {
                        it.attempts = attempts
                        // The whole list is redrawn after its attempts are replaced.
                        it.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
