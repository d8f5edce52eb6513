/*
 * Plays one material's YouTube video in a full-screen player, resuming where the viewer left off
 * and, when the material says so, stopping forward seeks past the furthest point reached. onCreate
 * reads the material and ids from the intent, works out the start second and the furthest point,
 * then starts the session timer. A player listener extracts the video id and loads the video.
 * BindingAdapters.value is shared state holding the furthest point: it is set here, advanced by
 * onCurrentSecond and read when progress is saved. onPause saves progress and time spent; onResume
 * restarts the timer, and the player is released by the close button or by onDestroy.
 */
package com.syrenor.upskill.view.video

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.BasePlayerViewBinding
import app.player.ElapsedTimeLogger
import app.player.HiltAppCompatActivityD
import app.util.AppState
import app.util.BindingAdapters
import app.util.CommonUtils
import app.util.ContentViewTracker
import app.util.PreferencesHelper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.syrenor.upskill.R
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.learn.viewmodel.TimerVM
import dagger.hilt.android.AndroidEntryPoint
import datetime.ChronoManager
import datetime.TimeUtils
import java.util.regex.Pattern
import kotlin.time.DurationUnit
import calrenor.ProgressTracker

@AndroidEntryPoint
class PlayYoutubeActivity : HiltAppCompatActivityD() {
    var startSeconds: Float = 0f
    var totalDuration: Float? = null
    var material: SecondaryMaterial? = null
    private val videoViewModel: VideoViewModel by viewModels()
    val playerTracker = YouTubePlayerTracker()
    var currentPosition: Int? = -1
    val timerViewModel: TimerVM by viewModels()

    val timer = ChronoManager(lifecycleScope)
    val appPackage = "com.example.learning.standalone.client"

    /**
     * Sends the elapsed session time, in whole seconds, to timerViewModel and stops the timer, but
     * only when both ids are set; otherwise the timer keeps running and nothing is recorded.
     */
    fun updateTimer() {
        val duration = timer.elapsed.toLong(DurationUnit.SECONDS)
        if (timerViewModel.courseId != null && timerViewModel.secondaryId != null) {
            timerViewModel.upsertTimeSpent(duration)
            timer.stop()
        }
    }



    /**
     * currentPosition is null only when the intent had no extras, so AppState is then left alone;
     * the ProgressTracker save below runs in every case, with the player's current second and the
     * furthest point.
     */
    fun saveWatchProgress() {
        if (currentPosition != null) {
            AppState.savedPosition = (currentPosition!!).toInt()
            AppState.currentSecond = TimeUtils.formatSeconds(playerTracker.currentSecond)
            AppState.videoTime =
                TimeUtils.formatSeconds(
                    BindingAdapters.value
                )
            Log.d("showT1", "setVideoTime: " + AppState.videoTime)
        }

        val progressTracker = ProgressTracker(this)
        progressTracker.saveProgress(
            material?.contentMaterialId,
            TimeUtils.formatSeconds(playerTracker.currentSecond),
            TimeUtils.formatSeconds(
                BindingAdapters.value
            )
        )
    }

    //secondary params

    var courseId: String? = null
    var secondaryId: String? = null
    var lastWatchedSeconds: Float? = null

    private var binding: BasePlayerViewBinding? = null
    private var playerReleased = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.base_player_view)
        // The intent must carry a "material" extra, since the non-null cast throws if it is
        // missing.
        material = intent?.extras?.getSerializable("material") as SecondaryMaterial
        // Bundle.getInt gives 0 when the key is absent, so currentPosition is null only when
        // extras are null.
        currentPosition = intent?.extras?.getInt("currentPosition")

        videoViewModel.loadMaterial(material)

        val layout = findViewById<View>(R.id.parent)
        CommonUtils.setupWindowInsets(this, layout)

        binding?.apply {
            // Initialises the timer view model once the layout is bound
            timerViewModel
        }

        courseId = intent?.extras?.getString("courseId")
        secondaryId = intent?.extras?.getString("secondaryId")
        intent.getBooleanExtra("isEnrolled", false)
        timerViewModel.courseId = courseId
        timerViewModel.secondaryId = secondaryId

        // With no recent time this gives 0 + 1 = 1; with a recent time of 299 s it gives 300,
        // which the end-of-video check further down compares against totalDuration.
        lastWatchedSeconds =
            material?.recentWatchedTime?.let {
                TimeUtils.parseDurationSeconds(
                    it
                )
            } ?: 0f
        lastWatchedSeconds = lastWatchedSeconds?.plus(1f)

        ContentViewTracker.logViewEvent("video")

        // Example: a duration of 1 h 2 min 5 s gives 3600 + 120 + 5 = 3725 seconds; no duration
        // leaves this null.
        totalDuration =
            material?.details?.duration?.let { d ->
                val hours = d.hours.toInt() * 3600
                val minutes = d.minutes.toInt() * 60
                val seconds = d.seconds.toInt()
                (hours + minutes + seconds).toFloat()
            }

        val sharedPreferences = PreferencesHelper.preferences
        val isScreenSharingDisabled =
            sharedPreferences.getBoolean("prevent_screenshot_permission", false)
        // FLAG_SECURE stops screenshots and screen recording of this window while the preference
        // is on.
        if (isScreenSharingDisabled) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        timer.start(ElapsedTimeLogger.PRINT_ELAPSED)


        // The furthest point is reset for each opened material. When a recent watched time exists,
        // maxWatchedTime must also be set, because the !! below throws otherwise.
        BindingAdapters.value = 0f
        if (material?.recentWatchedTime != null && material?.recentWatchedTime!!.isNotEmpty()) {
            startSeconds = material?.recentWatchedTime?.let { TimeUtils.parseDurationSeconds(it) }!!
            BindingAdapters.value =
                material?.maxWatchedTime?.let {
                    (TimeUtils.parseDurationSeconds(it))
                }!!
        }

        // A set material time takes priority over the recent watched time as the start second.
        if (material?.time != null && material?.time.toString().isNotEmpty()) {
            startSeconds = material?.time?.let {
                TimeUtils.parseDurationSeconds(it)
            }!!.toFloat()
            Log.e("startSeconds", "" + startSeconds)
        }

        // This compares string forms, so 300.0 and 300.0 match and playback restarts at 0. A null
        // totalDuration prints as "null" and never matches.
        if (lastWatchedSeconds.toString() == totalDuration.toString()) {
            print("Video Ended" + lastWatchedSeconds)
            print("Video Ended2" + totalDuration)
            startSeconds = 0f
        }
        binding?.playerView?.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Without an embed URL no video is loaded and the player stays empty.
                val videoUrl = material!!.details?.embedUrl ?: return

                // Step 1: Remove URL prefix (e.g., https://www.youtube.com/, youtu.be/, etc.)
                val prefixRegex =
                    Pattern.compile("^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/")
                var cleanedUrl = videoUrl.replace(prefixRegex.matcher(videoUrl).takeIf { it.find() }
                    ?.group() ?: "", "")

                // Step 2: Extract video ID from the cleaned URL
                var extractedVideoId: String? = null
                // The first pattern that matches wins, and its first group is taken as the id; if
                // none match, nothing is loaded.
                for (pattern in CommonUtils.youtubeIdPatterns) {
                    val matcher = Pattern.compile(pattern).matcher(cleanedUrl)
                    if (matcher.find()) {
                        extractedVideoId = matcher.group(1)
                        break
                    }
                }

                // Step 3: Load video into the YouTube player
                extractedVideoId?.let { videoId ->
                    with(youTubePlayer) {
                        // The tracker must be attached so that playerTracker.currentSecond is
                        // current when saveWatchProgress runs.
                        addListener(playerTracker)
                        loadVideo(videoId, startSeconds)
                        play()
                    }
                }
            }

            // BindingAdapters.value acts as the furthest point reached. Rewinds leave it
            // unchanged. Forward ticks within 3 s advance it. A larger jump, say from 120 to 200,
            // seeks back to 120.
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                // When scrubbing is not locked, this listener never moves the furthest point, so
                // it keeps the value set in onCreate.
                if (material?.isScrubbingLocked == true) {
                    if (second < BindingAdapters.value) {
                        // Allow rewind
                    } else {
                        val delta = kotlin.math.abs(second - BindingAdapters.value)
                        if (delta > 3.0f) { // Allow small seeks < 3 seconds
                            youTubePlayer.seekTo(BindingAdapters.value)
                        } else {
                            BindingAdapters.value = second
                        }
                    }
                }
            }
        })
        // Tapping the preview toggles fullscreen once the player is ready, then hides the preview
        // for good.
        binding?.previewImage?.setOnClickListener {
            binding?.playerView?.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) = youTubePlayer.toggleFullscreen()
            })
            binding?.previewImage?.visibility = View.GONE
        }

        // Sets playerReleased so that onDestroy does not release the player a second time.
        binding?.closeButton?.setOnClickListener {
            binding?.playerView?.release()
            playerReleased = true
            finish()
        }
    }

    /**
     * Progress is saved before updateTimer stops the timer, and both run before the activity
     * finishes pausing.
     */
    override fun onPause() {
        saveWatchProgress()
        updateTimer()
        super.onPause()
        Log.e("current second", TimeUtils.formatSeconds(playerTracker.currentSecond))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Restarts the timer that updateTimer stopped during the last pause, so each foreground
     * stretch is timed and recorded separately.
     */
    override fun onResume() {
        super.onResume()
        timer.start(ElapsedTimeLogger.PRINT_ELAPSED)
    }

    override fun onDestroy() {
        if (!playerReleased) binding?.playerView?.release()
        super.onDestroy()
    }
}
