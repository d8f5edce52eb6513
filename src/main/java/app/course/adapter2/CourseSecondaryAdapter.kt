/*
 * Binds one primary unit's secondary items as rows showing a title, an optional material name and
 * one status icon. The owner fills secondaries and notifies the adapter, and the constructor flags
 * stay fixed for the instance. Each row picks its item by type (test, assignment, section, or else
 * content), reads that item's name and completion flag, and passes the flag to bindIcons.
 * bindIcons chooses the icon from isAccessible, isLocked, completion and open flags. Rows matching
 * the last-visited secondary id get a highlight color, and the last row hides its separator.
 */
package app.course.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.R
import app.course.adapter.ItemClickListener2
import app.databinding.ItemIconsBinding
import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.model.CourseSecondary
import com.syrenor.upskill.model.LastVisitedUnit

class CourseSecondaryAdapter(
    val groupList: ArrayList<CoursePrimary>,
    val courseID: String,
    val primaryIndex: Int,
    val primaryTitle: String?,
    val isPreview: Boolean?,
    val secondaryNote: String?,
    val isLocked: Boolean,
    val lastVisitedUnit: LastVisitedUnit?,
    val isAccessible: Boolean?,
    val isFeatured: Boolean?,
    val courseLevel: String?,
    val isFree: Boolean?,
    val courseSubtitle: String?,
    val courseDescription: String?,
    val isSubscribed: Boolean?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled from outside; this adapter only reads it.
     */
    val secondaries: ArrayList<CourseSecondary> = ArrayList()

    override fun getItemCount(): Int = secondaries.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val secondary = secondaries[position]
        // Type matching is case-sensitive, and a null type is unequal to every string. Items with
        // a null or unrecognised type therefore fall through to the content branch.
        val isTestSecondary = secondary?.type.equals("test", ignoreCase = false)

        // local function to bind and return completion flag
        fun ItemIconsBinding.bindIcons(completed: Boolean?): Boolean? {
            return when {
                isAccessible == false && !isLocked -> {
                    centerIcon.visibility = View.GONE
                    leftIcon.visibility = View.GONE
                    iconView.visibility = View.GONE
                    rightIcon.visibility = View.VISIBLE
                    completed
                }
                isAccessible == true && !isLocked -> {
                    centerIcon.visibility = View.GONE
                    leftIcon.visibility = View.VISIBLE
                    iconView.visibility = View.GONE
                    rightIcon.visibility = View.GONE
                    completed
                }
                isAccessible == true && completed == true -> {
                    centerIcon.visibility = View.VISIBLE
                    leftIcon.visibility = View.GONE
                    iconView.visibility = View.GONE
                    rightIcon.visibility = View.GONE
                    completed
                }
                (isAccessible == true && secondary?.content?.isOpen == true) ||
                        (isAccessible == true && secondary?.test?.isOpen == true) -> {
                    centerIcon.visibility = View.GONE
                    leftIcon.visibility = View.VISIBLE
                    iconView.visibility = View.GONE
                    rightIcon.visibility = View.GONE
                    completed
                }
                (isAccessible == true && secondary?.content?.isOpen == false) ||
                        (isAccessible == true && secondary?.test?.isOpen == false) -> {
                    centerIcon.visibility = View.GONE
                    leftIcon.visibility = View.GONE
                    iconView.visibility = View.VISIBLE
                    rightIcon.visibility = View.GONE
                    completed
                }
                else -> {
                    centerIcon.visibility = View.GONE
                    leftIcon.visibility = View.VISIBLE
                    iconView.visibility = View.GONE
                    rightIcon.visibility = View.GONE
                    completed
                }
            }
        }

        // bind data and compute completion
        (holder as SecondaryViewHolder).binding.valueView.text = null
        val completedStatus = if (isTestSecondary) {
            val test = secondary?.test
            val binding = (holder as SecondaryViewHolder).binding
            binding.titleView.text = test?.name
            binding.bindIcons(test?.isCompleted)
        } else if (secondary?.type.equals("assignment", ignoreCase = false)) {
            val assignment = secondary?.assignment
            val binding = (holder as SecondaryViewHolder).binding
            binding.titleView.text = assignment?.name
            binding.bindIcons(assignment?.isCompleted)
        } else if (secondary?.type.equals("section", ignoreCase = false)) {
            val section = secondary?.session
            val binding = (holder as SecondaryViewHolder).binding
            binding.titleView.text = section?.name
            binding.bindIcons(section?.isCompleted)
        } else {
            val content = secondary?.content
            val binding = (holder as SecondaryViewHolder).binding
            binding.titleView.text = content?.name
            // Only the first material's name is shown. With no materials, valueView is left
            // empty.
            content?.materials?.takeIf { it.isNotEmpty() }?.let { materials ->
                binding.valueView.text = materials[0]?.name
            }
            binding.bindIcons(content?.isCompleted)
        }

        // set colors based on last visited
        val lastVisitedSecondaryId = lastVisitedUnit?.lastVisitedStructureSecondaryId
        if (lastVisitedSecondaryId == secondaries[position]?.structureSecondaryId) {
            if (isAccessible == true) {
                holder.binding.titleView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.primary))
            }
        } else {
            holder.binding.titleView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.introText))
        }

        // hide separator on last item
        if (position == secondaries.size - 1) {
            holder.binding.container.visibility = View.INVISIBLE
        } else {
            holder.binding.container.visibility = View.VISIBLE
        }

        // set click listener
        holder.binding.titleView.setOnClickListener(
            ItemClickListener2(this, holder, position, 6)
        )
    }

    /**
     * There is only one view type, so every row inflates item_icons.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemIconsBinding>(LayoutInflater.from(parent.context), R.layout.item_icons, parent, false)
        return SecondaryViewHolder(binding)
    }

    inner class SecondaryViewHolder(val binding: ItemIconsBinding) : RecyclerView.ViewHolder(binding.root)
}
