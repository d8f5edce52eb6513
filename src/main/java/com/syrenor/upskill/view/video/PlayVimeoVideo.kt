package com.syrenor.upskill.view.video

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import app.coursedetail.ScreenObserver
import app.databinding.WebPlayerBinding
import app.listeners2.ClickDispatcher
import app.observers.ResultObserver
import app.player.HiltAppCompatActivityC
import app.util.CommonUtils
import app.util.ContentViewTracker
import app.util.PreferencesHelper
import app.util.UiActionRunnable
import calrenor.ProgressTracker
import com.google.android.exoplayer2.SimpleExoPlayer
import com.syrenor.upskill.R
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.learn.viewmodel.TimerVM
import dagger.hilt.android.AndroidEntryPoint
import datetime.ChronoManager
import datetime.TimeUtils
import kotlinx.coroutines.launch

/**
 * Plays a course video from its Vimeo file link (or its uploaded file) with ExoPlayer. Extras:
 * "material" (SecondaryMaterial, required), "currentPosition", "videoName", "courseId",
 * "secondaryId". The time spent is cached per course item and sent through ProgressTracker; the
 * recent and furthest watched positions go to the content material's visit. With scrubbing locked
 * the learner cannot seek past the furthest position reached so far.
 */
@AndroidEntryPoint
class PlayVimeoVideo : HiltAppCompatActivityC() {

    var binding: WebPlayerBinding? = null
    val viewModel: VideoViewModel by viewModels()
    private val timerViewModelLazy = viewModels<TimerVM>()
    val timerViewModel: TimerVM
        get() = timerViewModelLazy.value
    val timer = ChronoManager(lifecycleScope)

    /** The tag under which the time-track work of this screen is looked up. */
    val workTag = "com.example.learning.standalone.client"

    var material: SecondaryMaterial? = null
    var videoName: String? = null
    var courseId: String? = null
    var secondaryId: String? = null

    var player: SimpleExoPlayer? = null
    var videoUri: Uri? = null
    var playWhenReady = true
    var playbackPosition: Long = 0
    var currentWindowIndex: Int = 0

    /** The furthest position in seconds the learner may seek to while scrubbing is locked. */
    var allowedTime: Float = 0F

    /** Index of the video in its material list, and of the chosen playback speed. */
    var currentPosition: Int = 0
    var speedPosition: Int = 0

    val handler = Handler(Looper.getMainLooper())

    /** Each second: a seek beyond the allowed position is taken back, playing forward widens it. */
    val progressTicker: Runnable = object : Runnable {
        override fun run() {
            val player = player ?: return
            val seconds = player.currentPosition / 1000F
            if (seconds > allowedTime + 1) {
                player.seekTo((allowedTime * 1000).toLong())
            } else if (seconds > allowedTime) {
                allowedTime = seconds
            }
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_vimeo)
        CommonUtils.setupWindowInsets(this, binding?.root)

        material = intent?.extras?.getSerializable("material") as SecondaryMaterial
        currentPosition = intent?.extras?.getInt("currentPosition") ?: 0
        videoName = intent?.extras?.getString("videoName") ?: material?.name
        courseId = intent?.extras?.getString("courseId")
        secondaryId = intent?.extras?.getString("secondaryId")
        timerViewModel.courseId = courseId
        timerViewModel.secondaryId = secondaryId

        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A Vimeo stream starts as soon as its link is known; an uploaded file goes through the
        // same player set-up posted to the UI thread.
        viewModel.streamUri.observe(this, ScreenObserver(this, 8))
        viewModel.uploadUri.observe(this, ResultObserver(this, 21))
        viewModel.loadMaterial(material)

        binding?.closeButton?.setOnClickListener(ClickDispatcher(this, 22))
        ContentViewTracker.logViewEvent("video")
    }

    /** Builds the player for videoUri, resuming from the position watched before. */
    fun startPlayback() {
        UiActionRunnable(this, 16).run()
    }

    override fun onResume() {
        super.onResume()
        timer.start { }
        if (player == null && videoUri != null) {
            startPlayback()
        }
    }

    override fun onPause() {
        reportWatchTime()
        releasePlayer()
        lifecycleScope.launch { saveWatchTime() }
        super.onPause()
    }

    override fun onDestroy() {
        handler.removeCallbacks(progressTicker)
        super.onDestroy()
    }

    /** Counts one view of a video for the analytics. */
    fun sendWatchAnalytics() {
        ContentViewTracker.logViewEvent("video")
    }

    /** Keeps the position and releases the player; onResume builds a new one. */
    fun releasePlayer() {
        handler.removeCallbacks(progressTicker)
        player?.let {
            playWhenReady = it.playWhenReady
            playbackPosition = it.currentPosition
            currentWindowIndex = it.currentWindowIndex
            it.release()
        }
        player = null
    }

    /** Sends the recent and the furthest watched position of this material. */
    fun reportWatchTime() {
        val recentSeconds = (player?.currentPosition ?: playbackPosition) / 1000
        val maxSeconds = maxOf(recentSeconds.toFloat(), allowedTime).toLong()
        ProgressTracker(this).saveProgress(
            material?.contentMaterialId,
            TimeUtils.formatSeconds(recentSeconds.toFloat()),
            TimeUtils.formatSeconds(maxSeconds.toFloat())
        )
    }

    /** Caches the time spent here for the course item and sends the cached times. */
    suspend fun saveWatchTime() {
        updateTrackedTime()
    }

    /** Lets a function of the work infos observe them. */
    class FunctionObserver(private val function: (List<WorkInfo>?) -> Unit) : Observer<List<WorkInfo>> {
        override fun onChanged(value: List<WorkInfo>) {
            function(value)
        }
    }
}
