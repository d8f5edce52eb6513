/*
 * Diff rules for paged books: two entries are the same item when equal, and have the same contents
 * when their ids match.
 */
package app.book2

import androidx.recyclerview.widget.DiffUtil
import com.syrenor.upskill.model.BrowseBook

class BrowseBookDiffCallback : DiffUtil.ItemCallback<BrowseBook>() {

    override fun areItemsTheSame(oldItem: BrowseBook, newItem: BrowseBook): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: BrowseBook, newItem: BrowseBook) =
        oldItem.id == newItem.id

}
