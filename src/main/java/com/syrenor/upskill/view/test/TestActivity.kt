/*
 * Runs a test-taking screen. It reads the test's identifiers and flags from the launching intent,
 * binds TestViewModel to the layout, and observes the view model's LiveData and the repository
 * queries for the test and its questions. Answer and flag callbacks write into the view model's
 * question list and copy the same change into the grid and summary adapters. TimerService keeps
 * the time: startTimerService sends it a total or already-spent millisecond value, and its
 * broadcasts are caught by a receiver registered in onResume and unregistered in onPause and
 * onStop. Pausing or going back saves the tracked time through saveProgress and updateTotalTime.
 */
package com.syrenor.upskill.view.test

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.syrenor.upskill.R
import com.syrenor.upskill.database.entity.TestEntity
import com.syrenor.upskill.model.LastUpdatedCourse
import com.syrenor.upskill.model.TestSubmitResponse
import com.syrenor.upskill.utils.datetime.TimerService
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.learn.viewmodel.TimerVM
import com.syrenor.upskill.view.test.viewmodel.TestViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TestFragmentBinding
import app.databinding.TextPairBaseBinding
import app.util.CommonUtils
import app.util.DialogHelper
import app.util.DismissingButtonClickListener
import app.util.DialogButtonClickListener
import app.util.SwitchIntCallbackB
import app.util.PreferencesHelper
import app.util.TimerBroadcastReceiver
import app.observers.CallbackHandler
import app.listeners.PagedListCallback
import app.network.NetworkObserver
import app.base.activity.TestActivityBase
import app.base.activity.TestObserver
import app.base.activity.TestStateObserver
import app.base.activity.TestActivityObserver
import app.base.activity.TestTimerUpdater
import app.base.activity.NoOpTestLambda
import app.base.activity.ResponseObserver
import app.question.QuestionAdapter
import adapter.QuestionPagerAdapter
import datetime.ChronoManager
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so the view models obtained through by viewModels() below can have injected
 * dependencies.
 */
@AndroidEntryPoint
class TestActivity : TestActivityBase(), PagedListCallback {

    var testId: String? = null
    var attemptId: String? = null
    var feedbackId: String? = null
    /**
     * Starts as false, but onCreate overwrites it and leaves null when the intent carries no
     * extras at all.
     */
    var hasFeedbackBeenSubmitted: Boolean? = false
    var courseId: String? = null
    var categoryName: String? = null
    var levelName: String? = null
    /**
     * Null only when there are no extras; a missing "isTimed" key with other extras present gives
     * false.
     */
    var isTimed: Boolean? = false
    var secondaryId: String? = null
    /**
     * Bundle.getInt yields 0 for a missing key, so null here means the intent had no extras.
     */
    var attemptsLeft: Int? = null
    var courseStatus: String? = null
    var isLastItemOfList: Boolean? = false
    var lastUpdatedCourse: LastUpdatedCourse? = null
    var courseName: String? = null
    var testResponse: TestSubmitResponse? = null
    var binding: TestFragmentBinding? = null
    var testEntity: TestEntity? = null
    var questionAdapter: QuestionAdapter? = null
    var summaryAdapter: QuestionPagerAdapter? = null
    /**
     * Milliseconds; in countdown mode it is the full duration from which elapsed time is derived.
     */
    var totalTime: Long? = null
    /**
     * Holds a formatted duration of time spent, not time left; onPause passes it to
     * updateTotalTime.
     */
    var timeRemaining: String? = null
    var initializeStatus = true

    /**
     * Assigned anew in each onResume; unregisterTimerReceiver catches the exception thrown if it
     * was never set.
     */
    lateinit var timerBroadcastReceiver: TimerBroadcastReceiver
    /**
     * Set by onStateChanged; onTimeUp uses it to choose between loading the result and showing an
     * error toast.
     */
    var isNetworkAvailable = false
    val testViewModel: TestViewModel by viewModels()
    val timerViewModel: TimerVM by viewModels()

    /**
     * Flipped on every countdown tick under the threshold, so the label alternates between visible
     * and invisible.
     */
    var isBlinkOn = false
    /**
     * One minute; once the remaining time drops under it, the label is recoloured and starts
     * blinking.
     */
    val warningThresholdMs = 60_000L

    var hasFeedback: Boolean? = false

    /**
     * Bound to lifecycleScope, so its work stops when the activity is destroyed; started in
     * onCreate and again in each onResume.
     */
    val chronoManager = ChronoManager(lifecycleScope)

    val targetPackage = "com.example.training.standalone.partner"

    /**
     * Content completion animation files
     */
    val contentCompletionAnimations = listOf(
        "module_completion_02.json",
        "content_completion_2.json",
        "content_completion_3.json",
        "content_completion_4.json",
        "content_completion_5.json",
        "content_completion_6.json",
        "content_completion_7.json",
        "content_completion_8.json",
        "content_completion_9.json"
    )

    /**
     * Module restart animation files
     */
    val moduleRestartAnimations = listOf(
        "module_restart_01.json",
        "module_second_animation_02.json",
        "module_third_animation_03.json",
        "module_fourth_animation_04.json",
        "module_fifth_animation_05.json",
        "module_sixth_animation_06.json",
        "module_seventh_animation_07.json",
        "module_eighth_animation_08.json"
    )

    init {
        // Countdown receiver; it is built here but never registered
        val countdownReceiver = object : BroadcastReceiver() {
            // Missing extras make it ignore the intent; otherwise the two flags choose between
            // refreshing the label and ending the test.
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.extras != null) {
                    val countdown = intent.getLongExtra("countdown", 0L)
                    val isFinished = intent.getBooleanExtra("isFinished", false)
                    val isCountDown = intent.getBooleanExtra("isCountDown", true)
                    // Integer division truncates, e.g. 45999 ms logs 45 seconds.
                    Log.i("FileUtils", "Countdown seconds remaining: " + countdown / 1000)
                    if (isCountDown) {
                        if (!isFinished) {
                            updateTimerDisplay(countdown, true)
                        } else {
                            onTimeUp()
                        }
                    } else {
                        updateTimerDisplay(countdown, false)
                    }
                }
            }
        }
    }

    /**
     * The layout must be set before any binding or findViewById use below, and before text copying
     * is disabled across the hierarchy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.test_fragment)

        // Handle status/navigation bar overlap
        val rootLayout = findViewById<View>(R.id.clTestBase)
        // Pads the root view so content is not hidden under the status or navigation bars.
        CommonUtils.setupWindowInsets(this, rootLayout)

        binding?.setViewModel(testViewModel)
        testId = intent.extras?.getString("test_id")
        attemptId = intent.extras?.getString("attemptId")
        secondaryId = intent.extras?.getString("secondaryId")
        courseStatus = intent.extras?.getString("courseStatus")
        courseName = intent.extras?.getString("courseName")
        attemptsLeft = intent.extras?.getInt("attemptLeft")
        isLastItemOfList = intent.extras?.getBoolean("isLastItemOfList")
        hasFeedback = intent.extras?.getBoolean("hasFeedback",false)
        feedbackId = intent.extras?.getString("feedbackId")
        hasFeedbackBeenSubmitted = intent.extras?.getBoolean("hasFeedbackBeenSubmitted",false)
        courseId = intent.extras?.getString("courseID")
        categoryName = intent.extras?.getString("categoryName")
        levelName = intent.extras?.getString("levelName")
        intent.extras?.getString("subcategory")
        isTimed = intent.extras?.getBoolean("isTimed")
        // The cast yields null when the extra is absent, because the target type is nullable.
        lastUpdatedCourse = intent?.getSerializableExtra("lastUpdatedCourse") as LastUpdatedCourse?

        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission",false)) // if screenshot setting is set
        {
            // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in
            // the recents list.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)

        }

        if(PreferencesHelper.preferences.getBoolean("prevent_copy_paste_permission",false))
        {
            // Walks the fully inflated hierarchy, so it has to run after setContentView.
            disableTextCopy(binding?.root)
        }

           // VMs
        timerViewModel.courseId = courseId
        timerViewModel.secondaryId = secondaryId

        testViewModel.attemptId = attemptId
        // isFinished (the test is timed) is only overridden when extras were supplied.
        isTimed?.let { testViewModel.isFinished = it }

        // Observers
        testViewModel.errorMessage.observe(this, TestObserver(this, 0))
        // Each observer gets this activity and an integer that differs per registration of the
        // same class. Observation is tied to the activity's lifecycle, so values arrive only while
        // it is at least started.
        testViewModel.isTimeUp.observe(this, TestObserver(this, 1))
        testViewModel.isLoading.observe(this, TestActivityObserver(this, 0))
        testViewModel.isCompleted.observe(this, TestStateObserver(this, 1))
        testViewModel.submitResult.observe(this, TestObserver(this, 2))
        testViewModel.statusText.observe(this, TestActivityObserver(this, 1))
        testViewModel.isReviewing.observe(this, TestStateObserver(this, 2))

        // Pager Listener
        binding?.pager?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Pages are zero-based while progress is one-based: page 0 shows 1, and the
                    // last of n pages shows n.
                    binding?.progressBar?.setProgress(position + 1)
                }
            }
        )

        // Adapters
        questionAdapter = QuestionAdapter { position, _ ->
            binding?.pager?.visibility = View.VISIBLE
            binding?.contentLayout?.visibility = View.GONE
            // The grid is hidden and the pager shown before the jump, so the selected question
            // opens directly; the lambda's second argument is ignored.
            binding?.pager?.setCurrentItem(position)
        }

        binding?.gridList?.adapter = questionAdapter

        // Fetch data
        testId?.let { tid ->
            testViewModel.testRepository.dataSource.getTest(tid).observe(this, TestObserver(this, 3))
            testViewModel.testRepository.dataSource.getQuestionsForTest(tid).observe(this, TestActivityObserver(this, 2))
        }

        chronoManager.start(NoOpTestLambda)

        // An enabled callback takes over the back gesture, so back never closes the screen
        // directly here; it only flags time-up through the view model.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.i("MyActivity", "⬅️ Back button pressed")
                    // postValue is used, so the observers receive it on the main thread in a later
                    // frame.
                    testViewModel.isTimeUp.postValue(true)
                }
            }
        )

    }


    fun disableTextCopy(view: View?)
    {
        // Containers are checked first so every nested child is visited depth-first; a null view
        // matches no branch and is ignored.
        if(view is ViewGroup) // if view is root view
        {
            for(i in 0 until view.childCount)
            {
                disableTextCopy(view.getChildAt(i))
            }

        }

        else if (view is  TextView)
        {
            view.setTextIsSelectable(false)

        }

        else if(view is  USTextView)
        {
            view.setTextIsSelectable(false)
        }

    }

    fun onTimeUp() {
        // When time runs out, the whole allotted duration counts as time spent; this stays null if
        // totalTime is unset.
        timeRemaining = totalTime?.let { testViewModel.formatDuration(it) }
        binding?.timeView?.setText(R.string.time_label)
        questionAdapter?.isBlinkOn = false
        // Starts observing the answered-question count, then swaps the pager for the summary
        // content.
        observeTestData()
        binding?.pager?.visibility = View.GONE
        binding?.contentLayout?.visibility = View.VISIBLE
        // Stopped here so no further ticks arrive after the test has ended.
        stopTimerService()
        questionAdapter?.isBlinkOn = false
        // Without network the result is not requested and the user only gets a toast.
        if (isNetworkAvailable)
        {
            loadTestResult(true)
        }

        else
        {
           CommonUtils.showToast(this, getString(R.string.time_end_error))
        }

    }

    /**
     * Called from onTimeUp, reset and onClose; each call observes a freshly returned LiveData for
     * the same testId.
     */
    private fun observeTestData() {
        testViewModel.testRepository.dataSource.countAnsweredQuestions(testId).observe(
            this,
            TestStateObserver(this, 0)
        )
    }

    fun showExitDialog() {
        // The shared static context is set first because the builder, the inflater and the string
        // lookup below all read it.
        DialogHelper.mContext = this
        val dialogHelper = DialogHelper()
        val listener = SwitchIntCallbackB(1, CallbackHandler(this, 9))

        dialogHelper.dialogBuilder = AlertDialog.Builder(DialogHelper.mContext)

        val dialogBinding: TextPairBaseBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(DialogHelper.mContext), R.layout.leave_graded_test, null, false
            )

        dialogHelper.dialogBuilder?.setView(dialogBinding.root)
        // Back presses and taps outside the dialog will not dismiss it.
        dialogHelper.dialogBuilder?.setCancelable(false)

        val label = DialogHelper.mContext.getString(R.string.test_dialog_action)
        dialogBinding.nameView.text = label
        dialogBinding.nameView.setOnClickListener(DismissingButtonClickListener(listener, dialogHelper, 1))
        dialogBinding.valueView.setOnClickListener(DialogButtonClickListener(listener, dialogHelper, 1))

        dialogHelper.dialog = dialogHelper.dialogBuilder?.create()
        // Removes the default dialog window background so only the inflated layout's own
        // background shows.
        dialogHelper.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Toggles the dialog: hides it when shown, shows it otherwise
        dialogHelper.dialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            } else {
                dialog.show()
            }
        }
    }

    /**
     * Runs in lifecycleScope, so the save is cancelled if the activity is destroyed first; called
     * from onBackPressed and onPause.
     */
    fun saveProgress() {
        lifecycleScope.launch {
            updateTrackedTime()
        }
    }

    /**
     * Example: totalTime 600000 and remainingMs 45000 show 45000 formatted, store 555000 as time
     * spent, and, being under 60000, recolour the label. The first such tick hides it because
     * isBlinkOn starts false.
     */
    private fun updateTimerDisplay(remainingMs: Long, isCountDown: Boolean) {
        binding?.timeView?.text = testViewModel.formatDuration(remainingMs)

        if (isCountDown) {
            val timeTaken = totalTime?.minus(remainingMs)
            timeRemaining = timeTaken?.let { testViewModel.formatDuration(it) }

            if (remainingMs < warningThresholdMs) {
                binding?.timeView?.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorPrimary
                    )
                )
                binding?.timeView?.setVisibility(if (isBlinkOn) View.VISIBLE else View.INVISIBLE)
                isBlinkOn = !isBlinkOn // Toggle for next blink
            }
        } else {
            // In count-up mode the broadcast value is already the elapsed time, so it is stored as
            // is.
            timeRemaining = testViewModel.formatDuration(remainingMs)
        }
    }

    fun startTimerService(isCountDown: Boolean) {
        val intent = Intent(this,TimerService::class.java).apply {

            if(isCountDown)
            {
                putExtra("totalTime", totalTime)
            }
            else
            {
                // Time already spent, stored as "hh:mm:ss"
                val timeSpentStr = testEntity?.timeSpent
                // Expects exactly three numeric fields; e.g. "01:02:03" gives 3000 + 120000 +
                // 3600000 = 3723000 ms. A malformed string throws while the intent is being built.
                val totalMillis = if (!timeSpentStr.isNullOrEmpty()) {
                    val parts = timeSpentStr.split(":")
                    val hours = parts[0].toInt()
                    val minutes = parts[1].toInt()
                    val seconds = parts[2].toInt()
                    (seconds * 1000).toLong() + minutes * 60_000 + hours * 3_600_000
                } else {
                    0L
                }

                putExtra("totalTime", totalMillis)
            }


            // The service gets the test id and the mode along with the starting milliseconds.
            putExtra("testId", testId)
            putExtra("isCountDown", isCountDown)
        }

        startService(intent)
    }

    fun stopTimerService()
    {
        // Exceptions are caught so calls from onTimeUp and onDestroy cannot crash the screen.
        try {
            val serviceIntent = Intent(this, TimerService::class.java)
            stopService(serviceIntent)
        }
        catch (ex : Exception)
        {
            ex.printStackTrace()
        }

    }

    /**
     * Does nothing when testId is null; otherwise it shows the loader first and hands the show
     * flag to ResponseObserver with the ordered questions.
     */
    fun loadTestResult(show: Boolean) {
        testId?.let {
            showLoading()
            testViewModel.testRepository.dataSource.getQuestionsOrdered(it).observe(
                this,
                ResponseObserver(
                    this,
                    show
                )
            )
        }
    }
    /**
     * Forwards the submit response and course context to the result screen, then finishes so back
     * does not return to the test.
     */
    private fun navigateToResult() {
        startActivity(
            Intent(applicationContext, TestResultActivity::class.java)
                .putExtra("testResponse", testResponse)
                .putExtra("attemptLeft", attemptsLeft)
                .putExtra("courseName", courseName)
                .putExtra("courseStatus", courseStatus)
                .putExtra("isLastItemOfList", isLastItemOfList)
                .putExtra("lastUpdatedCourse", lastUpdatedCourse)
                .putExtra("courseId", courseId).putExtra("secondaryId",secondaryId)

        )
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; request codes 1001 and 1002 both lead to the result
        // screen, and any other code is ignored.
        if (resultCode == RESULT_OK) {
            Log.d("doneCode", "$resultCode ")
            when (requestCode) {
                1001 -> {
                    navigateToResult()

                }
                1002 -> {
                    navigateToResult()

                }
            }

        }
    }

    /**
     * Same swap to the summary content as in onTimeUp, but the timer keeps running.
     */
    override fun reset() {
        observeTestData()
        binding?.pager?.visibility = View.GONE
        binding?.contentLayout?.visibility = View.VISIBLE }

    override fun onStateChanged(state: NetworkObserver.NetworkState2) {
        isNetworkAvailable = CommonUtils.isFlagged(state)
    }

    /**
     * Negative positions are ignored; valid ones scroll the pager with animation.
     */
    override fun moveToPosition(position: Int) {
        if (position > -1) {
            binding?.pager?.setCurrentItem(position, true)
        }
    }

    override fun onClose() {
        observeTestData()
        binding?.pager?.visibility = View.GONE
        binding?.contentLayout?.visibility = View.VISIBLE
    }

    /**
     * Marks time-up and saves the tracked time after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        testViewModel.isTimeUp.postValue(true)
        saveProgress()
    }

    /**
     * Clears the selection at that position in the view model and in both adapters; an
     * out-of-range position throws from the list lookup.
     */
    override fun onPositionChanged(position: Int) {
        val question: com.syrenor.upskill.database.entity.QuestionEntity? =
            testViewModel.questions?.get(position)
        question?.selectedOptionId = null
        questionAdapter?.onPositionChanged(position, null)
        summaryAdapter?.onPositionChanged(position, null)
    }

    /**
     * Stores the chosen option id everywhere; a null selectedElement clears it just as
     * onPositionChanged does.
     */
    override fun onItemUpdated(position: Int, selectedElement: String?) {
        val question: com.syrenor.upskill.database.entity.QuestionEntity? =
            testViewModel.questions?.get(position)
        question?.selectedOptionId = selectedElement
        questionAdapter?.onPositionChanged(position, selectedElement)
        summaryAdapter?.onPositionChanged(position, selectedElement)
    }

    /**
     * Updates the attempt state of a question in the view model and in both adapters.
     * @param position Index of the item whose flag needs to be updated
     * @param correct When true the attempt state is set to 2, otherwise it follows the selected option
     */

    override fun setItemFlag(position: Int, correct: Boolean) {
        // Example: with correct false and selectedOptionId "", the state becomes 0, because only a
        // non-empty id counts as answered.
        if (correct) {
            testViewModel.questions?.get(position)?.attemptStat = 2
        } else {
            if (testViewModel.questions?.get(position)?.selectedOptionId != null
                && testViewModel.questions?.get(position)?.selectedOptionId?.isNotEmpty() == true
            ) {
                testViewModel.questions?.get(position)?.attemptStat = 1
            } else {
                testViewModel.questions?.get(position)?.attemptStat = 0
            }
        }
        // Each copy is judged by its own selectedOptionId, so the three lists can end with
        // different states if their selections differ.
        questionAdapter?.let { adapter ->
            if (correct) {
                adapter.dataList[position].attemptStat = 2
            } else {
                if (adapter.dataList[position].selectedOptionId != null
                    && adapter.dataList[position].selectedOptionId
                        ?.isNotEmpty() == true
                ) {
                    adapter.dataList[position].attemptStat = 1
                } else {
                    adapter.dataList[position].attemptStat = 0
                }
            }
            // Full refresh, so the grid redraws the changed flag.
            adapter.notifyDataSetChanged()
        }
        // Only the data is updated here; no refresh call is made on this adapter.
        summaryAdapter?.let { adapter ->
            if (correct) {
                adapter.questions[position].attemptStat = 2
            } else {
                if (adapter.questions[position].selectedOptionId != null
                    && adapter.questions[position].selectedOptionId
                        ?.isNotEmpty() == true
                ) {
                    adapter.questions[position].attemptStat = 1
                } else {
                    adapter.questions[position].attemptStat = 0
                }
            }
        }
    }

    /**
     * A new receiver is built and registered on every resume, to match the unregister in onPause.
     */
    override fun onResume() {
        super.onResume()
        chronoManager.start(NoOpTestLambda)
        Log.i("MyActivity", "📲 Registering broadcast receiver")

        val timerBroadcastReceiver = TimerBroadcastReceiver { elapsedTime, isFinished, isCountDown ->
            Log.i("MyActivity", "✅ Received broadcast data: $elapsedTime ms, Finished: $isFinished, isCountDown: $isCountDown")

            // Broadcasts may arrive off the main thread, so the label update is posted to the UI
            // thread.
            runOnUiThread(TestTimerUpdater(this, elapsedTime, isCountDown, isFinished))
        }

        // Stored in the field so unregisterTimerReceiver removes this exact instance.
        this@TestActivity.timerBroadcastReceiver = timerBroadcastReceiver

        val filter = IntentFilter(TimerService.BROADCAST_ACTION)
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(
            this,
            this.timerBroadcastReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }
    /**
     * Runs from both onPause and onStop; the second call throws IllegalArgumentException, which is
     * caught here.
     */
    private fun unregisterTimerReceiver() {
        try {
            unregisterReceiver(timerBroadcastReceiver)
        }
        catch (ex : Exception)
        {
            ex.printStackTrace()
        }

    }

    /**
     * Saves progress and stops listening before persisting timeRemaining, so no tick can change it
     * afterwards.
     */
    override fun onPause() {
        super.onPause()
        saveProgress()
        unregisterTimerReceiver()
        testViewModel.updateTotalTime(testId, timeRemaining)

    }

    /**
     * Stops the timer service before the activity is torn down.
     */
    override fun onDestroy() {
        stopTimerService()
        super.onDestroy()
    }

    /**
     * Unregisters again as a safeguard; a receiver already removed in onPause just ends in the
     * caught exception.
     */
    override fun onStop() {
        // Ensure receiver is unregistered in case of background events
        unregisterTimerReceiver()
        super.onStop()
    }

}
