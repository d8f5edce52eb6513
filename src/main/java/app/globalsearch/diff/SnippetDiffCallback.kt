/*
 * Supplies the comparison rules DiffUtil uses when working out which snippet search results
 * changed between two list submissions, one call per compared pair.
 */
package app.globalsearch.diff

import androidx.recyclerview.widget.DiffUtil
import com.syrenor.upskill.model.GlobalSearchSnippetData

class SnippetDiffCallback : DiffUtil.ItemCallback<GlobalSearchSnippetData>() {
    override fun areItemsTheSame(
        oldItem: GlobalSearchSnippetData,
        newItem: GlobalSearchSnippetData,
    ): Boolean = (oldItem == newItem)

    override fun areContentsTheSame(
        oldItem: GlobalSearchSnippetData,
        newItem: GlobalSearchSnippetData,
    ): Boolean = oldItem.id == newItem.id
}
