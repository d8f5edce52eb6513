/*
 * Tells paging's diff how leaderboard rows match: rows with equal names count as the same item.
 * Full equality then decides whether that item needs rebinding.
 */
package leaderboard

import androidx.recyclerview.widget.DiffUtil
import com.syrenor.upskill.model.LeaderBoard

object LeaderBoardDiffCallback : DiffUtil.ItemCallback<LeaderBoard>() {
    override fun areItemsTheSame(
        oldItem: LeaderBoard,
        newItem: LeaderBoard
    ): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(
        oldItem: LeaderBoard,
        newItem: LeaderBoard
    ): Boolean {
        return oldItem == newItem
    }
}
