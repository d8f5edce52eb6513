/*
 * Lets paging diff course lists: the same ilcId marks the same row, and equals on the whole item
 * decides whether that row is rebound.
 */
package app.course.adapter

import androidx.recyclerview.widget.DiffUtil
import com.syrenor.upskill.model.InstructorLedCourse

class InstructorLedCourseDiffCallback : DiffUtil.ItemCallback<InstructorLedCourse>() {
    override fun areItemsTheSame(oldItem: InstructorLedCourse, newItem: InstructorLedCourse): Boolean {
        return oldItem.ilcId == newItem.ilcId
    }

    override fun areContentsTheSame(oldItem: InstructorLedCourse, newItem: InstructorLedCourse): Boolean {
        return oldItem == newItem
    }

}
