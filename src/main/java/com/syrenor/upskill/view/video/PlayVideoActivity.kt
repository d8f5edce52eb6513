/*
 * Plays a course video by loading a bundled player page in a WebView and driving it through
 * JavaScript, while timing how long the screen is in the foreground. onCreate reads the material
 * and ids from the intent, hands the ids to TimerVM, starts scrubTimer and loads the page. When
 * the page finishes loading, a script call either locks scrubbing at zero or passes the recorded
 * maximum to setScrubbingPosition. onPause saves the elapsed seconds through TimerVM and stops the
 * timer, and onResume starts it again. Across recreation the WebView state is saved and restored
 * instead of the page being reloaded.
 */
package com.syrenor.upskill.view.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.feed2.JsResultCallback
import app.feed2.JsResultCallback2
import app.feed.search.ClickListener
import com.syrenor.upskill.R
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.learn.viewmodel.TimerVM
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebContentBinding2
import datetime.ChronoManager
import datetime.TimeUtils
import kotlin.time.DurationUnit
import app.listeners2.ClickDispatcher
import app.player.ElapsedTimeLogger
import app.player.HiltAppCompatActivityA
import app.player.PlayVideoWebClient
import app.util.CommonUtils
import app.util.ContentViewTracker
import app.util.PreferencesHelper

/**
 * Activity to play videos in WebView.
 */
@AndroidEntryPoint
class PlayVideoActivity : HiltAppCompatActivityA() {

    var binding: WebContentBinding2? = null

    /**
     * Read from the "material" extra; the non-null cast throws if the extra is missing.
     */
    private var material: SecondaryMaterial? = null
    private var courseId: String? = null
    private var secondaryId: String? = null
    var embedUrl: String? = null
    /**
     * Both hold milliseconds parsed by TimeUtils from the material, or 0 when it has no value.
     */
    var recentWatchedTime = 0L
    var maxWatchedTime = 0L
    private val timerViewModelLazy = viewModels<TimerVM>()
    val scrubTimer = ChronoManager(lifecycleScope)
    val standalonePackageName = "com.example.upskill.standalone.client"

    /**
     * The first read creates the view model through the viewModels delegate.
     */
    val timerViewModel: TimerVM
        get() = timerViewModelLazy.value

    @SuppressLint("SetJavaScriptEnabled", "SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout
                .web_content
        )

        material = intent?.extras?.getSerializable("material") as SecondaryMaterial

        // Edge-to-edge handling
        val rootView = findViewById<View>(R.id.main)
        CommonUtils.setupWindowInsets(this, rootView)

        // Extract data from intent
        material =
            intent?.extras?.getSerializable("material") as SecondaryMaterial
        if (binding != null) {
            timerViewModel
        }

        courseId = intent?.extras?.getString("courseId")
        secondaryId = intent?.extras?.getString("secondaryId")
        intent.getBooleanExtra("isEnrolled", false)

        // saveWatchProgress saves only when both ids have reached the view model.
        timerViewModel.courseId = courseId
        timerViewModel.secondaryId = secondaryId

        embedUrl = material?.details?.embedUrl ?: ""

        maxWatchedTime = material?.maxWatchedTime?.let { TimeUtils.parseDurationMillis(it) } ?: 0
        recentWatchedTime = material?.recentWatchedTime?.let { TimeUtils.parseDurationMillis(it) } ?: 0

        // Log the view and start the watch timer
        ContentViewTracker.logViewEvent(SKILL_LAKE)

        // Timing starts here and again in onResume; onPause is where it stops.
        scrubTimer.start(ElapsedTimeLogger.NOOP_START)

        val sharedPreferences = PreferencesHelper.preferences
        if (sharedPreferences.getBoolean(PREVENT_SCREENSHOT_PERMISSION, false)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        Log.d("onCreate", "onCreate: embedurl: $embedUrl  maxwatchtime:$maxWatchedTime   recentwatchtime:$recentWatchedTime")

        // JavaScript must be on for the evaluateJavascript calls below. Autoplay is allowed
        // without a user tap, and DOM storage is enabled for the page.
        binding?.fullscreenWebView?.settings?.javaScriptEnabled = true
        binding?.fullscreenWebView?.settings?.domStorageEnabled = true
        binding?.fullscreenWebView?.settings?.mediaPlaybackRequiresUserGesture = false
        binding?.fullscreenWebView?.setBackgroundColor(ContextCompat.getColor(this, R.color.accent_a200))

        // On recreation the page is not loaded here. onRestoreInstanceState restores the WebView's
        // saved state, and neither client is set again.
        if (savedInstanceState == null) {
            binding?.fullscreenWebView?.loadUrl("file:///android_asset/vimeo_video_scrub.html")
            binding?.fullscreenWebView?.webViewClient = PlayVideoWebClient(this)

            // The page's functions exist only once it has loaded, so the lock or position is set then.
            binding?.fullscreenWebView?.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (newProgress != 100) return
                    // Locked material with no recorded maximum is held at 0; otherwise the
                    // position is set, even when scrubbing is unlocked. For example, a
                    // maxWatchedTime that parses to 90 seconds sends setScrubbingPosition(90.0),
                    // and a missing one sends 0.0.
                    if (material?.isScrubbingLocked == true && material?.maxWatchedTime.isNullOrEmpty()) {
                        binding?.fullscreenWebView?.evaluateJavascript("javascript:setScrubbingLock(0)", JsResultCallback(3))
                    } else {
                        val maxTimeInSecond = material?.maxWatchedTime?.let { TimeUtils.parseDurationSeconds(it) } ?: 0f
                        binding?.fullscreenWebView?.evaluateJavascript("javascript:setScrubbingPosition($maxTimeInSecond)", JsResultCallback2(3))
                    }
                }
            }
        }

        binding?.gap?.setOnClickListener(ClickListener(this, 14))
        binding?.menu?.setOnClickListener(ClickDispatcher(this, 20))
    }

    /**
     * The elapsed time is truncated to whole seconds, so 125.7 s is saved as 125. Without both ids
     * nothing is saved and the timer is not stopped.
     */
    fun saveWatchProgress() {
        val totalWatchTimeMs = scrubTimer.elapsed.toLong(DurationUnit.SECONDS)
        if (timerViewModel.courseId != null && timerViewModel.secondaryId != null) {
            timerViewModel.upsertTimeSpent(totalWatchTimeMs)
            scrubTimer.stop()
        }
    }

    /**
     * Saves progress each time the activity leaves the foreground, then pauses the WebView.
     */
    override fun onPause() {
        super.onPause()
        saveWatchProgress()
        binding?.fullscreenWebView?.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Brings back the page and history saved in onSaveInstanceState, in place of the load that
        // onCreate skips.
        binding?.fullscreenWebView?.restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        scrubTimer.start(ElapsedTimeLogger.NOOP_START)
        binding?.fullscreenWebView?.onResume()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView's back and forward state in the bundle so that recreation can restore
        // it without a reload.
        binding?.fullscreenWebView?.saveState(outState)
    }

    companion object {
        private const val SKILL_LAKE = "video"
        private const val PREVENT_SCREENSHOT_PERMISSION = "prevent_screenshot_permission"
    }
}
