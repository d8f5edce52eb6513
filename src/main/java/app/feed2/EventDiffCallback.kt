/*
 * Lets DiffUtil match events by id, then treat a matched pair as unchanged only when the whole
 * Event objects are equal.
 */
package app.feed2

import androidx.recyclerview.widget.DiffUtil
import com.syrenor.upskill.model.Event

class EventDiffCallback : DiffUtil.ItemCallback<Event>() {
    override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean {
        return oldItem == newItem
    }
}
