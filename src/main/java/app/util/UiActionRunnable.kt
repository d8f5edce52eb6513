/*
 * Runs one UI action on a target object, chosen by caseId. Each case casts the target to the type
 * it expects, so a mismatched pair throws ClassCastException. The cases show a no-connection
 * toast, ask for gallery confirmation on the profile screen, finish the splash startup, reveal a
 * snippet thumbnail, or refresh one of two filter adapters. Every other id sets up video playback.
 * Each case touches views or UI objects.
 */
package app.util

import android.app.Activity
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.syrenor.upskill.R
import com.syrenor.upskill.view.profile.update.ProfileActivity
import com.syrenor.upskill.view.splash.SplashScreen
import com.syrenor.upskill.view.video.PlayVimeoVideo
import app.feed.snippets.SnippetAdapter
import app.observers.LiveDataCallback
import app.feed.snippets.SnippetFilterDialog
import app.feed.snippets.SnippetFilterDialog2
import app.player.VimeoPlaybackWatcher
import app.startup.AppStartup
import datetime.TimeUtils

class UiActionRunnable(private val target: Any, private val caseId: Int) : Runnable {

        override fun run() {
            with(target) {
                when (caseId) {
                    0 -> (this as Activity).apply { showToast(getString(R.string.you_are_not_connected)) }
                    1 -> (this as ProfileActivity).apply {
                        // DialogHelper reads its context from the static mContext, so that field
                        // must be set before the helper is built.
                        DialogHelper.mContext = this
                        DialogHelper()
                            .showAlertDialog(
                                cancelable = true,
                                negativeTrue = true,
                                title = DialogHelper.mContext.getString(R.string.gallery_alert_title),
                                message = DialogHelper.mContext.getString(R.string.gallery_alert_message),
                                positiveText = DialogHelper.mContext.getString(R.string.driver_dialog_btn_yes),
                                // A confirm (100) exports the diagnostic logs (LiveDataCallback 8).
                                callback = LiveDataCallback(this, 8)
                            )
                    }

                    12 -> (this as SplashScreen).apply {
                        // Initialization runs before the app navigates away from the splash
                        // screen.
                        AppStartup.initialize()
                        navigateToMainScreen()
                    }

                    13 -> (this as SnippetAdapter.SnippetViewHolder).apply {
                        // Stops the shimmer placeholder and swaps in the loaded thumbnail.
                        shimmerLayout.stopShimmer()
                        shimmerLayout.visibility = View.GONE
                        thumbnail.visibility = View.VISIBLE
                    }

                    14 -> (this as SnippetFilterDialog).adapter.notifyDataSetChanged()
                    15 -> (this as SnippetFilterDialog2).adapter.notifyDataSetChanged()
                    else -> (this as PlayVimeoVideo).apply {
                        // The player is built only once and then reused, so the watcher is
                        // attached only at creation and is not added again when this runs a second
                        // time.
                        if (player == null) {
                            player = SimpleExoPlayer.Builder(this).build()
                            player?.addListener(VimeoPlaybackWatcher(this))
                        }
                        binding?.playerView?.player = player
                        val mediaItem: MediaItem? = videoUri?.let { MediaItem.fromUri(it) }
                        if (mediaItem != null) {
                            binding?.playerView?.visibility = View.VISIBLE
                            binding?.progressLayout?.visibility = View.GONE
                            player?.setMediaItem(mediaItem)
                            player?.playWhenReady = playWhenReady
                            // A non-zero saved playbackPosition takes priority, and only without
                            // one are the view model's resume seconds used, if there are any.
                            if (playbackPosition != 0L) {
                                player?.seekTo(currentWindowIndex, playbackPosition)
                            } else if (viewModel.getResumeSeconds() != null) {
                                player?.seekTo(viewModel.getResumeSeconds()!!)
                            }
                            // allowedTime comes from maxWatchedTime parsed as seconds, and the
                            // previous value stays when parsing yields nothing. The exception is
                            // the locked case with no recorded time, where allowedTime is reset to
                            // 0 first.
                            if (material?.isScrubbingLocked == true && material?.maxWatchedTime.isNullOrEmpty()) {
                                allowedTime = 0F
                                allowedTime =
                                    material?.maxWatchedTime?.let { TimeUtils.parseDurationSeconds(it) }
                                        ?.toFloat() ?: allowedTime
                            } else allowedTime =
                                material?.maxWatchedTime?.let { TimeUtils.parseDurationSeconds(it) }
                                    ?.toFloat() ?: allowedTime
                            // prepare runs after the media item and the seek are set, so loading
                            // starts at the chosen position.
                            player?.prepare()
                            binding?.playerView?.requestFocus()
                        } else {
                            // Without a video Uri, the progress layout stays visible in place of
                            // the player.
                            binding?.playerView?.visibility = View.GONE
                            binding?.progressLayout?.visibility = View.VISIBLE
                        }

                        binding?.titleText?.text = videoName

                    }
                }
            }
        }
    }
