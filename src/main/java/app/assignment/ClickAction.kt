/*
 * Routes a view click by its kind code. Kinds 0 and 1 set or clear the mentee assignment adapter's
 * selected position, based on a holder's pending label, and then refresh the list. Any other kind
 * stops a shared player and opens the video screen. The owner, context and data arguments are cast
 * to different types for each kind, so callers must pass the types that match the kind.
 */
package app.assignment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.syrenor.upskill.R
import app.feed2.FeedAdapter
import com.google.android.exoplayer2.SimpleExoPlayer
import com.syrenor.upskill.view.video.PlayVideoSnippet
import kotlin.jvm.internal.Ref

class ClickAction(val owner: Any, 
       val context: Any, val data: Any, val position:Int,val kind:Int) : View.OnClickListener{

    override fun onClick(view:View) {
        when (kind) {
            // Kind 0 needs owner to be an InstaViewHolder, data the adapter and context a Context;
            // any other type throws ClassCastException.
            0-> { (owner as AssignmentMenteeAdapter.InstaViewHolder)
                .also { holder ->
                    val adapter = data as AssignmentMenteeAdapter
                    val binding   = holder.binding
                    // A card counts as pending only when its footer title exactly equals the
                    // localized pending string; any other text, including empty, takes the else
                    // branch.
                    val isPending= binding.footerBinding.titleText.text.toString() == (context as Context).getString(R.string.pending)
                    val card= binding.sectionOne
                    if (isPending) {
                        card.setBackgroundResource(R.drawable.border_orange)
                        adapter.selectedPosition = position
                        // notifyDataSetChanged rebinds every row after selectedPosition changes,
                        // not just this one.
                        adapter.notifyDataSetChanged()
                    } else {
                        card.setBackgroundColor(Color.TRANSPARENT)
                       // -1 clears the selection, since no adapter position is negative.
                       adapter.selectedPosition = -1
                        adapter.notifyDataSetChanged()
                    }
                } }
            1-> { (owner as AssignmentMenteeAdapter.SavedViewHolder)
                .also { holder ->
                    val adapter = data as AssignmentMenteeAdapter
                    val binding   = holder.binding
                    // Kind 1 reads the viewMoreButton title instead of the footer and leaves the
                    // card background alone, but otherwise selects or clears the same way.
                    val selected= binding.viewMoreButton.titleText.text.toString() == (context as Context).getString(R.string.pending)
                    if (selected) {
                        adapter.selectedPosition = position
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.selectedPosition = -1
                        adapter.notifyDataSetChanged()
                    }
                } }
            else-> { (owner as Ref.ObjectRef<*>).let { playerRef ->
                val viewHolder = context as FeedAdapter.MaterialViewHolder
                (playerRef.element as SimpleExoPlayer).stop()
                // The shared player is stopped before the launch, and the row's own view context
                // starts the activity.
                val ctx= viewHolder.itemView.context
                // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start it; data
                // must be the video URL string, and position is sent as currentPosition.
                ctx.startActivity(
                    Intent(ctx, PlayVideoSnippet::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("videoUrl",    data as String)
                        .putExtra("currentPosition", position)
                )
            } }
        }
    }
}
