/*
 * A Runnable that runs one deferred action on target, and kind picks which action. run casts
 * target to the type that kind expects, so each kind must be paired with an object of that type or
 * run throws ClassCastException. Kind 0 reschedules the holder's player runnable every second to
 * keep an elapsed/total time label current. Kinds 11 to 13 do nothing. Any kind other than 0 to 17
 * falls through to a download-progress check on an UpdateActivity. The only state kept is the two
 * constructor values.
 */
package app.assignment

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ComputableLiveData
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import app.learningpath3.LearningPathAboutFragment
import app.todo.assign.AddActivityFragment
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.material.carousel.CarouselLayoutManager
import com.syrenor.upskill.view.book.activity.BookActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity
import com.syrenor.upskill.view.update.UpdateActivity

// Runs one of several posted actions on target, selected by kind.
class ActionRunnable(
    private val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                val viewHolder = target as SecondaryMaterialAdapter.HlsPlayerViewHolder
                viewHolder.player?.let {
                    var currentPosition: Long = it.currentPosition
                    val duration: Long = it.duration
                    // A duration of zero or less leaves the label unchanged, but the repost below
                    // still happens, so the label fills in once the length becomes known. For
                    // example, 65000 ms into a 300000 ms stream shows
                    // formatDuration(65000)/formatDuration(300000).
                    if (duration > 0) {
                        var timeLeftFormat = SecondaryMaterialAdapter.HlsPlayerViewHolder.formatDuration(currentPosition)
                        val totalDuration = SecondaryMaterialAdapter.HlsPlayerViewHolder.formatDuration(duration)
                        viewHolder.binding.textThird.text = "$timeLeftFormat/$totalDuration"
                    }
                    // Reposts the holder's playerRunnable after 1000 ms. If that field holds this
                    // instance, the label refreshes each second until player becomes null; then
                    // the let block is skipped and the loop ends. A null playerRunnable throws
                    // here.
                    viewHolder.handler.postDelayed(viewHolder.playerRunnable!!, 1000)
                }
            }
            1 -> {
                val activity = target as LearningPathActivity
                activity.binding.apply {
                    // fullScroll(FOCUS_UP) moves the scroll view back to its top edge.
                    scrollView.fullScroll(View.FOCUS_UP)
                }
            }
            2 -> {
                val fragment = target as LearningPathAboutFragment
                fragment.binding?.apply {
                    // binding and scrollView are nullable here, so once the fragment's view is
                    // gone this step does nothing instead of throwing.
                    scrollView?.fullScroll(View.FOCUS_UP)
                }
            }
            3 -> {
                val activity = target as BookActivity
                activity.binding.apply {
                    // Returns the pager to page 0, with smooth scrolling because the second
                    // argument is true.
                    viewPager.setCurrentItem(0, true)
                }
            }
            4->{
                val toolbar = target as Toolbar
                toolbar.collapseActionView()
            }
            5-> {
                val progressBar = target as ContentLoadingProgressBar
                progressBar.hide()
            }
            6 -> {
                // The type argument is erased at runtime, so this cast accepts any
                // ComputableLiveData. invalidate makes it compute its value again.
                val liveData = target as ComputableLiveData<Any>
                liveData.invalidate()
            }
            7 -> {
                val analyticsCollector = target as DefaultAnalyticsCollector
                analyticsCollector.release()
            }
            8 -> {
                val audioSink = target as DefaultAudioSink
                audioSink.flush()
            }
            9 -> {
                val preloadSource = target as PreloadMediaSource
                preloadSource.releasePreloadMediaSource()
            }
            10 -> {
                val surfaceView = target as SphericalGLSurfaceView
                surfaceView.onPause()
            }
            // Room 2.6.1 keeps AutoCloser, MultiInstanceInvalidationClient and RoomTrackingLiveData
            // internal, so their posted actions (close after the idle timeout, connect to the
            // invalidation service, refresh the query) cannot be run from here; Room runs its own.
            11, 12, 13 -> {}
            14 -> {
                val mediaSource = target as DashMediaSource
                // Throws any pending error from refreshing the manifest, on the thread that runs
                // this action.
                mediaSource.maybeThrowSourceInfoRefreshError()
            }
            15 -> {
                val mediaSource = target as SsMediaSource
                mediaSource.maybeThrowSourceInfoRefreshError()
            }
            16 -> {
                val layoutManager = target as CarouselLayoutManager
                // requestLayout schedules a new layout pass for the carousel.
                layoutManager.requestLayout()
            }
            17-> {
                val fragment = target as AddActivityFragment
                // Scrolls to the bottom first, so that inputTwo is on screen when it takes focus.
                // A null binding skips both steps.
                fragment.binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
                fragment.binding?.inputTwo?.requestFocus()
            }
            else->{
                // Reached for kind 18 and above and for negative kinds, so those must be posted
                // with an UpdateActivity.
                val activity = target as UpdateActivity
                activity.checkDownloadProgress()
            }
        }
    }
}
