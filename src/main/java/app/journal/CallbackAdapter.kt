/*
 * Lets one class stand in for several single-method callback interfaces: refresh listeners,
 * permission results, task completion, cue collection, preload errors, accessibility commands,
 * canvas drawing and adaptive track selection. onRefresh and onComplete choose their action from
 * kind, while the other methods ignore kind and act on owner directly. owner must have the type
 * that the called method casts it to, or a ClassCastException is thrown. The same instance can
 * serve only the interface whose owner type it was built with.
 */
package app.journal

import app.util.PreferencesHelper
import android.content.Intent
import android.graphics.Canvas
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.text.CuesWithTiming
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.common.collect.ImmutableList
import com.syrenor.upskill.R
import com.syrenor.upskill.view.login.LoginActivity
import collection.ListUtils
import app.dispatch.AssignmentDetailFragment
import app.feed3.HomeFragment
import app.learningpath3.LearningPathFragment
import app.book.fragment.BookFragment
import app.todo.ui.AllTodoFragment
import app.feed.snippets.SnippetsFragment
import app.globalsearch.GlobalSearchFragment2

/**
 * kind is read only by onRefresh and onComplete; any kind those methods do not list runs their
 * else branch.
 */
class CallbackAdapter(val owner: Any?, val kind: Int) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Any>, OnCompleteListener<Any?>, Consumer<Any?>, ListenerSet.Event<Any?>, AccessibilityViewCommand, CanvasCompat.CanvasOperation, TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    override fun onRefresh() {
        when (kind) {
            0 -> (owner as JournalFragment).let {
                it.journalAdapter.refresh()
                // Sets the preference show_journal to 0 after the adapter refresh and before the
                // data-set change is announced.
                val editor = PreferencesHelper.preferences.edit()
                editor.putInt("show_journal", 0)
                editor.apply()
                it.journalAdapter.notifyDataSetChanged()
            }
            2 -> (owner as LearningPathFragment).learningPathAdapter.refresh()
            4 -> (owner as BookFragment).bookAdapter.refresh()
            13 -> (owner as AllTodoFragment).let {
                if (it.viewModel.status == "Open") {
                    it.loadOpenTodos(
                        ListUtils.toList(it.viewModel.selectedCourseIds),
                        it.viewModel.selectedTopicIds,
                        false,
                        it.query
                    )
                } else {
                    it.status = "completed"
                    it.openTodos.clear()
                    it.setCompletedList()
                }
                // The refresh spinner is stopped in both branches; if binding is null nothing
                // happens.
                it.binding?.refreshLayout?.isRefreshing = false
            }
            15 -> (owner as SnippetsFragment).snippetAdapter.refresh()
            else -> (owner as GlobalSearchFragment2).learningPathAdapter.refresh()
        }
    }

    /**
     * result is treated as a map of permission to Boolean; an empty map also counts as all
     * granted, because all returns true when there are no values.
     */
    override fun onActivityResult(result: Any) {
        // Opens the PDF picker only when every requested permission was granted
        if ((result as Map<*, *>).values.all { it as Boolean }) {
            (owner as AssignmentDetailFragment).also { fragment ->
                val intent = Intent().apply {
                    // With the PDF MIME type and ACTION_GET_CONTENT, the chooser offers only apps
                    // that can return PDF content.
                    type = "application/pdf"
                    action = Intent.ACTION_GET_CONTENT
                }
                val chooser = Intent.createChooser(intent, fragment.getString(R.string.select_pdf_file))
                fragment.activityLauncher.launch(chooser)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when(kind) {
            // For kind 3 the task's outcome is not checked; Google sign-in starts whether or not
            // the task succeeded.
            3 -> (owner as LoginActivity).startGoogleSignIn()
            else -> (owner as HomeFragment).also {
                // If the task failed, a warning with its exception is logged and the return leaves
                // onComplete before result is read.
                if (!task.isSuccessful) {
                    Log.w("fetching firebase token", "Fetching FCM registration token failed", task.exception)
                    return
                }

                // The token is logged only when it is non-null; otherwise nothing is logged.
                val token = task.result as String?
                if (token != null) {
                    Log.d("firebase token", token)
                }
            }
        }
    }

    /**
     * Adds each cue that is passed in to the builder held in owner, so the builder gathers the
     * cues in the order they arrive.
     */
    override fun accept(item: Any) {
        (owner as ImmutableList.Builder<CuesWithTiming>).add(item as CuesWithTiming)
    }

    /**
     * Tells the preload listener about the error (owner is the PreloadException).
     */
    override fun invoke(listener: Any) {
        (listener as BasePreloadManager.Listener).onError(owner as PreloadException)
    }

    /**
     * The drag handle's accessibility action: expands or collapses the sheet as a click does.
     */
    override fun perform(view: View, args: AccessibilityViewCommand.CommandArguments?): Boolean {
        return (owner as BottomSheetDragHandleView).performClick()
    }

    /**
     * Draws the whole layout onto the canvas it is given.
     */
    override fun run(canvas: Canvas) {
        (owner as MaskableFrameLayout).draw(canvas)
    }

    /**
     * A random track selection over the definition's tracks.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        // A new, unseeded Random is made on each call, so each selection picks tracks
        // independently of the others.
        return RandomTrackSelection(definition.group, definition.tracks, definition.type, java.util.Random())
    }
}
