/*
 * Gives DiffUtil its SnippetData checks: two snippets count as the same item only when wholly
 * equal, and as having the same content when their ids match.
 */
package app.feed2

import androidx.recyclerview.widget.DiffUtil
import com.syrenor.upskill.model.SnippetData

class SnippetDiffCallback : DiffUtil.ItemCallback<SnippetData>() {
    override fun areItemsTheSame(oldItem: SnippetData, newItem: SnippetData): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SnippetData, newItem: SnippetData): Boolean {
        return oldItem.id == newItem.id
    }
}
