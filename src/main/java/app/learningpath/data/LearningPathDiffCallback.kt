/*
 * Gives the RecyclerView list differ its comparison rules for BrowseLearningPath entries, so it
 * can decide which rows changed when a new list is submitted.
 */
package app.learningpath.data

import androidx.recyclerview.widget.DiffUtil
import com.syrenor.upskill.model.BrowseLearningPath

class LearningPathDiffCallback : DiffUtil.ItemCallback<BrowseLearningPath>() {
    override fun areItemsTheSame(
        oldItem: BrowseLearningPath, newItem: BrowseLearningPath
    ): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(
        oldItem: BrowseLearningPath, newItem: BrowseLearningPath
    ): Boolean =
        oldItem.id == newItem.id
}
