/*
 * Routes a click to one of ten branches chosen by an integer action code, and what target and
 * extra must hold depends on that code. Adapters create one instance per bound view and pass it
 * the item together with a callback or holder. On click, the matching branch casts both values and
 * then either invokes a callback with an id and a kind string or starts an activity.
 */
package app.adapter2

import android.content.Intent
import android.view.View
import app.base.fragment.DispatchLambda
import app.globalsearch.SearchQueryFragment
import app.listing.TopicSnippetAdapter
import com.google.android.material.chip.Chip
import com.syrenor.upskill.model.BrowseBook
import com.syrenor.upskill.model.GlobalEvents
import com.syrenor.upskill.model.GlobalLearningPath
import com.syrenor.upskill.model.GlobalSearchBookData
import com.syrenor.upskill.model.TopicEvent
import com.syrenor.upskill.model.TopicLearningPath
import com.syrenor.upskill.model.TopicSnippet
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet

class ActionClickListener(
    val action: Int,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {
    /**
     * Uses code 9, which has no branch of its own and so reaches the else branch. copyListener
     * must therefore be a three-argument function taking (String, String, TopicSnippet), or the
     * cast there fails.
     */
    constructor(
        copyListener: DispatchLambda,
        snippetData: TopicSnippet
    ) : this(9, snippetData, copyListener)
override fun onClick(v: View?) {
        // No cast is checked against the code, so a target or extra of the wrong class throws
        // ClassCastException at click time. After erasure, casts to function types check only the
        // arity, so wrong parameter types fail only when the callback is invoked.
        when (action) {
            0 -> {
                val data = target as GlobalEvents
                val callback = extra as (String, String, Boolean) -> Unit
                // A null event id drops the click without calling back.
                data.id?.let { callback(it, "event", true) }
            }

            1 -> {
                val holder = target as LearningPathAdapter.LearningPathViewHolder
                val data = extra as GlobalLearningPath
                // The path goes to the holder's own listener rather than to a callback passed in
                // extra.
                holder.listener.invoke(data)
            }

            2 -> {
                val callback = target as (GlobalSearchBookData) -> Unit
                val book = extra as GlobalSearchBookData
                callback.invoke(book)
            }

            3 -> {
                val callback = extra as (String) -> Unit
                val name = target as String?
                name?.apply {
                    callback.invoke(this)
                }
            }

            4 -> {
                // Opens the tag page for the chip's visible text, using the context of the
                // fragment's chip group.
                val fragment = target as SearchQueryFragment
                val chip = extra as Chip
                val context = fragment.binding?.chipGroup?.context
                val tagName = chip.text.toString()
                val intent = Intent(context, EvneBexPageActivity::class.java)
                intent.putExtra("tagName", tagName)
                context?.startActivity(intent)

            }

            5-> {
                val data = target as BrowseBook
                val callback = extra as (String, String) -> Unit
                data.id?.let { callback(it, "book") }
            }
            6 -> {
                val data = target as TopicEvent
                val callback = extra as (String, String, TopicEvent) -> Unit
                data.id?.let { callback(it, "event", data) }
            }

            7 -> {
                val learningPath = target as TopicLearningPath
                val callback = extra as (String, String) -> Unit
                callback(learningPath.id.toString(), "learning_path")
            }
            8 -> {
                val holder = target as TopicSnippetAdapter.TopicViewHolder
                val url =extra as String?
                val context = holder.itemView.context
                // Adds FLAG_ACTIVITY_NEW_TASK and passes the URL, isUpload true and the holder's
                // position as extras to the player.
                context.startActivity(
                    Intent(context, PlayVideoSnippet::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("videoUrl", url).putExtra("isUpload", true)
                        .putExtra("currentPosition",holder.position)
                )
            }
            else -> {
                // Reached by code 9 from the secondary constructor and by any other code without a
                // branch.
                val callback = extra as (String, String, TopicSnippet) -> Unit
                val data = target as TopicSnippet
               callback(data.id.toString(), "snippet", data)
            }
        }
    }
}
