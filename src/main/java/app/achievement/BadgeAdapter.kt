package app.achievement

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import announcement.view.Dispatcher
import app.course.adapter.ClickDispatcher
import app.databinding.AbstractStatsItemBinding
import R.MultiRoleHelper
import app.util.loadInto
import com.syrenor.upskill.R
import com.syrenor.upskill.model.UserBadge
import datetime.TimeUtils

/** Adapter to handle badges
 * @property badges The badges list
 * @property onBadgeClick The badge click callback
 * @constructor Creates empty instance
 */

class BadgeAdapter(val onBadgeClick: (String, String) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //Badges list
    val badges = ArrayList<UserBadge>()

    /**
     * Binds one badge. The row listener is set again on each bind because holders are recycled.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BadgeViewHolder).apply {
            val rowView = itemView
            val item = badges[position]

            binding.run {

                valueText.text = item.name

                // A missing or empty name shows a placeholder instead.
                if(item.name.isNullOrEmpty()) {
                    valueText.setText(R.string.unknown_achievement)
                }

                // Here the badge name, not a list type, selects the certificate icon. Its padding
                // is 10 px on each side.
                if(item.name.equals("certificate", true)) {
                    icon.setImageResource(R.drawable.ic_certificate_round)
                    icon.setPadding(10,10,10,10)
                } else {
                    icon.loadInto(item.imageUrl)
                }

                labelText.text = item.count
                // The caption is the earned-date label, a space, then createdAt converted from
                // yyyy-MM-dd to dd MMM yyyy; a badge not yet earned has no date and no caption.
                captionText.text = if (item.createdAt == null) "" else MultiRoleHelper.joinStrings(binding.root.context.getString(R.string.badge_earned_date),
                    " ",
                    TimeUtils.reformatDate(item.createdAt, "yyyy-MM-dd", "dd MMM yyyy"))

                //Badge click listener
                rowView.setOnClickListener(ClickDispatcher(5, this@BadgeAdapter, item))

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BadgeViewHolder(
            Dispatcher.inflateBinding(R.layout.abstract_stats_item, parent, parent, "parent", false) as AbstractStatsItemBinding
        )
    }

    override fun getItemCount() = badges.size


    /** The view holder for badges
     * @property binding The binding for the item
     * @constructor Creates empty instance
     */

    inner class BadgeViewHolder(val binding: AbstractStatsItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
