/*
 * Runs a guided test screen: it loads the questions for the test id passed in the intent, pages
 * through them in a ViewPager2, times the session and reports completion. onCreate reads the
 * intent extras into fields, gives the course and secondary ids to TimerVM and the secondary id to
 * GuidedTestVM as testName, then wires the LiveData observers and the page callback and starts the
 * timer. The timer runs from onCreate and onResume; updateTrackedTime saves the elapsed seconds
 * and stops it. It is called on pause, on back press, on reset and from the exit dialog. reset
 * sends the completion request only when the last network state reported connectivity.
 */
package com.syrenor.upskill.view.test

import adapter.QuestionPagerAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import api.callAPI
import app.base.activity.GuidedTestActivityBase
import app.base.activity.GuidedTestDialogObserver
import app.base.activity.GuidedTestMessageObserver
import app.base.activity.GuidedTestQuestionsObserver
import app.base.activity.ResponseObserver
import com.google.gson.JsonObject
import com.syrenor.upskill.R
import com.syrenor.upskill.database.entity.TestEntity
import com.syrenor.upskill.model.CompletionResponse
import com.syrenor.upskill.model.LastUpdatedCourse
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.learn.viewmodel.TimerVM
import com.syrenor.upskill.view.test.viewmodel.GuidedTestVM
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GuidedTestBinding
import app.databinding.TripleLabelBinding
import datetime.ChronoManager
import datetime.TimeUtils
import kotlinx.coroutines.launch
import app.listeners.PagedListCallback
import app.network.NetworkObserver
import app.course.data.VisitCourseCoroutine
import app.util.CommonUtils
import app.util.DialogActionClickListener
import app.util.DialogButtonClickListener
import app.util.DialogHelper
import app.util.SwitchIntCallbackB
import androidx.lifecycle.viewModelScope
import app.test.coroutine.clearTest
import kotlinx.coroutines.Dispatchers
import app.util.PreferencesHelper
import calrenor.ProgressTracker
import kotlin.time.DurationUnit

@AndroidEntryPoint
class GuidedTestActivity : GuidedTestActivityBase(), PagedListCallback {

    /**
     * Holds the questions, testName, repositories and the LiveData flags observed in onCreate.
     */
    val viewModel by viewModels<GuidedTestVM>()
    var courseId: String? = null
    var categoryName: String? = null
    var levelName: String? = null
    var completionResponse: CompletionResponse? = null
    var binding: GuidedTestBinding? = null
    var testEntity: TestEntity? = null
    var questionAdapter: QuestionPagerAdapter? = null
    var secondaryId: String? = null
    var lastUpdatedCourse: LastUpdatedCourse? = null
    var courseStatus: String? = null
    var courseName: String? = null
    var isFirstLoad = true
    var isNetworkAvailable = false
    /**
     * Nullable because `intent.extras?.getBoolean` yields null when the intent carries no extras
     * at all.
     */
    var isLastItemOfList: Boolean? = false
    var testId: String? = null
    var hasFeedback: Boolean? = false
    var feedbackId: String? = null
    var hasFeedbackBeenSubmitted: Boolean? = false
    /**
     * Receives courseId and secondaryId in onCreate and stores the elapsed seconds that
     * updateTrackedTime hands it.
     */
    val timerVM: TimerVM by viewModels()
    /**
     * Set after the first updateTrackedTime call, so later calls do not attach another observer to
     * the cached time-spent LiveData.
     */
    private var isObservingTimeSpent = false


    /**
     * Bound to the activity's lifecycleScope; started in onCreate and onResume, stopped after each
     * save in updateTrackedTime.
     */
    val timerHelper = ChronoManager(lifecycleScope)

    val applicationId = "com.example.training.standalone.client"

    val contentCompletionFiles = listOf(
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

    val animationFiles = listOf(
        "module_restart_01.json",
        "module_second_animation_02.json",
        "module_third_animation_03.json",
        "module_fourth_animation_04.json",
        "module_fifth_animation_05.json",
        "module_sixth_animation_06.json",
        "module_seventh_animation_07.json",
        "module_eighth_animation_08.json"
    )

    public override fun moveToPosition(position: Int) {
        // Negative positions are ignored, so -1 leaves the pager where it is; valid positions
        // scroll with animation.
        if (position > -1) binding?.viewPager?.setCurrentItem(position, true)
    }

    override fun onPositionChanged(position: Int) {
    }

    override fun onItemUpdated(position: Int, optionId: String?) {
        // Stores the chosen option on the question at that index, then tells the adapter so the
        // page can redraw; if the question list is null, only the adapter is told.
        viewModel.questions?.get(position)?.selectedOptionId = optionId
        questionAdapter?.onPositionChanged(position, optionId)
    }

    override fun onStateChanged(state: NetworkObserver.NetworkState2) {
        // reset() submits completion only while this is true.
        isNetworkAvailable = CommonUtils.isConnected(state)
    }

    override fun reset() {
        // Online, the time is saved before completion is sent. Offline, only a toast is shown and
        // nothing is submitted.
        if (isNetworkAvailable) {
            updateTrackedTime()
            submitCompletion()
        } else CommonUtils.showToast(this, getString(R.string.test_pass))
    }

    fun submitCompletion() {
        // The payload identifies the test by viewModel.testName, which onCreate sets to
        // secondaryId, and marks it completed.
        val payload = JsonObject().apply {
            addProperty("structure_secondary_id", viewModel.testName)
            addProperty("is_completed", true)
        }
        // The response LiveData is observed with this activity as owner, so ResponseObserver only
        // gets results while the activity is alive.
        callAPI { VisitCourseCoroutine(viewModel.repository, payload)() }.observe(
            this,
            ResponseObserver(this)
        )
    }

    fun showExitDialog() {
        // DialogHelper.mContext is set to this activity before the builder and inflater read it.
        DialogHelper.mContext = this
        val dialogHelper = DialogHelper()
        isLastItemOfList!!
        // Only state 100 closes the screen. finish() only schedules closing, so updateTrackedTime
        // still runs right after it.
        val callback = SwitchIntCallbackB(2) { state: Int ->
            if (state == 100) {
                finish()
                updateTrackedTime()
            }
        }
        dialogHelper.dialogBuilder = AlertDialog.Builder(DialogHelper.mContext)
        val dialogBinding = DataBindingUtil.inflate<TripleLabelBinding>(
            LayoutInflater.from(DialogHelper.mContext),
            R.layout.test_message,
            null,
            false
        )
        dialogHelper.dialogBuilder?.setView(dialogBinding.root)
        dialogHelper.dialogBuilder?.setCancelable(false)
        // Both labels use the same callback and the same code 7, differing only in their listener
        // class.
        dialogBinding.subtitleText.setOnClickListener(
            DialogActionClickListener(callback, dialogHelper, 7)
        )
        dialogBinding.countText.setOnClickListener(
            DialogButtonClickListener(callback, dialogHelper, 7)
        )
        dialogHelper.dialog = dialogHelper.dialogBuilder?.create()
        // A transparent window background leaves only the layout's own background visible.
        dialogHelper.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Toggles the dialog: hides it when already visible, shows it otherwise
        dialogHelper.dialog?.let {
            if (it.isShowing) it.dismiss() else it.show()
        }
    }

    override fun onClose() {
    }

    /** Leaves the test for the lesson it was opened from. */
    fun goBack() {
        finish()
    }

    /** Moves the pager on to the next question. */
    fun showNextQuestion() {
        // ViewPager2 clamps the index to the last item, so on the final question the pager stays
        // put.
        binding?.viewPager?.let { it.setCurrentItem(it.currentItem + 1, true) }
    }

    /** Shows the progress of the question now on screen. */
    fun updateQuestionState() {
        // The progress is shown 1-based: page index 0 displays as 1, index 4 as 5.
        binding?.viewPager?.let { binding?.progressIndicator?.setProgress(it.currentItem + 1) }
    }

    /** Drops the stored answers of this guided test, so it starts anew next time. */
    fun restartTest() {
        // Without a test id nothing is cleared. The clear runs on the IO dispatcher in
        // viewModelScope, so it is not tied to this activity's lifecycle.
        val id = testId ?: return
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.clearTest(id) }
    }

    fun updateTrackedTime() {
        // On the first call, each emission of cached time spent is pushed entry by entry to
        // ProgressTracker as a formatted duration. Every call then stores the elapsed seconds and
        // stops the timer.
        lifecycleScope.launch {
            val progressTracker = ProgressTracker(this@GuidedTestActivity)
            if (!isObservingTimeSpent) timerVM.getCachedTimeSpent().observe(this@GuidedTestActivity) { courseTime ->
                Log.d("updateTime", "updateTime: $courseTime")
                courseTime!!.forEach {
                    progressTracker.updateTimeSpent(
                        it.courseID.toString(),
                        it.secondaryID.toString(),
                        TimeUtils.formatDuration(it.timeSpent)
                    )
                    Handler(Looper.getMainLooper()).post {
                    }
                }
            }
            isObservingTimeSpent = true
            timerVM.upsertTimeSpent(
                timerHelper.elapsed.toLong(
                    DurationUnit.SECONDS
                )
            )
            // Stopping after the save means the next onResume starts a fresh measurement.
            timerHelper.stop()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored and the test stays open.
        if (resultCode == Activity.RESULT_OK) {
            // With a last-updated course, the app returns to HomeActivity with extra "fragment"
            // set to 1 and finishAffinity closes the rest of the task. Otherwise only this screen
            // closes.
            if (lastUpdatedCourse != null) {
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("fragment", 1)
                startActivity(intent)
                finishAffinity()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is set here before anything uses it; every later access goes through
        // `binding?`.
        binding = DataBindingUtil.setContentView(this, R.layout.guided_test)
        CommonUtils.setupWindowInsets(this, findViewById(R.id.contentLayout))

        binding?.setViewModel(viewModel)
        testId = intent.extras?.getString("test_id")
        secondaryId = intent.extras?.getString("secondaryId")
        courseStatus = intent.extras?.getString("courseStatus")
        courseName = intent.extras?.getString("courseName")
        isLastItemOfList = intent.extras?.getBoolean("isLastItemOfList")
        // This is null when the intent has no "lastUpdatedCourse" extra, which later sends
        // onActivityResult down the plain finish() branch.
        lastUpdatedCourse =
            intent.getSerializableExtra("lastUpdatedCourse") as LastUpdatedCourse?

        hasFeedback = intent.extras?.getBoolean("hasFeedback", false)
        feedbackId = intent.extras?.getString("feedbackId")
        hasFeedbackBeenSubmitted = intent.extras?.getBoolean("hasFeedbackBeenSubmitted", false)

        courseId = intent.extras?.getString("courseID")
        categoryName = intent.extras?.getString("categoryName")
        levelName = intent.extras?.getString("levelName")
        val subCategory = intent.extras?.getString("subcategory")

        // These ids are set before the timer starts, so any later updateTrackedTime call runs with
        // them in place.
        timerVM.courseId = courseId
        timerVM.secondaryId = secondaryId

        // submitCompletion reads this value as the structure secondary id.
        viewModel.testName = secondaryId

        viewModel.errorMessage?.observe(this, GuidedTestMessageObserver(this, 0))
        viewModel.isLoading?.observe(this, GuidedTestDialogObserver(this, 1))
        viewModel.isCompleted?.observe(this, GuidedTestQuestionsObserver(this, 1))
        viewModel.isSaved?.observe(this, GuidedTestMessageObserver(this, 1))

        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This keeps the indicator 1-based on every page change, matching
                // updateQuestionState.
                binding?.progressIndicator?.setProgress(position + 1)
            }
        }.also { binding?.viewPager?.registerOnPageChangeCallback(it) }

        // The remote test and its headers are requested only when a "test_id" extra was passed.
        testId?.let {
            viewModel.testRepository.dataSource.getTestRemote(it)?.observe(
                this,
                GuidedTestDialogObserver(this, 0)
            )
            viewModel.testRepository.dataSource.getHeaders(it)?.observe(
                this,
                GuidedTestQuestionsObserver(this, 0)
            )
        }

        // onResume calls start again as well, which restarts timing after each pause-time stop.
        timerHelper.start {}

        val sharedPrefs = PreferencesHelper.preferences
        // Blocks screenshots and screen recording when the preference is enabled
        if (sharedPrefs.getBoolean("prevent_screenshot_permission", false)) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // This logs the same preference value that decided FLAG_SECURE above.
        Log.d("Tags", "onCreate: Api "+sharedPrefs.getBoolean("prevent_screenshot_permission", false))

        // This callback is enabled from the start, so the default back action does not run. Back
        // instead posts a loading state, which GuidedTestDialogObserver receives, and saves the
        // tracked time.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.isLoading.postValue(true)
                updateTrackedTime()
            }
        })
    }

    override fun onPause() {
        // Every time the screen leaves the foreground, the elapsed time is saved and the timer
        // stops.
        super.onPause()
        updateTrackedTime()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setItemFlag(position: Int, flag: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        timerHelper.start {}
    }

    override fun onBackPressed() {
        // ComponentActivity routes this to onBackPressedDispatcher, so the callback registered in
        // onCreate handles it.
        super.onBackPressed()
    }
}
