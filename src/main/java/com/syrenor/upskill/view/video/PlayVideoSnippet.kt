package com.syrenor.upskill.view.video

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.WebPlayerBinding
import app.player.HiltAppCompatActivityB
import app.player.PlayerErrorLogger
import app.util.AppState
import app.util.CommonUtils
import app.util.PreferencesHelper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.syrenor.upskill.R
import dagger.hilt.android.AndroidEntryPoint
import calrenor.ProgressTracker

@AndroidEntryPoint
class PlayVideoSnippet : HiltAppCompatActivityB() {
    val viewModel by viewModels<VideoViewModel>()

    var player: SimpleExoPlayer? = null

    var playWhenReady = true

    private var currentWindow: Int = 0
    var playbackPosition: Long = 0
    var maxRetries = 3
    var videoUrl: String? = null

    var publicVimeoUrl: String? = null
    private var progressSent = false
    private var startPosition: Int? = -1

    // Reports the current playback position (hh:mm:ss) once per resume cycle.
    fun sendWatchProgress() {
        // The flag is cleared in onResume, so each pause sends at most one report.
        if (!progressSent) {
            val lastPositionText = player?.let {
                // Example: 3,725,000 ms gives 3725 s, formatted as 01:02:05.
                val totalSeconds = it.currentPosition / 1000
                val hours = totalSeconds / 3600
                val mins = (totalSeconds % 3600) / 60
                val secs = totalSeconds % 60
                String.format("%02d:%02d:%02d", hours, mins, secs)
            }

            CommonUtils.lastToast

            // This stores the position passed in by the caller, not the current playback position.
            // Bundle.getInt yields 0 when the extra is absent, so this is null only when there are
            // no extras.
            startPosition?.let {
                AppState.lastWatchedSeconds = it
                AppState.lastWatchedText = lastPositionText
            }

            val progressTracker = ProgressTracker(this)
            progressTracker.sendProgress(
                viewModel.material?.contentMaterialId,
                lastPositionText,
                AppState.lastWatchedSeconds.toString()
            )
        }

        progressSent = true
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onPause() {
        // Must run before the player is released below; afterwards player is null and the position
        // text would be null.
        sendWatchProgress()

        super.onPause()
        // Saves the state before releasing, so the player built in onResume can resume from the
        // same window and position.
        player?.let {
            playWhenReady = it.playWhenReady
            playbackPosition = it.currentPosition
            currentWindow = it.currentWindowIndex
            it.release()
            player = null
        }
    }


    var binding: WebPlayerBinding? = null
    private var enableScreenshot: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_vimeo)
        CommonUtils.setupWindowInsets(this, findViewById<View>(R.id.root_player))

        videoUrl = intent?.extras?.getString("videoUrl")
        viewModel.isUpload =
            intent?.extras?.getBoolean("isUpload") ?: false
        startPosition = intent?.extras?.getInt("currentPosition")
        publicVimeoUrl = intent?.extras?.getString("publicVimeo")
        enableScreenshot = intent?.extras?.getBoolean("enableScreenshot", false)

        binding?.closeButton?.setOnClickListener {
            finish()
        }

        binding?.fullscreenButton?.setOnClickListener {
            // Landscape counts as fullscreen. Going back to UNSPECIFIED lets the system choose the
            // orientation again.
            val isFullScreen =
                this.resources?.configuration?.orientation == ORIENTATION_LANDSCAPE

            this.requestedOrientation = if (isFullScreen)
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        val preferenceHelper = PreferencesHelper.preferences
        // The screen is secured only when the preference is on and the caller did not enable
        // screenshots. A null enableScreenshot (no extras) leaves it unsecured.
        if (preferenceHelper.getBoolean("prevent_screenshot_permission", false)) {
            if (enableScreenshot == false)
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                );
        }


        // Unlike the close button, this returns RESULT_OK to the caller.
        findViewById<ImageButton>(R.id.play_close)!!.setOnClickListener {
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onResume() {
        // Cleared before playback restarts, so the next pause reports again.
        progressSent = false

        super.onResume()

        if (viewModel.isUpload) {
            if (videoUrl != null) {
                player = SimpleExoPlayer.Builder(this)
                    .setMediaSourceFactory(
                        DefaultMediaSourceFactory(
                            dataSourceFactory
                        )
                    )
                    .build()

                binding?.playerView?.player = player
                binding?.playerView?.visibility = View.VISIBLE
                binding?.progressLayout?.visibility = View.GONE
                binding?.webView?.visibility = View.GONE
                player?.addListener(PlayerErrorLogger())
                val mediaItem =
                    MediaItem.Builder()
                        .setUri(videoUrl)
                        .build()


                // This HLS source replaces the media source factory set on the builder for this
                // item.
                player?.setMediaSource(
                    HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(mediaItem)
                )
                player?.prepare()

                player?.playWhenReady = playWhenReady

                // A position saved by an earlier pause takes priority over
                // viewModel.resumeSeconds. A saved value of exactly 0 falls through to
                // resumeSeconds.
                if (playbackPosition != 0L) {
                    player?.seekTo(currentWindow, playbackPosition)
                } else if (viewModel.getResumeSeconds() != null) {
                    player?.let { player ->
                        player.seekTo(viewModel.getResumeSeconds()!!)
                    }
                }

                player?.prepare()

                binding?.playerView?.requestFocus()
            }
        } else {
            runOnUiThread {
            }
        }
    }

    private val dataSourceFactory = app.feed2.TokenDataSourceFactory(3)
}
