/*
 * Gives DiffUtil its Feed comparisons: two feeds count as the same item only when wholly equal,
 * and as having the same content when their ids match.
 */
package app.feed2

import androidx.recyclerview.widget.DiffUtil
import com.syrenor.upskill.model.Feed

class FeedDiffCallback : DiffUtil.ItemCallback<Feed>() {

    override fun areItemsTheSame(oldItem: Feed, newItem: Feed): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Feed, newItem: Feed): Boolean {
        return oldItem.id == newItem.id
    }
}
