package app.data

import androidx.recyclerview.widget.DiffUtil

import com.syrenor.upskill.model.Course

class CourseDiffCallback : DiffUtil.ItemCallback<Course>() {
    override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Contents count as unchanged only when every field matches.
     */
    override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean {
        return oldItem == newItem
    }
}
