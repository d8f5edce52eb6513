/*
 * Sets a feed item's tags container visibility: visible while active, and when inactive visible
 * only if the feed has tags.
 */
package app.feed2

import android.view.View
import com.syrenor.upskill.model.Feed

class TagVisibilityAction(
    private val binding: FeedAdapter.KnowledgeTagsViewHolder,
    private val feed: Feed
) : (Boolean) -> Unit {
    override fun invoke(isActive: Boolean) {
        if (isActive) {
            binding.binding.tagsContainer.visibility = View.VISIBLE
        } else {
            // A null data and an empty tag list both count as no tags.
            if (feed.data?.tags.isNullOrEmpty()) {
                binding.binding.tagsContainer.visibility = View.GONE
            } else {
                binding.binding.tagsContainer.visibility = View.VISIBLE
            }
        }
    }
}
