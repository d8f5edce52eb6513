/*
 * Routes four kinds of TestActivity LiveData to actions. Kind 0 shows a toast, and kind 1 opens
 * the exit dialog when the timer ends. Kind 2 submits answers to the server and saves progress.
 * Any other kind restores timer and review state from a stored TestEntity. Each branch casts the
 * value to the type it expects.
 */
package app.base.activity

import android.util.Log
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.observers.ResponseObserver as SubmitTestObserver
import app.data.callAPI
import app.repository.SubmitTestCall
import app.util.CommonUtils
import com.google.gson.Gson
import com.syrenor.upskill.database.entity.TestEntity
import com.syrenor.upskill.model.SubmitTest
import com.syrenor.upskill.view.test.TestActivity
import com.syrenor.upskill.view.test.viewmodel.TestViewModel

class TestObserver(
    private val activity: TestActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val toastMsg = value as String?
                CommonUtils.showToast(activity, toastMsg)
            }
            1 -> {
                val isTimerComplete = value as Boolean?
                if (isTimerComplete!!) {
                    activity.showExitDialog()
                }
            }
            2 -> {
                val submitTest = value as SubmitTest?
                if (submitTest != null && activity.testId != null) {
                    Log.e("input json", Gson().toJson(submitTest))
                    val viewModel: TestViewModel = activity.testViewModel
                    val testId = activity.testId
                    val repository = viewModel.testRepository
                    val call = SubmitTestCall(repository, testId!!, submitTest)
                    // The returned LiveData is observed with the activity as lifecycle owner, so
                    // delivery stops once the activity is destroyed. Its observer receives kind 3
                    // and the submitted payload.
                    callAPI(call)
                        .observe(activity, SubmitTestObserver(3, activity, submitTest))
                    // Progress is saved right after the call starts, not after its response
                    // arrives.
                    activity.saveProgress()
                }
            }
            else -> {
                val testEntity = value as TestEntity?
                Log.e("roomDB", "" + testEntity)
                if (testEntity != null) {
                    activity.testEntity = testEntity
                    val viewPager: ViewPager2? = activity.binding?.pager
                    // Swiping between pages is turned off once the stored test is loaded.
                    viewPager?.isUserInputEnabled = false

                    val viewModel: TestViewModel = activity.testViewModel
                    // This runs only while isTimerRunning is false, and both branches normally set
                    // it, so later emissions skip the block. In the finished branch a null
                    // duration leaves it false, so the next emission repeats the block.
                    if (!viewModel.isTimerRunning) {
                        val isTestFinished = viewModel.isFinished
                        val isTestSubmitted = viewModel.isSubmitted
                        val timerMutableLiveData = viewModel.timeRemaining

                        if (isTestFinished) {
                            val duration = testEntity.duration
                            if (duration != null) {
                                viewModel.isTimerRunning = true
                                viewModel.statusText.postValue(duration)
                            }
                            // postValue delivers later on the main thread, so observers see these
                            // values after this call returns. A null duration is posted as it is.
                            timerMutableLiveData.postValue(testEntity.duration)
                            isTestSubmitted.postValue(true)
                        } else {
                            // An unfinished test goes straight into review with a zeroed clock,
                            // hasNext set and the submitted flag raised.
                            timerMutableLiveData.postValue("00:00:00")
                            viewModel.hasNext.postValue(true)
                            isTestSubmitted.postValue(true)
                            viewModel.isReviewing.postValue(true)
                            viewModel.isTimerRunning = true
                        }
                    }
                }
            }
        }
    }

}
