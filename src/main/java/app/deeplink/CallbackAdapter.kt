package app.deeplink

import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingSeiMessageQueue
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.extractor.ts.SeiReader
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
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

/**
 * Forwards the callbacks of several listener interfaces to [target]; [kind] picks the refresh target's type.
 * The library callbacks point at the libraries' public methods; SubtitleExtractor's cue consumer and
 * SimpleSubtitleDecoder's buffer owner are not served here, as only those classes' private members do
 * that work and nothing in the app hands this adapter to them.
 */
class CallbackAdapter(val target: Any, val kind: Int) :
    OnCompleteListener<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any>,
    ListenerSet.Event<Any>,
    ReorderingSeiMessageQueue.SeiConsumer,
    NavigationBarView.OnItemSelectedListener,
    DrmSessionManagerProvider {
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
      10 -> (target as YetToStartFragment).adapter.refresh()
      11 -> (target as EventsFragment).eventAdapter.refresh()
      12 -> (target as GlobalSearchCourseFragment).courseAdapter.refresh()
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
    (target as (Any?) -> Unit).invoke(result)
  }

  /**
   * Tells the preload listener that the media source in target has finished preloading.
   */
  override fun invoke(listener: Any) {
    (listener as BasePreloadManager.Listener).onCompleted((target as MediaSource).mediaItem)
  }

  override fun consume(presentationTimeUs: Long, data: ParsableByteArray) {
    (target as SeiReader).consume(presentationTimeUs, data)
  }

  override fun onNavigationItemSelected(item: MenuItem): Boolean =
    NavigationUI.onNavDestinationSelected(item, target as NavController)

  /**
   * Every media item gets the DrmSessionManager held in target.
   */
  override fun get(mediaItem: MediaItem): DrmSessionManager = target as DrmSessionManager
}
