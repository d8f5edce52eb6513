/*
 * One click handler that switches on kind between six actions. Kind 0 removes an assignee chip and
 * its id from TaskFormHelper.selectedUserIds and then reports that list. Kind 1 opens audio
 * playback, kind 2 opens an announcement, kind 3 toggles a snippet like, and kind 4 copies a
 * checkbox state into a filter adapter's list. Any other kind removes a chip and its id from a
 * view model's list. Apart from launching activities, the effects are edits made in place to
 * shared lists and to the passed-in models and views.
 */
package app.util

import com.syrenor.upskill.R
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.syrenor.upskill.model.FilterItem
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.model.SnippetData
import com.syrenor.upskill.model.UsersList
import com.syrenor.upskill.model.AnnouncementData
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.audio.PlayAudioActivity
import com.syrenor.upskill.view.todo.viewmodel.AddActivityViewModel
import announcement.view.AnnouncementAdapter
import app.assignment.SecondaryMaterialAdapter
import app.databinding.CheckableItemBinding
import app.feed.snippets.FilterAdapter
import app.feed2.SnippetAdapter

/**
 * kind selects the action and decides what parent, child, any and mScope must be. A mismatch
 * throws ClassCastException on click.
 */
class ItemClickListener(
    val parent: Any?,
    val child: Any?,
    val any: Any?,
    val mScope: Any?,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val viewToRemove = child as Chip
                val toSendList = any as (ArrayList<Int>) -> Unit
                val user = mScope as UsersList
                (parent as FlexboxLayout?)?.removeView(viewToRemove)
                // Matching ids are collected first and removed in a second pass, because removing
                // from selectedIds while iterating over it throws ConcurrentModificationException.
                val toRemove = ArrayList<Int>()
                val selectedIds = TaskFormHelper.selectedUserIds

                for (item in selectedIds) {
                    if (item == user.id) {
                        toRemove.add(item)
                    }
                }

                // toRemove holds one entry per occurrence, so every copy of the id is removed, not
                // just the first.
                for (item in toRemove) {
                    selectedIds.remove(item)
                }
                // The callback receives the shared selectedUserIds list object itself, already
                // updated.
                toSendList.invoke(selectedIds)
            }

            1 -> {
                val holder = parent as SecondaryMaterialAdapter.AudioViewHolder
                val item = child as SecondaryMaterial
                val courseId = any as String
                val secondaryId = mScope as String
                val context = holder.binding.root.context
                val intent = Intent(context, PlayAudioActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the holder's context is not
                // an Activity.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                intent.putExtra("material", item)
                intent.putExtra(
                    "courseId",
                    courseId
                ).putExtra("secondaryId", secondaryId)
                context.startActivity(intent)
            }

            2 -> {
                val holder = child as AnnouncementAdapter.AnnouncementViewHolder
                val adapter = any as AnnouncementAdapter
                val announcement = mScope as AnnouncementData

                // bindingAdapterPosition is NO_POSITION while the holder is detached, so the
                // position and the item are checked before opening.
                val position = holder.bindingAdapterPosition
                val item = if (position != RecyclerView.NO_POSITION) adapter.peek(position) else null
                if (item != null) {
                    val context = parent as Context
                    val intent = Intent(context, AnnouncementsActivity::class.java)
                    intent.putExtra(
                        "from_AnnucementsList", true
                    )
                    // The id sent comes from announcement (mScope), not from the peeked item; the
                    // item only decides whether the activity opens.
                    intent.putExtra("id", announcement.id.toString())
                    context.startActivity(intent)
                }
            }

            3 -> {

                // parent → snippet
                // child → holder
                // any → likeAction
                // mScope → context

                val snippet = parent as SnippetData
                val holder = child as SnippetAdapter.SnippetViewHolder
                val likeAction = any as (SnippetData, Boolean) -> Unit

                val isLikePost = snippet.isCurrentUserLikedPost
                val binding = holder.binding

                // Example: a liked snippet with likeCount 3 shows the empty heart, drops to 2 and
                // reports false. An unliked one with 3 rises to 4 and reports true. likeAction
                // sees the new count when unliking but the old count when liking, because the
                // increment comes after the call.
                if (isLikePost) {
                    snippet.isCurrentUserLikedPost = false
                    binding.likeIcon.setImageResource(R.drawable.ic_empty_heart)
                    snippet.likeCount -= 1
                    likeAction.invoke(snippet, false)
                } else {
                    binding.likeIcon.setImageResource(R.drawable.ic_heart_fill)
                    snippet.isCurrentUserLikedPost = true
                    likeAction.invoke(snippet, true)
                    snippet.likeCount += 1
                }

                // At zero the text is made INVISIBLE, which keeps its layout space, rather than
                // GONE.
                if (snippet.likeCount == 0) {
                    binding.likeCountText.visibility = View.INVISIBLE
                } else {
                    binding.likeCountText.visibility = View.VISIBLE
                }

                val builder = CommonUtils.boldLeading(
                    snippet.likeCount.toString().length,
                    snippet.likeCount.toString()
                )

                // The count string is both the start of the full text and the highlighted subtext,
                // and the localized like label follows it after a space.
                binding.likeCountText?.highlightSubtext(
                    builder.toString() + " " + (mScope as Context).getString(R.string.like),
                    builder.toString(),
                    (mScope as Context).getColor(R.color.colorAccent)
                )
            }


            4 -> {

                //parent -> callback
                //child -> filter item
                //any -> binding
                //mScope -> adapter

                val callBack = parent as (FilterItem, Boolean) -> Unit
                val model = child as FilterItem
                val binding = any as CheckableItemBinding
                val adapter = mScope as FilterAdapter
                binding.checkBox.let {
                    // The callback runs before the adapter's copy of the item is updated, so it
                    // sees the old isChecked in allItems.
                    callBack.invoke(model, it.isChecked)
                    // The last item whose id matches model wins; if none matches, index stays 0.
                    var index = 0
                    for (position in 0 until adapter.allItems.size) {
                        val item = adapter.allItems[position] as FilterItem
                        if (model.id == item.id) {
                            index = position
                        }
                    }
                    adapter.allItems.removeAt(index)
                    model.isChecked = it.isChecked
                    // The item is re-inserted at the same index to keep the list order; isChecked
                    // is set first, so the stored item carries the new state.
                    adapter.allItems.add(index, model)
                }
            }

            else -> {
                val viewToRemove = child as Chip
                val viewModel = any as AddActivityViewModel
                (parent as FlexboxLayout?)?.removeView(viewToRemove)
                // Same two-pass removal as kind 0, but on the view model's list, with nullable ids
                // and no callback afterwards.
                val toRemove = ArrayList<Int?>()
                val selectedIds = viewModel.selectedIds
                val userId = mScope as Int?

                for (item in selectedIds) {
                    if (item == userId) {
                        toRemove.add(item)
                    }
                }

                for (item in toRemove) {
                    selectedIds.remove(item)
                }
            }
        }
    }
}
