package app.assignment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import app.feed2.FeedAdapter
import com.google.android.exoplayer2.SimpleExoPlayer
import com.syrenor.upskill.R
import com.syrenor.upskill.view.video.PlayVideoSnippet
import kotlin.jvm.internal.Ref

/**
 * Shared click handler with untyped arguments; mode picks how each is cast. Mode 0 needs
 * CompletedViewHolder, a Context and the adapter. Any other mode needs a player ref, a
 * MaterialSnippetViewHolder passed as context, and a video URL String passed as extra.
 */
class ButtonClickListener(
    private val holder: Any,
    private val context: Any,
    private val extra: Any?,
    private val position: Int,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (mode) {
            0 -> {
                holder as AssignmentMenteeAdapter.CompletedViewHolder
                extra as AssignmentMenteeAdapter

                val binder = holder.binding
                // The current button label tells expand from collapse. The binder sets it from
                // selectedPosition.
                val isEdit = binder.actionBinding.titleText.text.toString() == (context as Context).getString(
                    R.string.edit_text
                )
                val layoutFull = binder.rowBackground
                // Rebinding every row collapses any other expanded card, because only one
                // selectedPosition is kept.
                if (isEdit) {
                    layoutFull.setBackgroundResource(R.drawable.custom_dropdown)
                    extra.selectedPosition = position
                    extra.notifyDataSetChanged()
                } else {
                    layoutFull.setBackgroundColor(Color.TRANSPARENT)
                    extra.selectedPosition = -1
                    extra.notifyDataSetChanged()
                }

            }
            else -> {
                holder as Ref.ObjectRef<SimpleExoPlayer>

                context as FeedAdapter.MaterialSnippetViewHolder


                // element must be set, or !! throws. Playback stops before the full-screen player
                // opens.
                holder.element!!.stop()

                val view = context.itemView
                // position is sent as "currentPosition". FLAG_ACTIVITY_NEW_TASK lets startActivity
                // work when the view's context is not an Activity.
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
