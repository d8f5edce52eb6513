/*
 * Supplies the comparison rules DiffUtil uses when working out which book search results changed
 * between two list submissions.
 */
package app.globalsearch.diff

import androidx.recyclerview.widget.DiffUtil
import com.syrenor.upskill.model.GlobalSearchBookData

class BookDiffCallback : DiffUtil.ItemCallback<GlobalSearchBookData>() {
    override fun areItemsTheSame(
        oldItem: GlobalSearchBookData,
        newItem: GlobalSearchBookData,
    ): Boolean = (oldItem == newItem)

    override fun areContentsTheSame(
        oldItem: GlobalSearchBookData,
        newItem: GlobalSearchBookData,
    ): Boolean = oldItem.id == newItem.id
}
