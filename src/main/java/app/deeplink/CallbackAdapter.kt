package app.deeplink

import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCallerKt
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingSeiMessageQueue
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.ts.SeiReader
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.decoder.OutputBuffer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder
import com.google.android.exoplayer2.text.SubtitleOutputBuffer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.syrenor.upskill.view.login.InfinceLoginActivity
import com.syrenor.upskill.view.profile.update.LeaderBoardActivity
import app.base.fragment.AllCoursesFragment
import app.base.fragment.YetToStartFragment
import app.feed.events.EventsFragment
import app.globalsearch.GlobalSearchCourseFragment
import app.globalsearch.SearchResultsFragment

/** Forwards the callbacks of several listener interfaces to [target]; [kind] picks the refresh target's type. */
class CallbackAdapter(val target: Any, val kind: Int) :
    OnCompleteListener<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any>,
    ListenerSet.Event<Any>,
    Consumer<Any>,
    ReorderingSeiMessageQueue.SeiConsumer,
    NavigationBarView.OnItemSelectedListener,
    DrmSessionManagerProvider,
    OutputBuffer.Owner<SubtitleOutputBuffer> {
  /**
   * The target must be an InfinceLoginActivity, or this throws ClassCastException.
   */
  override fun onComplete(task: Task<Any?>) {
    val activity = target as InfinceLoginActivity
    // On failure the exception is logged and firebaseToken keeps its previous value.
    if (!task.isSuccessful) {
      Log.w("firebase token not get", "token failed", task.exception)
      return
    }
    // The result may be null; it throws only if it is a non-String.
    activity.firebaseToken = task.result as String?
    Log.d("firebase token get ", activity.firebaseToken.toString())
  }

  /**
   * Kinds 1 and 9 to 12 name their target types. Every other kind is treated as
   * SearchResultsFragment, and a mismatched target throws ClassCastException.
   */
  override fun onRefresh() {
    when (kind) {
      1 -> (target as LeaderBoardActivity).leaderboardAdapter.refresh()
      9 -> (target as AllCoursesFragment).allCoursesAdapter.refresh()
      10 -> (target as YetToStartFragment).coursesAdapter.refresh()
      11 -> (target as EventsFragment).eventAdapter.refresh()
      12 -> (target as GlobalSearchCourseFragment).gsBookAdapter.refresh()
      else -> (target as SearchResultsFragment).gsSnippetsAdapter.refresh()
    }
  }

  /**
   * Each override below casts target to the type its own interface needs. An instance therefore
   * serves only the interface that matches its target; the others throw ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun onActivityResult(result: Any) {
    // At runtime the cast checks only that target is a one-argument function; the parameter type
    // is not checked.
    ActivityResultCallerKt.b(result, target as (Any?) -> Unit)
  }

  override fun invoke(listener: Any) {
    BasePreloadManager.a(target as MediaSource, listener as BasePreloadManager.Listener)
  }

  override fun accept(t: Any) {
    SubtitleExtractor.a(target as SubtitleExtractor, t as CuesWithTiming)
  }

  override fun consume(presentationTimeUs: Long, data: ParsableByteArray) {
    SeiReader.a(target as SeiReader, presentationTimeUs, data)
  }

  override fun onNavigationItemSelected(item: MenuItem): Boolean =
    NavigationUI.e(target as NavController, item)

  override fun get(mediaItem: MediaItem): DrmSessionManager =
    HlsMediaSource.Factory.a(target as DrmSessionManager, mediaItem)

  /**
   * The buffer is handed straight back to the SimpleSubtitleDecoder held in target.
   */
  override fun releaseOutputBuffer(outputBuffer: SubtitleOutputBuffer) {
    (target as SimpleSubtitleDecoder).releaseOutputBuffer(outputBuffer)
  }
}
