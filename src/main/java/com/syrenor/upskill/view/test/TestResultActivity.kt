/*
 * Shows the outcome of a submitted test, read from intent extras, and records how long the screen
 * was open. A ChronoManager starts in onCreate and onResume. updateTrackedTime upserts the elapsed
 * seconds through TimerVM and stops the timer; it runs on pause, on back and from each button. It
 * observes the cached time-spent list once per activity and forwards every entry to
 * ProgressTracker. Leaving goes home when a last-updated course was passed, or otherwise back to
 * the learn screen.
 */
package com.syrenor.upskill.view.test

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.base.activity.TestResultActivityBase
import app.databinding.ItemDetailBinding
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.util.highlightSubtext
import com.syrenor.upskill.BuildConfig
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LastUpdatedCourse
import com.syrenor.upskill.model.TestSubmitResponse
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.learn.LearnActivity
import com.syrenor.upskill.view.learn.viewmodel.TimerVM
import com.syrenor.upskill.view.test.viewmodel.TestResultVM
import dagger.hilt.android.AndroidEntryPoint
import datetime.ChronoManager
import datetime.TimeUtils
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import calrenor.ProgressTracker

@AndroidEntryPoint
internal class TestResultActivity : TestResultActivityBase() {
    /**
     * Nullable, so every view access below goes through a safe call.
     */
    private var binding: ItemDetailBinding? = null
    private var testSubmitResponse: TestSubmitResponse? = null
    private var attemptsLeft: Int? = null
    private var lastUpdatedCourse: LastUpdatedCourse? = null
    private var isLastItemOfList: Boolean? = null
    private var courseId: String? = null
    private var secondaryId: String? = null
    /**
     * Keeps the time-spent LiveData to a single observer however many times updateTrackedTime
     * runs.
     */
    private var isObservingTimeSpent = false
    private val testResultViewModel: TestResultVM by viewModels()
    val workTag = "com.example.learning.standalone.client"
    /**
     * Times this screen; it is started in onCreate and onResume and stopped in updateTrackedTime.
     */
    private val timeTracker = ChronoManager(lifecycleScope)
    val timerViewModel: TimerVM by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.row_item)

        val mainLayout = findViewById<View>(R.id.mainLayout)
        CommonUtils.setupWindowInsets(this,mainLayout)

        // Touch the view model so it is created once the binding exists
        binding?.let { testResultViewModel }

        // A nullable cast, so missing extras leave the result null and the score texts empty.
        testSubmitResponse = intent.extras?.getSerializable("testResponse") as TestSubmitResponse?
        attemptsLeft = intent.extras?.getInt("attemptLeft")
        intent.extras?.getString("courseName")
        intent.extras?.getString("courseStatus")
        // getBoolean defaults to false, so a missing flag takes the not-last-item path.
        isLastItemOfList = intent.extras?.getBoolean("isLastItemOfList")
        lastUpdatedCourse = intent?.getSerializableExtra("lastUpdatedCourse") as LastUpdatedCourse?
        courseId = intent.extras?.getString("courseId")
        secondaryId = intent.extras?.getString("secondaryId")

        // The ids are copied into the view model here, before any updateTrackedTime call can
        // upsert time.
        timerViewModel.apply {
            courseId = this@TestResultActivity.courseId
            secondaryId = this@TestResultActivity.secondaryId
        }


        // A null isPassed is shown as failed.
        if (testSubmitResponse?.isPassed == true)
        {
            binding?.dateText?.setTextColor(
                ContextCompat.getColor(
                    this@TestResultActivity,
                    R.color.green
                )
            )
            binding?.dateText?.text = getString(R.string.passed_label)
        } else {
            binding?.dateText?.setTextColor(
                ContextCompat.getColor(
                    this@TestResultActivity,
                    R.color.orange
                )
            )
            binding?.dateText?.text = getString(R.string.failed_label)
        }


        if(isLastItemOfList==true)
            binding?.valueText?.visibility=View.GONE

        timeTracker.start ({  })

        binding?.iconImage?.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()

        }

        // A null timeSpent is rendered by the string template as the text null.
        binding?.detailText?.highlightSubtext("${getString(R.string.time_spent)} ${testSubmitResponse?.timeSpent}", getString(R.string.time_spent),color = getColor(R.color.dark))

        val questionList = testSubmitResponse?.questions
        val questionListCount = questionList?.size
        // Total marks are the question count; with no questions list the count is null and prints
        // as null.
        binding?.titleText?.highlightSubtext(getString(R.string.total_marks) + questionListCount, getString(R.string.total_marks),color = getColor(R.color.dark_gray))

        binding?.subtitleText?.text = testSubmitResponse?.totalScore?.toString()
        binding?.countText?.text = testSubmitResponse?.correctAnswerCount?.toString()
        binding?.footerText?.text = testSubmitResponse?.wrongAnswerCount?.toString()
        binding?.noteText?.text = testSubmitResponse?.unattemptedCount?.toString()

        // The submitted attempt is counted here: 3 left shows 2, while 1 becomes 0 and falls to
        // the no-attempts branch below.
        if (attemptsLeft != null && attemptsLeft!! > 0)
            attemptsLeft = attemptsLeft?.minus(1)

        if (attemptsLeft != null && attemptsLeft!! > 0) {
            binding?.labelText?.text = getString(R.string.remaining_attempts)+" "+ attemptsLeft!!+getString(R.string.attempts_left)
        } else {
            // With no attempts left the retake control, whose click calls navigateToLesson, is
            // hidden.
            binding?.statusText?.isGone = true
            binding?.labelText?.text = getString(R.string.no_attempts_left)
        }

        binding?.valueText?.setOnClickListener {

            // The last item goes home; otherwise the learn screen is told to step back and this
            // screen closes.
            if(isLastItemOfList!!) {
                navigateToHome(lastUpdatedCourse, this@TestResultActivity)
                // The time is recorded before finish(), which triggers onPause and so a further
                // updateTrackedTime call.
                updateTrackedTime()
                finish()
            }else{
                LearnActivity.instance?.onNavigateBack()
                updateTrackedTime()
                finish()
            }

        }

        binding?.statusText?.setOnClickListener{
            navigateToLesson()
        }


        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // Handle back press using OnBackPressedCallback
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // This enabled callback replaces the default back behaviour, so back always goes
            // through navigateToHome.
            override fun handleOnBackPressed() {
                navigateToHome(lastUpdatedCourse, this@TestResultActivity)
                updateTrackedTime()
            }
        })


    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Runs on lifecycleScope. Each cached time entry is tracked and makes the learn screen reload.
     * The current elapsed time is upserted afterwards.
     */
    private fun updateTrackedTime() {
        lifecycleScope.launch {
            val progressTracker = ProgressTracker(this@TestResultActivity)

            val timeSpentLiveData = timerViewModel.getCachedTimeSpent()
            // The flag is set before observing, so later calls skip registration but still upsert
            // and stop the timer.
            val observeNow = !isObservingTimeSpent
            isObservingTimeSpent = true
            if (observeNow) timeSpentLiveData.observe(this@TestResultActivity) { timeList ->
                timeList.forEach { time ->
                    progressTracker.track(time.courseID.toString(), time.secondaryID.toString(),TimeUtils.formatDuration(time.timeSpent))
                    // Posted to the main looper so the reload runs after the current observer
                    // callback returns.
                    Handler(Looper.getMainLooper()).post {
                        // The learn screen behind reloads its current unit, so it shows the time just sent.
                        LearnActivity.instance?.reloadContent()
                    }
                }
            }

            // Truncated to whole seconds, so 61.9 s becomes 61.
            val timeSpent: Long =
                timeTracker.elapsed.toLong(DurationUnit.SECONDS)
            timerViewModel.upsertTimeSpent(timeSpent)
            // Stopped after reading; onResume starts it again.
            timeTracker.stop()
        }
    }


    /** Retakes the test: back to the lesson, whose test screen shows the attempts left. */
    private fun navigateToLesson() {
        updateTrackedTime()
        finish()
    }

    /**
     * Only the nullness of lastUpdatedCourse is used. Non-null opens HomeActivity with fragment 1
     * in a cleared task and finishes every activity of this affinity, while null just finishes
     * this screen.
     */
    private fun navigateToHome(
        lastUpdatedCourse: LastUpdatedCourse?,
        context: Context
    ) {
        // The learn screen is told to step back in both branches.
        LearnActivity.instance?.onNavigateBack()
        lastUpdatedCourse?.let {
            val intent = Intent(context, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("fragment", 1)
            }
            context.startActivity(intent)
            (context as? Activity)?.finishAffinity()
        } ?: run {
            (context as? Activity)?.finish()
        }
    }


    /**
     * Every pause records time, including the pause caused by finish().
     */
    override fun onPause() {
        super.onPause()
        updateTrackedTime()
    }

    override fun onResume() {
        super.onResume()
        // Restarts timing each time the screen comes back to the foreground.
        timeTracker.start { }
    }


}
