/*
 * Tells DiffUtil how to compare Journal entries: the same item needs full equality, while
 * unchanged contents need only matching ids.
 */
package app.data

import androidx.recyclerview.widget.DiffUtil

import com.syrenor.upskill.model.Journal

class JournalDiffCallback : DiffUtil.ItemCallback<Journal>() {
    override fun areItemsTheSame(oldItem: Journal, newItem: Journal): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Journal, newItem: Journal): Boolean {
        return oldItem.id == newItem.id
    }
}
