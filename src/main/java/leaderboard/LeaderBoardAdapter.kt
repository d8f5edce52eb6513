/*
 * Binds paged LeaderBoard rows into hexagon badge views and can add one extra footer row after
 * them. getItemCount adds that row when hasFooter is true. onBindViewHolder then binds it with a
 * null item, so every field falls back to its empty or default look. Each bind sets every visual
 * property: a medal tint for ranks 1 to 3, stripes by position parity, and a highlight for the
 * logged-in user. This matters because reused holders would otherwise keep styling from an earlier
 * row.
 */
package leaderboard

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HexagonBadgeBinding
import app.extensions.resourceDimension
import app.extensions.rightCornersBuilder
import app.util.loadShapeable
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LeaderBoard

class LeaderBoardAdapter: PagingDataAdapter<LeaderBoard, LeaderBoardAdapter.LeaderBoardViewHolder>(LeaderBoardDiffCallback) {

    /**
     * A plain field, so changing it does not notify the adapter of the added or removed row.
     */
    var hasFooter = false

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter) 1 else 0
    }

    override fun onBindViewHolder(holder: LeaderBoardViewHolder, position: Int) {
        // Positions at or past the paged count are the footer, so getItem is only asked for
        // indices the paged data holds.
        val item = if (position < super.getItemCount()) getItem(position) else null
        val radius = holder.itemView.resourceDimension(R.dimen.dp_2)
        val binding = holder.binding
        // The shape is rebuilt on every bind with the left corners set on top of the builder's
        // result, each with radius dp_2.
        binding.avatar.shapeAppearanceModel = binding.avatar.rightCornersBuilder(0, radius, 0, radius)
            .setBottomLeftCorner(0, radius)
            .setTopLeftCorner(0, radius)
            .build()
        binding.avatar.loadShapeable(item?.imageUrlSmall, R.drawable.ic_profile_pic)
        val rank = item?.rank
        // Ranks 1, 2 and 3 get gold, silver and bronze. Any other rank, including null for the
        // footer, gets transparent, which clears a medal tint left on a reused holder.
        when(rank) {
            1 -> {
                binding.hexagon.setHexColor(color = ContextCompat.getColor(binding.root.context, R.color.hexagon_gold))
            }
            2 -> {
                binding.hexagon.setHexColor(color = ContextCompat.getColor(binding.root.context, R.color.hexagon_silver))
            }
            3 -> {
                binding.hexagon.setHexColor(color = ContextCompat.getColor(binding.root.context, R.color.hexagon_bronze))
            }
            else -> {
                binding.hexagon.setHexColor(color = Color.TRANSPARENT)
            }
        }
        // Stripes follow adapter position, so positions 1, 3, 5 use leaderboard_odd and 0, 2, 4
        // use the theme color, footer included.
        if(position % 2 == 1) {
            binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.leaderboard_odd))
        } else {
            binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.default_color_theme))
        }
        // A null item counts as not the logged-in user.
        val isLoggedinUser = item?.isLoggedinUser == true
        if(isLoggedinUser) {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_leaderboard)
            val context = binding.root.context
            val term = context.getString(R.string.txt_you)
            val name = item?.name ?: ""
            val colorRes = ContextCompat.getColor(context, R.color.topic_fail)
            val builder = SpannableStringBuilder()
            builder.append(name)

            // append the extra text with color
            val start = builder.length
            builder.append(" ($term)")
            // Only the appended suffix is colored: for a 4-character name and a 3-character term,
            // start is 4 and end is 4 + 6 = 10. With EXCLUSIVE_EXCLUSIVE, text inserted at either
            // edge does not take the color.
            val end = builder.length
            builder.setSpan(ForegroundColorSpan(colorRes), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.subtitleText.text = builder
        }else {
            // Resets the background a highlighted row may have left on this reused holder.
            binding.rootLayout.setBackgroundColor(Color.TRANSPARENT)
            binding.subtitleText.text = item?.name
        }
        val isRankZero = rank == 0
        // Rank 0 and a missing rank both show "-"; rank is a local val, so it is smart-cast to
        // non-null here.
        binding.footerText.text = if(isRankZero || rank == null) "-" else rank.toString()
        // Whole scores drop the decimal part, so 12.0 shows as "12" while 12.5 stays "12.5". The
        // footer's null item leaves the text null.
        binding.titleText.text = item?.creditScore?.let { creditScore ->
            val value = creditScore.toDouble()
            val isWhole = value % 1.0 == 0.0
            if (isWhole) value.toInt().toString() else value.toString()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LeaderBoardViewHolder {
        // Not attached to the parent here, because RecyclerView attaches the view itself.
        val binding = HexagonBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeaderBoardViewHolder(binding)
    }

    class LeaderBoardViewHolder(val binding: HexagonBadgeBinding): RecyclerView.ViewHolder(binding.root) {}
}
