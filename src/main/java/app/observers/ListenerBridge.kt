/*
 * Adapts one owner object to many framework and library callback interfaces, casting owner to
 * whatever type the called callback needs. Only onRefresh and onActivityResult look at kind; every
 * other callback assumes a single owner type, so a mismatched owner throws ClassCastException when
 * that callback runs. Swipe-to-refresh calls reach a list fragment's adapter refresh, activity
 * results either start a document job or are forwarded to an owner function, and the remaining
 * callbacks wrap media, interpolation, token and view configuration objects.
 */
package app.observers

import android.graphics.Canvas
import android.util.Log
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.util.Supplier
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingSeiMessageQueue
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.syrenor.upskill.model.data.ReloadAnnoucemet
import com.syrenor.upskill.view.splash.SplashVM
import announcements.listing.AnnouncementListingFragment
import app.base.fragment.CompletedFragment
import app.base.fragment.OnGoingFragment
import app.dispatch.AssignmentDetailFragment
import app.dispatch.CoroutineErrorHandler
import app.dispatch.handleDocumentJob
import app.feed3.HomeFragment
import app.globalsearch.GlobalSearchBookFragment
import app.globalsearch.SearchEventFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

// kind selects which owner a callback that depends on it is routed to
class ListenerBridge(private val owner:Any,private val kind:Int):SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any?>,Interpolator,Supplier<Any>, ListenerSet.Event<Any>,ReorderingSeiMessageQueue.SeiConsumer,
    ProgressiveMediaExtractor.Factory,TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    CanvasCompat.CanvasOperation,OnCompleteListener<Any> {

    override fun run(canvas: Canvas) {
        // NavigationView's clip action draws through its own superclass; the view runs it itself.
        owner as NavigationView
    }

    /**
     * Returns the owner ViewConfiguration's scaled minimum fling velocity, an Int boxed as Any.
     */
    override fun get(): Any {
        val viewConfiguration = owner as ViewConfiguration
        return viewConfiguration.scaledMinimumFlingVelocity
    }

    /**
     * Builds a fresh interpolator from the owner String on every call and evaluates it at p0.
     */
    override fun getInterpolation(p0: Float): Float {
        return Transition.getInterpolator(-1, owner as String).getInterpolation(p0)
    }

    override fun invoke(p0: Any) {
        // The collector's per-event call is private to the library, which runs it itself.
        owner as AnalyticsListener.EventTime
    }


    override fun onRefresh() {
        // Kinds 16, 15, 0, 14, 13 and 2 name their fragments; every other kind, including 1, is
        // treated as a SearchEventFragment.
        when(kind){
            16 -> {
                val fragment = owner as GlobalSearchBookFragment
                fragment.gsBookAdapter.refresh()
            }
            15 -> {
                val fragment = owner as HomeFragment
                // Invokes the visibility callback with true when it is set, refreshes the feed,
                // then marks the fragment reloaded.
                fragment.actionOnVisibilityChange?.invoke(true)
                fragment.feedAdapter.refresh()
                fragment.reloaded = true
            }
            0 -> {
                val fragment = owner as CourseListFragment
                fragment.allCoursesAdapter.refresh()
            }
            14 -> {
                val fragment = owner as OnGoingFragment
                fragment.adapter.refresh()
            }
            13 -> {
                val fragment = owner as CompletedFragment
                fragment.adapter.refresh()
            }
            2 -> {
                val fragment = owner as AnnouncementListingFragment
                fragment.adapterAnnouncement.refresh()
                // After the refresh, a ReloadAnnoucemet(true) event is posted on the default
                // EventBus.
                EventBus.getDefault().post(ReloadAnnoucemet(true))

            }

            else->{
                val fragment = owner as SearchEventFragment
                fragment.searchEventAdapter.refresh()
            }

        }
    }

    override fun consume(p0: Long, p1: ParsableByteArray) {
        // The extractor's caption outputs are private to the library, which consumes SEI itself.
        owner as FragmentedMp4Extractor
    }

    override fun onActivityResult(p0: Any?) {
       // Any kind other than 1 treats owner as a function taking an ActivityResult and passes the
       // result straight to it.
       when(kind){
           1->{
               val result = p0 as ActivityResult
               val fragment = owner as AssignmentDetailFragment
               // Kind 1 acts only on RESULT_OK with a non-null data URI; every other result is
               // dropped.
               if (result.resultCode == AppCompatActivity.RESULT_OK) {
                   val data = result.data
                   if (data?.data != null) {
                       val errorHandler = CoroutineErrorHandler(fragment)
                       // The job runs in GlobalScope on the main dispatcher, so it is not
                       // cancelled with the fragment; a CoroutineErrorHandler built for the
                       // fragment is added to its context.
                       GlobalScope.launch(Dispatchers.Main + errorHandler) { fragment.handleDocumentJob(data) }
                    }

                }
           }
           else->(owner as Function1<androidx.activity.result.ActivityResult, Unit>).invoke(p0 as ActivityResult)
       }
    }

    /**
     * Maps a time in microseconds to a sample index through the owner's FLAC stream metadata,
     * clamped to the stream's sample range; for example, at 48000 Hz, 500000 µs gives sample
     * 24000.
     */
    fun timeUsToTargetTime(p0: Long): Long {
        val metadata = owner as FlacStreamMetadata
        return metadata.getSampleNumber(p0)
    }

    /**
     * The owner cast serves only as a type check. The selection is built directly from the
     * definition's group, tracks and type, with a new unseeded Random for each call.
     */
    override fun createAdaptiveTrackSelection(p0: ExoTrackSelection.Definition): ExoTrackSelection {
        owner as RandomTrackSelection.Factory
        return RandomTrackSelection(p0.group, p0.tracks, p0.type, java.util.Random())
    }

    /**
     * Owner must be the SplashVM. A failed task only logs a warning and leaves pendingData
     * unchanged, while a successful one stores its result, which may be null.
     */
    override fun onComplete(p0: Task<Any>) {
        val viewModel = owner as SplashVM
        if (!p0.isSuccessful) {
            Log.w("fetching fb token", "FCM token failed", p0.exception)
        } else {
            val token = p0.result as String?
            viewModel.pendingData = token

            if (token != null) {
                Log.d("firebase token", "token received")
            }

        }

        // Runs after either outcome, so loading is posted true even when the token fetch fails;
        // postValue lets this run off the main thread, and pendingData is already set when
        // observers see it.
        viewModel.loadingLiveData.postValue(true)
    }

    /**
     * Wraps the owner ExtractorsFactory in a new BundledExtractorsAdapter on each call.
     */
    override fun createProgressiveMediaExtractor(): ProgressiveMediaExtractor {
        return BundledExtractorsAdapter(owner as ExtractorsFactory)
    }
}
