/*
 * Plays the audio at the url of the SecondaryMaterial passed in the intent through an ExoPlayer,
 * while a timer measures time spent on the screen and reports it through TimerVM. loadAudio builds
 * the player when none exists, and both onStart and onResume call it; onPause reports progress,
 * then releases and clears the player, so each pause and resume cycle prepares a new one. onCreate
 * copies courseId and secondaryId from the extras into the view model. reportProgress saves time
 * only when both ids are present.
 */
package com.syrenor.upskill.view.audio

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.callbacks.PlayAudioActivityBase
import app.callbacks.ResultDiscardLambda
import app.databinding.VideoPlayerBinding3
import datetime.ChronoManager
import kotlin.time.DurationUnit
import app.observers.ClickHandler
import app.util.CommonUtils
import app.util.ContentViewTracker
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.syrenor.upskill.R
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.learn.viewmodel.TimerVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayAudioActivity : PlayAudioActivityBase() {
    private var binding: VideoPlayerBinding3? = null
    var player: SimpleExoPlayer? = null
    private var courseId: String? = null
    private var secondaryId: String? = null

    // region timer

    private val timerViewModel: TimerVM by viewModels()
    private val timerHelper = ChronoManager(lifecycleScope)

    //endregion
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.video_player)
        binding?.let {
            timerViewModel
        }
        // When the activity starts without extras, both ids stay null, and reportProgress then
        // never saves time.
        var arguments: Bundle? = intent?.extras
        courseId = arguments?.getString("courseId")
        secondaryId = arguments?.getString("secondaryId")
        timerViewModel.courseId = courseId
        timerViewModel.secondaryId = secondaryId
        binding?.let {
            timerViewModel
        }
        arguments = intent?.extras
        courseId = arguments?.getString("courseId")
        secondaryId = arguments?.getString("secondaryId")
        val isEnrolled = intent.getBooleanExtra("isEnrolled", false)

        timerViewModel.courseId = courseId
        timerViewModel.secondaryId = secondaryId
        //region insets
        val rootView = findViewById<View>(R.id.parent)
        CommonUtils.setupWindowInsets(this, rootView)

        ContentViewTracker.logViewEvent("audio")

        // The timer is started here and again in every onResume, so a first launch calls start
        // twice before any pause.
        timerHelper.start(ResultDiscardLambda)
        binding?.posterImage?.setOnClickListener(ClickHandler(this, 13))
    }

    fun reportProgress() {
        val timeSpent = timerHelper.elapsed
        // toLong truncates to whole seconds, so an elapsed time of 90.7 seconds is saved as 90.
        val seconds = timeSpent.toLong(DurationUnit.SECONDS)
        // If either id is null, nothing is saved and the timer is not stopped, so it keeps running
        // into the next resume.
        if (timerViewModel.courseId != null && timerViewModel.secondaryId != null) {
            timerViewModel.upsertTimeSpent(seconds)
            timerHelper.stop()
        }
    }

    override fun onPause() {
        super.onPause()
        // Progress is reported before the player is torn down, so time is saved on every pause,
        // including when the activity is leaving.
        reportProgress()
        player?.release();
        // A released player cannot be reused; clearing the field makes the next loadAudio build a
        // fresh one.
        player = null
    }

    override fun onResume() {
        super.onResume()
        // On a fresh start, onStart and onResume both run, so the player built in onStart is
        // prepared here a second time with a new source.
        loadAudio()
        timerHelper.start(ResultDiscardLambda)
    }

    override fun onStart() {
        super.onStart()
        loadAudio()
    }

    private fun loadAudio() {
        val basicExoPlayer = player ?: run {
            val exo = SimpleExoPlayer.Builder(this).build()
            player = exo
            exo
        }

        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, "mediaPlayerSample")
        )

        val material = intent?.extras?.getSerializable("material")
        // The cast throws if the "material" extra is missing or is not a SecondaryMaterial.
        val url = (material as SecondaryMaterial).url
        // With a null url, the player is created but never prepared or attached to the view.
        if (url != null) {
            val audioSource: MediaSource = ProgressiveMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(url))

            basicExoPlayer.let {
                binding?.playerView?.setShutterBackgroundColor(Color.TRANSPARENT)
                binding?.playerView?.player = basicExoPlayer
                basicExoPlayer.prepare(audioSource)
                // Playback begins as soon as the prepared source has buffered enough.
                basicExoPlayer.playWhenReady = true
                binding?.playerView?.requestFocus()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Applied again on every focus gain, so the window returns to full screen with the
        // navigation hidden once it regains focus.
        if (hasFocus) window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE
    }
}
