/*
 * A single click listener whose type value picks one of four actions, casting its four untyped
 * fields to different classes in each branch. Type 1 toggles the like on a feed post held in a Ref
 * and refreshes that item's icon and count label. Any type other than 0, 1 or 2 does the same for
 * a TopicSnippet in a video row. Type 0 removes a chip and republishes the selected tags, and type
 * 2 opens the tag page for a chip.
 */
package app.feed.search

import com.syrenor.upskill.R
import android.content.Context
import android.content.Intent
import android.view.View
import app.databinding.BaseVideoBinding
import app.feed2.FeedAdapter
import app.feed2.SnippetAdapter
import app.util.boldLeading
import app.util.highlightSubtext
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.syrenor.upskill.model.FeedDetailResponse
import com.syrenor.upskill.model.TopicSnippet
import com.syrenor.upskill.view.feed.FeedViewModel
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity
import kotlin.jvm.internal.Ref

class ClickHandler : View.OnClickListener {
    private var owner: Any? = null
    private var binding: Any? = null
    private var extra: Any? = null
    private var snippet: Any? = null
    private var type: Int = 0

    /**
     * The arguments must match what the chosen branch casts, or the click throws
     * ClassCastException. For type 1, snippet is a Ref to a FeedDetailResponse, binding is a
     * MaterialViewHolder, owner is a (FeedDetailResponse?, Boolean) callback and extra is a
     * Context.
     */
    constructor(snippet: Any?, binding: Any?, owner: Any?, extra: Any?, type: Int) {
        this.type = type
        this.snippet = snippet
        this.binding = binding
        this.owner = owner
        this.extra = extra
    }

    /**
     * This constructor always selects type 2. Both extra and snippet are optional strings, and
     * owner supplies the root view whose context starts the activity.
     */
    constructor(extra: String?, snippet: String?, binding: Chip, owner: SnippetAdapter.SnippetViewHolder) {
        this.type = 2
        this.extra = extra
        this.snippet = snippet
        this.binding = binding
        this.owner = owner
    }

    override fun onClick(v: View?) {
        when (type) {
            1 -> {
                val holder = binding as FeedAdapter.MaterialViewHolder
                val itemBinding = holder.binding
                val likeInfo = (snippet as Ref.ObjectRef<FeedDetailResponse?>).element
                val listener = owner as (FeedDetailResponse?, Boolean) -> Unit

                // Example: a liked post with 5 likes becomes unliked and shows the outline icon.
                // Its count drops to 4 before the callback receives false.
                if (likeInfo != null && likeInfo.isCurrentUserLikedPost) {
                    likeInfo.isCurrentUserLikedPost = false

                    itemBinding.likeIcon.setImageResource(R.drawable.ic_like_outline)
                    likeInfo.likeCount = likeInfo.likeCount - 1

                    listener.invoke(likeInfo, false)

                } else {
                    // A null post also ends up here, and only the icon changes. When liking, the
                    // callback runs before the increment, so a post at 0 is reported with 0 and
                    // then displays 1.
                    itemBinding.likeIcon.setImageResource(R.drawable.ic_like_solid)
                    likeInfo?.isCurrentUserLikedPost = true

                    likeInfo?.let {
                        listener.invoke(it, true)
                    }
                    likeInfo?.let {
                        it.likeCount = it.likeCount + 1
                    }
                }

                // INVISIBLE hides the label for a zero count while keeping its layout space.
                if (likeInfo?.likeCount == 0) {
                    itemBinding.likeCount.visibility = View.INVISIBLE
                }
                else {
                    itemBinding.likeCount.visibility = View.VISIBLE
                }
                // The label is the count, then a space, then the likes_label string. boldLeading
                // receives the count's digit length, and highlightSubtext receives the highlight
                // color.
                val likeCountString = likeInfo?.likeCount.toString()
                val formattedLikeCount = boldLeading(likeInfo?.likeCount.toString().length, likeCountString)
                val context = extra as Context
                val text = "$formattedLikeCount ${context.getString(R.string.likes_label)}"
                highlightSubtext(itemBinding.likeCount, text, formattedLikeCount.toString(), context.getColor(R.color.highlight_text))
            }

            0 -> {
                (snippet as FlexboxLayout?)?.removeView(binding as Chip)
                // Matches are collected by filter before any removal, so the list is not changed
                // while it is being iterated. The same list object is then set on tagsLiveData so
                // its observers are notified.
                val selectedTags = (owner as FeedViewModel).selectedTags
                (selectedTags).filter { it == extra }.forEach { (selectedTags).remove(it) }

                (owner as FeedViewModel).tagsLiveData.value = selectedTags
            }

            2 -> {
                val currentChip = binding as Chip
                val rootView = (owner as SnippetAdapter.SnippetViewHolder).binding.root
                // When extra is set, a chip whose text equals snippet opens nothing. When extra is
                // null, every click opens the page with the chip text as the "tagName" extra.
                extra?.let {
                    if (snippet != currentChip.text){
                        val context = rootView.context
                        val intent = Intent(context, EvneBexPageActivity::class.java)
                        intent.putExtra("tagName", currentChip.text.toString())
                        context.startActivity(intent)
                    }
                } ?: run{val context = rootView.context
                    val intent = Intent(context, EvneBexPageActivity::class.java)
                    intent.putExtra("tagName", currentChip.text.toString())
                    context.startActivity(intent)}
            }

            else -> {
                val topicSnippet: TopicSnippet = snippet as TopicSnippet
                val videoBinding: BaseVideoBinding = binding as BaseVideoBinding
                val listener = owner as (TopicSnippet?, Boolean) -> Unit

                // This is the same toggle as type 1, but with no null checks on the snippet.
                val currentlyLiked = topicSnippet.isCurrentUserLikedPost
                if (currentlyLiked) {
                    topicSnippet.isCurrentUserLikedPost = false
                    videoBinding.iconImage.setImageResource(R.drawable.ic_like_outline)
                    topicSnippet.likeCount -= 1

                    listener.invoke(topicSnippet, false)
                } else {
                    videoBinding.iconImage.setImageResource(R.drawable.ic_like_solid)
                    topicSnippet.isCurrentUserLikedPost = true

                    listener.invoke(topicSnippet, true)
                    topicSnippet.likeCount = topicSnippet.likeCount + 1
                }

                if (topicSnippet.likeCount == 0){
                    videoBinding.subtitleText.visibility = View.INVISIBLE
                }
                else {
                    videoBinding.subtitleText.visibility = View.VISIBLE
                }
                val likeCountString = topicSnippet.likeCount.toString()
                val numLikes = boldLeading(topicSnippet.likeCount.toString().length, likeCountString)
                val context = extra as Context
                val text = "$numLikes ${context.getString(R.string.likes_label)}"
                highlightSubtext(videoBinding.subtitleText, text, numLikes.toString(), context.getColor(R.color.highlight_text))
            }
        }
    }
}
