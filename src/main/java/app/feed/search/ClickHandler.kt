package app.feed.search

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

/**
 * One listener serves four behaviours selected by type. The untyped fields are cast inside each
 * branch, so constructor arguments that do not match that branch throw ClassCastException on
 * click.
 */
class ClickHandler : View.OnClickListener {
    private var owner: Any? = null
    private var binding: Any? = null
    private var extra: Any? = null
    private var snippet: Any? = null
    private var type: Int = 0

    constructor(snippet: Any?, binding: Any?, owner: Any?, extra: Any?, type: Int) {
        this.type = type
        this.snippet = snippet
        this.binding = binding
        this.owner = owner
        this.extra = extra
    }

    /**
     * This constructor always selects the chip-navigation branch, type 2.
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
                val builder2 = holder.binding
                // The ObjectRef is read at click time, so the handler sees its current element
                // rather than the one held at construction.
                val likeInfo = (snippet as Ref.ObjectRef<FeedDetailResponse?>).element
                val listener = owner as (FeedDetailResponse?, Boolean) -> Unit

                // A null likeInfo takes the else branch. The icon is still switched to the liked
                // image.
                if (likeInfo != null && likeInfo.isCurrentUserLikedPost) {
                    likeInfo.isCurrentUserLikedPost = false

                    builder2.likeIcon.setImageResource(2131231614)
                    likeInfo.likeCount = likeInfo.likeCount - 1

                    listener.invoke(likeInfo, false)

                } else {
                    builder2.likeIcon.setImageResource(2131231615)
                    likeInfo?.isCurrentUserLikedPost = true

                    likeInfo?.let {
                        listener.invoke(it, true)
                    }
                    likeInfo?.let {
                        it.likeCount = it.likeCount + 1
                    }
                }

                // A count of zero hides the label but keeps its space, because INVISIBLE is used
                // rather than GONE. A null likeInfo leaves the label visible.
                if (likeInfo?.likeCount == 0) {
                    builder2.likeCount.visibility = View.INVISIBLE
                }
                else {
                    builder2.likeCount.visibility = View.VISIBLE
                }
                val likeCountString = likeInfo?.likeCount.toString()
                // The digit count is passed, for example 2 for a count of 12.
                val formattedLikeCount = boldLeading(likeInfo?.likeCount.toString().length, likeCountString)
                val context = extra as Context
                val text = "$formattedLikeCount ${context.getString(2131952042)}"
                highlightSubtext(builder2.likeCount, text, formattedLikeCount.toString(), context.getColor(2131100493))
            }

            0 -> {
                (snippet as FlexboxLayout?)?.removeView(binding as Chip)
                // filter copies the list, so every equal entry is removed safely while iterating.
                val selectedTags = (owner as FeedViewModel).selectedTags
                (selectedTags).filter { it == extra }.forEach { (selectedTags).remove(it) }

                (owner as FeedViewModel).tagsLiveData.value = selectedTags
            }

            2 -> {
                val currentChip = binding as Chip
                val buckets = (owner as SnippetAdapter.SnippetViewHolder).binding.root
                // With a null extra the topic page always opens. Otherwise it opens only when the
                // chip text differs from snippet.
                extra?.let {
                    if (snippet != currentChip.text){
                        val challengeLambda = buckets.context
                        val intent = Intent(challengeLambda, EvneBexPageActivity::class.java)
                        // The topic page receives the chip's text under the "tagName" key.
                        intent.putExtra("tagName", currentChip.text.toString())
                        challengeLambda.startActivity(intent)
                    }
                } ?: run{val challengeLambda = buckets.context
                    val intent = Intent(challengeLambda, EvneBexPageActivity::class.java)
                    intent.putExtra("tagName", currentChip.text.toString())
                    challengeLambda.startActivity(intent)}
            }

            else -> {
                val pulseModel: TopicSnippet = snippet as TopicSnippet
                val callback: BaseVideoBinding = binding as BaseVideoBinding
                val callback2 = owner as (TopicSnippet?, Boolean) -> Unit

                // The like flag and the count are mutated on the model itself, which is the object
                // the callback receives.
                val currentlyLiked = pulseModel.isCurrentUserLikedPost
                if (currentlyLiked) {
                    pulseModel.isCurrentUserLikedPost = false
                    callback.iconImage.setImageResource(2131231614)
                    pulseModel.likeCount -= 1

                    callback2.invoke(pulseModel, false)
                } else {
                    callback.iconImage.setImageResource(2131231615)
                    pulseModel.isCurrentUserLikedPost = true

                    callback2.invoke(pulseModel, true)
                    pulseModel.likeCount = pulseModel.likeCount + 1
                }

                // The visibility rule here matches the type 1 branch: zero hides the label and
                // keeps its space.
                if (pulseModel.likeCount == 0){
                    callback.subtitleText.visibility = View.INVISIBLE
                }
                else {
                    callback.subtitleText.visibility = View.VISIBLE
                }
                val likeCountString = pulseModel.likeCount.toString()
                val numLikes = boldLeading(pulseModel.likeCount.toString().length, likeCountString)
                val context = extra as Context
                val text = "$numLikes ${context.getString(2131952042)}"
                highlightSubtext(callback.subtitleText, text, numLikes.toString(), context.getColor(2131100493))
            }
        }
    }
}
