/*
 * Shows a list of recent badges in a RecyclerView, one ImageTwoTextBinding row per badge.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it by position from the list
 * passed in at construction, which also sets getItemCount.
 */
package leaderboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTwoTextBinding
import app.util.loadInto
import com.syrenor.upskill.R
import com.syrenor.upskill.model.RecentBadge
import datetime.TimeUtils

class BadgeAdapter(private val badges: ArrayList<RecentBadge>) :
    RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder>() {

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        badges[position].let {
            with(holder.binding) {
                subtitleText.text = it.name
                val badgeName = it.earnedOn
                titleText.text = badgeName
                // A name containing "certificate" in any letter case gets the bundled certificate
                // drawable. Every other badge has its image loaded from imageUrl.
                if (it.name.contains("certificate", ignoreCase = true)) {
                    iconImage.setImageDrawable(
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_certificate)
                    )
                } else {
                    iconImage.loadInto(it.imageUrl)
                }
                val awardString = holder.itemView.context.getString(R.string.award_text)
                // earnedOn is parsed as yyyy-MM-dd and shown as dd MMM yyyy after the award text.
                // This replaces the title set earlier in this method.
                val indianFormat = TimeUtils.reformatDate(it.earnedOn, "yyyy-MM-dd", "dd MMM yyyy")
                titleText.text = "$awardString $indianFormat"
            }
        }
    }

    override fun getItemCount(): Int = badges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val binding: ImageTwoTextBinding =
            ImageTwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BadgeViewHolder(binding)
    }

    class BadgeViewHolder(val binding: ImageTwoTextBinding) : RecyclerView.ViewHolder(binding.root)
}
