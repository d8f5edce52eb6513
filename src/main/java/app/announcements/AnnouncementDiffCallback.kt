/*
 * Decides for a RecyclerView list differ when two announcements count as the same item and when
 * their contents match.
 */
package app.announcements

import androidx.recyclerview.widget.DiffUtil
import com.syrenor.upskill.model.AnnouncementData

class AnnouncementDiffCallback: DiffUtil.ItemCallback<AnnouncementData>() {
    /**
     * Items match only when the whole objects are equal under AnnouncementData's equals.
     */
    override fun areItemsTheSame(oldItem: AnnouncementData, newItem: AnnouncementData): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: AnnouncementData, newItem: AnnouncementData): Boolean {
        return oldItem.id == newItem.id
    }
}
