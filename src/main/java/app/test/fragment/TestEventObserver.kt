/*
 * Reacts to values from observed streams on behalf of a CourseTestFragment, with kind choosing how
 * each value is read. Kind 0 takes a Resource whose status closes the loading dialog and may show
 * an error toast, kind 1 a Boolean that shows or hides loading, kind 2 a Boolean that requests
 * attending the test, and any other kind a TestContinueResponse to persist. Kind 2 chains into
 * TestStateObserver kind 1, which decodes the attended test.
 */
package app.test.fragment

import androidx.lifecycle.Observer
import app.data.Resource
import app.data.Status
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.TestContinueResponse
import androidx.lifecycle.viewModelScope
import app.course.data.attendTest
import app.data.callAPI
import app.test.coroutine.saveTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TestEventObserver(
    private val owner: CourseTestFragment, private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                when (val event = value as Resource<*>?) {
                    // A null value is ignored, so loading is not dismissed.
                    null -> {}
                    else -> {
                        when (event.status) {
                            Status.SUCCESS -> {
                                owner.dismissLoading()
                            }
                            Status.ERROR -> {
                                owner.dismissLoading()
                                val errorMessage = event.error?.message
                                // A null or empty error message falls back to the notSubmit string
                                // resource. Without a context, as when the fragment is detached,
                                // no toast appears.
                                if (errorMessage.isNullOrEmpty()) {
                                    owner.context?.let {
                                        CommonUtils.showToast(it, owner.getString(R.string.notSubmit))
                                    }
                                } else {
                                    owner.context?.let {
                                        CommonUtils.showToast(it, event.error?.message!!)
                                    }
                                }
                            }
                            Status.LOADING -> {}
                            else -> {}
                        }
                    }
                }
            }
            1 -> {
                when (value as Boolean) {
                    true -> owner.showLoading()
                    false -> owner.dismissLoading()
                }
            }
            2 -> {
                when (value as Boolean) {
                    false -> {
                    }
                    true -> {
                        owner.let {
                            val testId = it.courseTest?.testId!!
                            // The attend result is observed with the view lifecycle owner and
                            // handed to TestStateObserver kind 1.
                            callAPI { attendTest(it.viewModel.repository, testId) as Resource<Any?> }.observe(it.viewLifecycleOwner, TestStateObserver(it, 1))
                        }
                    }
                }
            }
            else -> {
                // Saving runs on the IO dispatcher inside viewModelScope, so it stays off the main
                // thread and is tied to the view model's lifetime rather than the fragment's.
                owner.viewModel.viewModelScope.launch(Dispatchers.IO) { owner.viewModel.saveTest(value as TestContinueResponse) }
            }
        }
    }
}
