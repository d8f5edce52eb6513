/*
 * Handles clicks for several unrelated list rows through one listener. The integer mode picks the
 * behaviour, and the untyped holder, context and extra fields are cast to the types that mode
 * expects only when the click happens. Mode 0 toggles which pending assignment row is expanded.
 * Mode 1 opens a learning path course or activity, or reports a locked item through a callback.
 * Every other mode stops a video player and opens PlayVideoSnippet. If a cast does not match the
 * mode, it throws ClassCastException at click time, not when the listener is built.
 */
package app.assignment

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import app.feed2.FeedAdapter
import app.learningpath2.LearningPathDetailsAdapter
import com.google.android.exoplayer2.SimpleExoPlayer
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.todo.TodoActivityDetails
import com.syrenor.upskill.view.video.PlayVideoSnippet
import kotlin.jvm.internal.Ref

/**
 * The fields keep each argument's meaning loose: in mode 1, context holds a
 * LearningPathDetailsModel, and in modes 2 and above, context holds a feed view holder while
 * holder holds the player reference.
 */
class ActionClickListener(
    private val holder: Any,
    private val context: Any,
    private val extra: Any?,
    private val position: Int,
    private val mode: Int,
) : View.OnClickListener {

    /**
     * Fixes mode to 1 and takes extra before position, so learning path rows can pass their typed
     * holder, model and callback.
     */
    constructor(
        holder: LearningPathDetailsAdapter.DetailsViewHolder,
        context: LearningPathDetailsModel,
        position: Int,
        extra: LearningPathClickListener
    ) : this(holder, context, extra, position, 1)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                holder as AssignmentMenteeAdapter.PendingViewHolder
                val adapter = extra as AssignmentMenteeAdapter
                val binder = holder.binding
                val navigation = binder.navigationInclude
                // The label written by the adapter's bind step decides which way the toggle goes.
                // The expanded row is labelled submit_text and every other pending row edit_text,
                // so clicking an edit-labelled row expands it and clicking the expanded row
                // collapses all rows.
                val isEdit = navigation.titleText.text.toString() == (context as Context).getString(R.string.edit_text)

                if (isEdit) {
                    // notifyDataSetChanged rebinds every row, so the previously expanded row
                    // collapses and relabels itself in the same pass.
                    adapter.selectedPosition = position
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.selectedPosition = -1
                    adapter.notifyDataSetChanged()
                }
            }
            1 -> {
                holder as LearningPathDetailsAdapter.DetailsViewHolder
                val learningPathItem = context as LearningPathDetailsModel
                val binder = holder.binding
                val callback = extra as (Boolean) -> Unit
                // In this mode the constructor's context is the model, so it is shadowed by a real
                // Context taken from the row's view, which startActivity needs.
                val context = binder.frame.context
                // Null when items is null; any type other than "course" or "learning_activity"
                // leads to no action.
                val type = learningPathItem.items?.get(position)?.type

                if (type == "course") {
                    // Only an explicit false opens the item; a null or true isLocked invokes the
                    // callback with true instead.
                    if (learningPathItem.items!![position].isLocked == false) {
                        // The course screen receives the id from typeDetails, while the activity
                        // branch below uses the item's own id.
                        val courseId = learningPathItem.items!![position].typeDetails?.id.toString()
                        val intent = Intent(
                            context,
                            MyCourseDetailsActivity::class.java
                        )
                        intent.putExtra("courseId", courseId)
                        intent.putExtra("fromLearningPathCourse", true)
                        context.startActivity(
                            intent
                        )
                    } else {
                        callback.invoke(true)
                    }
                } else {
                    if (learningPathItem.items?.get(position)?.type == ("learning_activity")) {
                        if (learningPathItem.items!![position].isLocked == false) {
                            val activityId = learningPathItem.items!![position].id.toString()
                            println("lp_array = $learningPathItem")
                            val intent = Intent(
                                context,
                                TodoActivityDetails::class.java
                            )
                            intent.putExtra("activityId", activityId)
                            intent.putExtra("fromLearningPathActivity", true)
                            context.startActivity(
                                intent
                            )
                        } else {
                            callback.invoke(true)
                        }
                    }
                }
            }
            2 -> {
                // The player sits in a Ref.ObjectRef, so stop acts on whatever player the
                // reference holds at click time; a null element throws through the !! operator.
                holder as Ref.ObjectRef<SimpleExoPlayer>

                context as FeedAdapter.MaterialSnippetViewHolder


                holder.element!!.stop()

                val view = context.itemView
                // FLAG_ACTIVITY_NEW_TASK is added to the intent started from the item view's
                // context; extra must be a String URL, and the listener's position is sent as
                // "currentPosition".
                view.context.startActivity(
                    Intent(
                        view.context, PlayVideoSnippet::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("videoUrl", extra as String)
                        .putExtra("currentPosition", position)
                )
            }
            else -> {
                // Same as mode 2, except that context must be a FeedAdapter.MaterialViewHolder and
                // a debug line is logged first.
                holder as Ref.ObjectRef<SimpleExoPlayer>

                context as FeedAdapter.MaterialViewHolder

                holder.element!!.stop()

                val view = context.itemView
                Log.d("FileUtils", "bindTo: uploaded")
                view.context.startActivity(
                    Intent(
                        view.context, PlayVideoSnippet::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("videoUrl", extra as String)
                        .putExtra("currentPosition", position)
                )
            }
        }
    }

}
