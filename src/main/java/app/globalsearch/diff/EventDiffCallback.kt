/*
 * Tells DiffUtil how to match event search results across list updates, so unchanged rows are kept
 * and changed ones rebound.
 */
package app.globalsearch.diff

import androidx.recyclerview.widget.DiffUtil
import com.syrenor.upskill.model.GlobalSearchEventData

class EventDiffCallback : DiffUtil.ItemCallback<GlobalSearchEventData>() {

    /**
     * Rows count as the same event when their ids match, even if other fields differ.
     */
    override fun areItemsTheSame(
        oldItem: GlobalSearchEventData,
        newItem: GlobalSearchEventData,
    ): Boolean = oldItem.id == newItem.id

    /**
     * Relies on data class equality of every constructor field to decide whether the row needs
     * rebinding.
     */
    override fun areContentsTheSame(
        oldItem: GlobalSearchEventData,
        newItem: GlobalSearchEventData,
    ): Boolean = (oldItem == newItem)
}
