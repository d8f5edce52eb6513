/*
 * Reacts to LiveData emissions for TestActivity, with the constructor's kind choosing how the
 * untyped value is read. Kind 0 takes a Boolean and, when the network is up, shows either the
 * submit dialog or the exit dialog and saves progress. Kind 1 takes an "H:M:S" total time, stores
 * it in milliseconds and starts the timer. Any other kind takes the question list, feeds the
 * question adapter and, on the first call only, sets up the summary pager, progress bar and score
 * text. Each branch casts value directly, so a value of the wrong type throws ClassCastException.
 */
package app.base.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.TripleLabelBinding
import app.util.CommonUtils
import app.util.DialogButtonClickListener
import app.util.DialogHelper
import app.util.DismissingButtonClickListener
import app.util.SwitchIntCallbackB
import com.syrenor.upskill.R
import com.syrenor.upskill.database.entity.QuestionEntity
import com.syrenor.upskill.view.test.TestActivity
import adapter.QuestionPagerAdapter
import java.util.concurrent.TimeUnit

class TestActivityObserver(
    private val activity: TestActivity,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> { // showDialog
                // A null value throws here, since the cast is to a non-null Boolean.
                val checkAnswer = value as Boolean
                if (checkAnswer) {
                    if (activity.isNetworkAvailable) {
                        // DialogHelper.mContext is shared state that the builder, inflater and
                        // getString calls below read, so it must be set to this activity first.
                        DialogHelper.mContext = activity
                        val dialogHelper = DialogHelper()
                        val onProgress = ProgressCompleteListener(activity, checkAnswer)
                        // The same callback is handed to both label click listeners below.
                        val callback = SwitchIntCallbackB(3, onProgress)
                        dialogHelper.dialogBuilder = AlertDialog.Builder(DialogHelper.mContext)
                        val dialogBinding: TripleLabelBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(DialogHelper.mContext), R.layout.test_message, null, false
                        )
                        dialogHelper.dialogBuilder?.setView(dialogBinding.root)
                        dialogHelper.dialogBuilder?.setCancelable(false)
                        val message = DialogHelper.mContext.getString(R.string.test_dialog_action)
                        dialogBinding.subtitleText.text = message
                        dialogBinding.titleText.text = activity.getString(R.string.test_submit_title)
                        dialogBinding.countText.text = activity.getString(R.string.test_submit)
                        // The subtitle and count labels act as the dialog's two buttons, both with
                        // code 2; only the count label uses the dismissing listener.
                        dialogBinding.subtitleText.setOnClickListener(
                            DialogButtonClickListener(callback, dialogHelper, 2)
                        )
                        val secondaryListener = DismissingButtonClickListener(callback, dialogHelper, 2)
                        dialogBinding.countText.setOnClickListener(secondaryListener)
                        val dialog = dialogHelper.dialogBuilder?.create()
                        dialogHelper.dialog = dialog
                        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // Toggle the dialog's visibility
                        dialogHelper.dialog?.let {
                            if (it.isShowing) {
                                it.dismiss()
                            } else {
                                it.show()
                            }
                        }
                        // Progress is saved as soon as the dialog is up, before either label is
                        // tapped.
                        activity.saveProgress()
                    } else {
                        // When offline, only a toast appears: no dialog is shown and no progress
                        // is saved.
                        CommonUtils.showToast(
                            activity, activity.getString(R.string.invalid_connection)
                        )
                    }
                } else {
                    if (activity.isNetworkAvailable) {
                        activity.showExitDialog()
                        activity.saveProgress()
                    } else {
                        CommonUtils.showToast(
                            activity, activity.getString(R.string.invalid_connection)
                        )
                    }
                }
            }

            1 -> {
                // test total time
                val totalTimeText = value as String
                // Needs at least three colon-separated integers: fewer parts throw
                // IndexOutOfBoundsException, and non-digits throw NumberFormatException.
                val timeParts = totalTimeText.split(":")
                val hours = timeParts[0].toInt()
                val minutes = timeParts[1].toInt()
                val seconds = timeParts[2].toInt()

                // For example, "01:30:15" gives 3,600,000 + 1,800,000 + 15,000 = 5,415,000 ms.
                val millis = TimeUnit.HOURS.toMillis(hours.toLong()) +
                        TimeUnit.MINUTES.toMillis(minutes.toLong()) +
                        TimeUnit.SECONDS.toMillis(seconds.toLong())

                // totalTime is set before the timer starts because TestTimerUpdater subtracts from
                // it on each countdown tick.
                activity.totalTime = millis

                // Start the timer
                activity.startTimerService(true)
            }

            else -> { // getQuestionEntityList
                // This is an unchecked cast. A null list is stored as it is and leaves the
                // adapter's data unchanged, but the adapter is still notified.
                val questionEntityList = value as List<QuestionEntity>?

                activity.testViewModel.questions = questionEntityList

                activity.testViewModel.questions?.let { list ->
                    activity.questionAdapter?.dataList = list
                }

                activity.questionAdapter?.notifyDataSetChanged()

                // initializeStatus limits the summary setup to the first emission; it is cleared
                // at the end, so later emissions only refresh the question adapter.
                if (activity.initializeStatus) {
                    // On the first emission, a null list throws NullPointerException here, before
                    // any summary setup.
                    questionEntityList!!
                    // For summary page adapter

                    // initializing summary view
                    activity.summaryAdapter = QuestionPagerAdapter(
                        activity.supportFragmentManager,
                        activity.lifecycle,
                    )
                    activity.binding?.pager?.adapter = activity.summaryAdapter

                    // binding data
                    activity.summaryAdapter?.let { adapter ->
                        val testID = activity.testEntity?.type
                        adapter.questions = questionEntityList
                        adapter.testType = testID
                        adapter.notifyDataSetChanged()
                    }

                    // set progress bar
                    val totalQuestion = activity.testViewModel.questions

                    if (totalQuestion != null && totalQuestion.isNotEmpty()) {
                        // With 20 questions the bar gets max 20 and progress 1, marking the first
                        // question; an empty list keeps the old max and sets progress 0.
                        activity.binding?.progressBar?.max = totalQuestion.size
                        activity.binding?.progressBar?.progress = 1
                    } else {
                        activity.binding?.progressBar?.progress = 0
                    }

                    // For score board
                    activity.testViewModel.scoreText.postValue(
                        "/" + activity.testViewModel.questions!!.size
                    )

                    // View initial setup is done
                    activity.initializeStatus = false
                }
            }
        }
    }
}
