package app.data

import androidx.recyclerview.widget.DiffUtil

import com.syrenor.upskill.model.Course

class CourseDiffCallback : DiffUtil.ItemCallback<Course>() {
    override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean {
        return oldItem == newItem
    }

    /**
     * Contents count as unchanged whenever ids match, even if other fields differ.
     */
    override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean {
        return oldItem.id == newItem.id
    }
}
