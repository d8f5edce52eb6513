/*
 * Handles taps by branching on kind. Kind 0 removes a tapped expertise chip from its layout and
 * drops that tag's id from the view model's id list. Every other kind toggles a like on one item:
 * it flips isCurrentUserLikedPost, swaps the thumb icon, moves likeCount by one, reports the new
 * state to the callback, then hides the count view at zero and rewrites its text. The four
 * constructor values are untyped and cast per kind, so the caller must pass the types the chosen
 * branch expects, or the cast throws ClassCastException.
 */
package app.feed

import android.content.Context
import android.util.Log
import android.view.View
import app.adapter2.GlobalSnippetAdapter
import app.adapter2.MaterialSnippetAdapter
import app.feed2.FeedAdapter
import app.util.CommonUtils
import app.util.highlightSubtext
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ExpertiseTag
import com.syrenor.upskill.model.FeedDetailResponse
import com.syrenor.upskill.model.GlobalSearchSnippetData
import com.syrenor.upskill.model.GlobalSnippetData
import com.syrenor.upskill.view.profile.viewmodel.ProfileVM
import kotlin.jvm.internal.Ref

class LikeAndTagClickListener
    (val data: Any?, val holder: Any, val callback: Any, val extra: Any, val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        
        when(kind){
            // Kind 0 expects holder as a Chip, callback as a ProfileVM, extra as an ExpertiseTag
            // and data as a nullable FlexboxLayout; a null layout skips the view removal, but the
            // ids are still updated.
            0->{
                val holder = holder as Chip
                val callback = callback as ProfileVM
                val extra = extra as ExpertiseTag
                val data = data as FlexboxLayout?
                data?.removeView(holder)
                val ids = callback.expertiseTagIds
                // Filtering first builds a separate list, so the removals do not change the list
                // being walked; each match leads to one remove call, so ids [3, 5, 3] with tag id
                // 3 end as [5].
                ids.filter { it == extra.id }.forEach {
                    ids.remove(it)
                }
                Log.e("list", ids.toString())
              
            }
            
            // Kind 1 reads the item through a Ref.ObjectRef, so element is looked up again at each
            // use; the Context in extra supplies the label string and highlight colour.
            1->{ val data = data as Ref.ObjectRef<FeedDetailResponse>
                val holder = holder as FeedAdapter.MaterialSnippetViewHolder
                val callback = callback as (FeedDetailResponse?, Boolean) -> Unit
                val extra=extra as Context
                val item = data.element
                val viewDataBinding = holder.binding
                // A null element falls into the like branch, where the safe calls skip both the
                // update and the callback.
                if (item != null && item.isCurrentUserLikedPost) {
                    item.isCurrentUserLikedPost = false
                    viewDataBinding.likeIcon.setImageResource(R.drawable.ic_thumb_up)
                    item.likeCount = item.likeCount - 1
                    // On an unlike the count is lowered before the callback runs, so the callback
                    // sees the new count.
                    callback(data.element, false)
                } else {
                    viewDataBinding.likeIcon.setImageResource(R.drawable.ic_thumb_up_filled)
                    data.element?.isCurrentUserLikedPost = true
                    // On a like, the callback runs before the count is raised, as in kind 2.
                    data.element?.let { callback(it, true) }
                    data.element?.let {
                        it.likeCount = it.likeCount + 1
                    }
                }

                // The !! requires element to be non-null at this point, or it throws
                // NullPointerException; INVISIBLE hides the count at zero but keeps its space, so
                // an unlike from 1 blanks it without shifting the row.
                if (data.element!!.likeCount == 0) {
                    viewDataBinding.likeCount.visibility = View.INVISIBLE
                } else {
                    viewDataBinding.likeCount.visibility = View.VISIBLE
                }
                val likesText = CommonUtils.boldLeading(
                    data.element?.likeCount.toString().length,
                    data.element?.likeCount.toString()
                )
                // The full label is the count text, a space and the likes string, with the count
                // text passed as the part to highlight in lightBlue90.
                highlightSubtext(
                    viewDataBinding.likeCount,
                    "$likesText" + " " + extra.getString(R.string.str_likes),
                    likesText.toString(),
                    extra.getColor(R.color.lightBlue90)
                )}
            // Kind 2 works on a non-null GlobalSnippetData directly, putting the icon on
            // coverImage and the count on viewsText.
            2->{ val data = data as GlobalSnippetData
                val holder = holder as GlobalSnippetAdapter.SnippetViewHolder
                val callback = callback as (GlobalSnippetData, Boolean) -> Unit
                val extra=extra as Context
                val item = data
                val viewDataBinding = holder.binding
                if (item.isCurrentUserLikedPost) {
                    item.isCurrentUserLikedPost = false
                    viewDataBinding.coverImage.setImageResource(R.drawable.ic_thumb_up)
                    item.likeCount = item.likeCount - 1
                    callback(data, false)
                } else {
                    viewDataBinding.coverImage.setImageResource(R.drawable.ic_thumb_up_filled)
                    data.isCurrentUserLikedPost = true
                    callback(data, true)
                    item.let {
                        it.likeCount = it.likeCount + 1
                    }

                }

                if (data.likeCount == 0) {
                    viewDataBinding.viewsText.visibility = View.INVISIBLE
                } else {
                    viewDataBinding.viewsText.visibility = View.VISIBLE
                }
                val likesText = CommonUtils.boldLeading(
                    data.likeCount.toString().length,
                    data.likeCount.toString()
                )
                // Unlike kind 1 and the default branch, the label is built by appending onto
                // likesText and is set as is, with no highlight colour.
                likesText.append(" ").append(extra.getString(R.string.str_likes))
                viewDataBinding.viewsText.setText(likesText)
            }
            else->{
                // Any kind other than 0, 1 or 2 lands here and expects a GlobalSearchSnippetData
                // with a MaterialSnippetAdapter holder.
                val data = data as GlobalSearchSnippetData
                val holder = holder as MaterialSnippetAdapter.MaterialViewHolder
                val callback = callback as (GlobalSearchSnippetData, Boolean) -> Unit
                val extra=extra as Context
                val item = data
                val viewDataBinding = holder.binding
                if (item.isCurrentUserLikedPost) {
                    item.isCurrentUserLikedPost = false
                    viewDataBinding.coverImage.setImageResource(R.drawable.ic_thumb_up)
                    item.likeCount = item.likeCount - 1
                    callback(data, false)
                } else {
                    viewDataBinding.coverImage.setImageResource(R.drawable.ic_thumb_up_filled)
                    data.isCurrentUserLikedPost = true
                    callback(data, true)
                    item.let {
                        it.likeCount = it.likeCount + 1
                    }
                }

                if (data.likeCount == 0) {
                    viewDataBinding.viewsText.visibility = View.INVISIBLE
                } else {
                    viewDataBinding.viewsText.visibility = View.VISIBLE
                }
                val likesText = CommonUtils.boldLeading(
                    data.likeCount.toString().length,
                    data.likeCount.toString()
                )
                viewDataBinding?.viewsText?.let { likeCountView ->
                    highlightSubtext(
                        likeCountView,
                        "$likesText" + " " + extra.getString(R.string.str_likes),
                        likesText.toString(),
                        extra.getColor(R.color.lightBlue90)
                    )
                }
            }
        }
    }


}
