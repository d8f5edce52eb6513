/*
 * Handles row clicks for three adapters, chosen by type: 0 casts to CourseAdapter, 1 to
 * PrimaryGroupAdapter, and any other value to AchievementAdapter. For unit rows it flips the
 * adapter's selected index based on the clicked holder's current content visibility. It requests
 * details through the adapter's callback only when no secondary list is stored for that unit, then
 * redraws the whole list. For achievements it forwards the item's fields to onAction and marks it
 * selected.
 */
package app.course.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.achievement.AchievementAdapter
import com.syrenor.upskill.model.Achievement

class ItemClickListener : View.OnClickListener {

    // 0: course unit row, 1: primary group row, anything else: achievement item
    val type: Int
    val adapter: RecyclerView.Adapter<*>

    // The bound view holder, or the achievement for type 2
    val item: Any
    val position: Int

    constructor(achievementAdapter: AchievementAdapter, achievement: Achievement, position: Int) {
        this.type = 2
        this.adapter = achievementAdapter
        this.item = achievement
        this.position = position
    }

    /**
     * type must match the adapter and holder classes given here, since onClick casts both by it
     * and a mismatch throws ClassCastException.
     */
    constructor(
        adapter: RecyclerView.Adapter<*>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        type: Int
    ) {
        this.type = type
        this.adapter = adapter
        this.position = position
        this.item = holder

    }

    override fun onClick(view: View?) {


        when (type) {

            1 -> {
                val primaryGroupAdapter = adapter as PrimaryGroupAdapter
                val primaryViewHolder = item as PrimaryGroupAdapter.PrimaryViewHolder

                // hasChildren tests only whether the id is a key, so a stored empty list also
                // suppresses the onSelect call.
                val isGroupUnavailable = !primaryGroupAdapter.primaries[position].isAvailable
                val hasChildren = primaryGroupAdapter.secondariesByPrimary.containsKey(
                    primaryGroupAdapter.primaries[position].id
                )
                // Available and unavailable groups take the same steps. Example: content hidden at
                // position 2 gives selectedIndex 2, so the row expands after the redraw; content
                // shown gives -1, collapsing every row.
                if (isGroupUnavailable) {
                    primaryGroupAdapter.selectedIndex =
                        if (primaryViewHolder.binding.contentLayout.visibility != View.VISIBLE) position else -1
                    if (hasChildren == false) {
                        primaryGroupAdapter.onSelect.invoke(position, primaryGroupAdapter.primaries[position].id)
                    }
                    primaryGroupAdapter.notifyDataSetChanged()
                } else {
                    primaryGroupAdapter.selectedIndex =
                        if (primaryViewHolder.binding.contentLayout.visibility != View.VISIBLE) position else -1
                    if (hasChildren == false) {
                        primaryGroupAdapter.onSelect.invoke(position, primaryGroupAdapter.primaries[position].id)
                    }
                    primaryGroupAdapter.notifyDataSetChanged()
                }

            }
            0 -> {
                val courseAdapter = adapter as CourseAdapter
                val childViewHolder = item as CourseAdapter.CourseViewHolder

                val isAvailable = courseAdapter.primaries[position].isAvailable
                val hasChildrenCount = courseAdapter.secondaryCourses.containsKey(courseAdapter.primaries[position].id)
                // Same toggle as type 1. The visibility read here is the one set by
                // CourseAdapter's last bind of this holder.
                if (isAvailable) {
                    courseAdapter.selectedPosition = if (childViewHolder.binding.contentLayout.visibility != View.VISIBLE) position else -1
                    if(hasChildrenCount == false) {
                        courseAdapter.onItemSelected.invoke(position, courseAdapter.primaries[position].id)
                    }
                    courseAdapter.notifyDataSetChanged()
                } else {
                courseAdapter.selectedPosition = if (childViewHolder.binding.contentLayout.visibility != View.VISIBLE) position else -1
                if(hasChildrenCount == false) {
                    courseAdapter.onItemSelected.invoke(position, courseAdapter.primaries[position].id)
                }
                courseAdapter.notifyDataSetChanged()
            }
            }
            else -> {
                val achievementAdapter = adapter as AchievementAdapter
                val achievement = item as Achievement

                // The fourth argument is always true from this listener. selectedPosition is set
                // afterwards, and the full redraw applies it.
                achievementAdapter.onAction.invoke(
                    achievement.typeName,
                    achievement.imageUrl,
                    achievement.id,
                    true
                )
                achievementAdapter.selectedPosition = position
                achievementAdapter.notifyDataSetChanged()

            }

        }
    }
}
