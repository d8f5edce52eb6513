/*
 * Runs one of many unrelated actions, chosen by the integer kind, against a target and an argument
 * stored when the object is built. The caller picks a kind and supplies a target and an argument
 * of the types that branch casts to, then hands the object to whatever executes Runnables. run
 * reads the three fields only, so the same instance can run more than once. If a kind is paired
 * with the wrong types, run throws ClassCastException, and any kind above 14 or below 0 falls
 * through to the snippet thumbnail branch.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.journal

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.media3.common.VideoSize
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.QueryInterceptorDatabase
import androidx.room.RoomDatabase
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.torletor.linkedin.ui.LinkedinSignInActivity
import com.syrenor.upskill.model.ReloadData
import collection.ListUtils
import app.feed.snippets.SnippetAdapter
import app.todo.ui.AllTodoFragment

/**
 * Kind 0 needs a ReloadData target and a JournalFragment argument; kind 13 needs a String target
 * and a LinkedinSignInActivity argument; the else branch needs a SnippetViewHolder target and a
 * Drawable or null argument.
 */
class ActionRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ReloadData).let { notif ->
                (argument as JournalFragment).also {
                    // The journal list is reloaded only when the notification reports
                    // isReloadData; otherwise the fragment is left as it is.
                    if (notif.isReloadData()) {
                        it.loadJournals()
                    }
                }
            }
            1 -> (target as ReloadData).let { notif ->
                (argument as JournalFragment2).also {
                    if (notif.isReloadData()) {
                        // A null journalId skips the reload, because loadJournal needs an id.
                        it.journalId?.let { i -> it.loadJournal(i) }
                    }
                }
            }
            2 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            3 -> (argument as NetworkTypeObserver.Listener).onNetworkTypeChanged((target as NetworkTypeObserver).networkType)
            // Passes cancellation from the outer future to the inner one, with false so that
            // running work is not interrupted; a future that is not cancelled leaves the inner
            // future alone.
            4 -> if ((target as SettableFuture<Any?>).isCancelled) (argument as ListenableFuture<Any?>).cancel(false)
            5 -> (target as AudioRendererEventListener.EventDispatcher).audioTrackInitialized(argument as AudioSink.AudioTrackConfig)
            6 -> (target as AudioRendererEventListener.EventDispatcher).decoderReleased(argument as String)
            7 -> (target as AudioSink.Listener).onAudioTrackReleased(argument as AudioSink.AudioTrackConfig)
            8 -> (target as VideoRendererEventListener.EventDispatcher).videoSizeChanged(argument as VideoSize)
            // Spreads the table-name array into the varargs call, so each name in the array is
            // passed on to the observers.
            9 -> (target as MultiInstanceInvalidationClient).invalidationTracker.notifyObserversByTableNames(*(argument as Array<String>))
            // Reads the declared field queryCallback by reflection, with isAccessible set so it
            // can be read even if it is not public, then reports the SQL with an empty list of
            // bind arguments.
            10 -> (QueryInterceptorDatabase::class.java.getDeclaredField("queryCallback").apply { isAccessible = true }
                .get(target as QueryInterceptorDatabase) as RoomDatabase.QueryCallback).onQuery(argument as String, emptyList())
            11 -> (target as ExtensionEmbeddingBackend.SplitListenerWrapper).callback.accept(argument as ArrayList<SplitInfo>)
            // Logs the violation with the fragment name held in target, then rethrows it, so the
            // thread running this Runnable fails with that violation.
            12 -> (argument as Violation).let { Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (target as String), it); throw it }
            13 -> LinkedinSignInActivity.handleAuthResult(target as String, argument as LinkedinSignInActivity)
            14 -> (target as ReloadData).let { notif ->
                (argument as AllTodoFragment).also {
                    if (notif.isReloadData()) {
                        // The course id set is turned into a list before the call; topic ids and
                        // the current query are passed as they are.
                        it.loadOpenTodos(ListUtils.toList(it.viewModel.selectedCourseIds), it.viewModel.selectedTopicIds, false, it.query)
                    }
                }
            }
            else -> (target as SnippetAdapter.SnippetViewHolder).also { holder ->
                holder.shimmerLayout.stopShimmer()
                holder.shimmerLayout.visibility = View.GONE
                holder.thumbnail.visibility = View.VISIBLE
                // A null argument clears the thumbnail image; it is still made visible after the
                // shimmer is hidden.
                holder.thumbnail.setImageDrawable(argument as Drawable?)
            }
        }
    }
}
