/*
 * Shows a course's primary units as expandable rows, each holding a nested CourseSecondaryAdapter
 * list of that unit's secondary items. The owner fills primaryUnits and lastVisitedUnit, and feeds
 * each unit's children through refreshChild, which stores them in secondariesByPrimary and rebinds
 * all rows. A row expands when its position equals selectedIndex. The last-visited primary, if
 * available, takes that selection once and is reported through onUnitSelected. When set, isLocked
 * and isRestricted grey out and disable every row.
 */
package app.course.adapter2

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.R
import app.databinding.RecyclerBinding
import app.listeners.ItemClickListener
import app.util.CommonUtils
import app.util.mergeSecondaries
import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.model.CourseSecondary
import com.syrenor.upskill.model.LastVisitedUnit

class CoursePrimaryAdapter2(
    val courseId: String,
    val courseCode: String?,
    val isEnrolled: Boolean?,
    val courseTitle: String?,
    val isLocked: Boolean,
    val isRestricted: Boolean?,
    val isAccessible: Boolean?,
    val courseLevel: String?,
    val isFeatured: Boolean?,
    val courseSubtitle: String?,
    val courseDescription: String?,
    val isSubscribed: Boolean?,
    val onUnitSelected: (Int, String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Position of the single expanded row; 0 opens the first row, and refreshChild turns -1 back
     * into 0.
     */
    var selectedIndex: Int = 0
    val isEnabled = true
    var lastVisitedUnit: LastVisitedUnit? = null
    val primaryUnits = ArrayList<CoursePrimary>()
    /**
     * Filled only by refreshChild; a row whose id has no entry shows no lesson count and an empty
     * nested list.
     */
    val secondariesByPrimary = HashMap<String, ArrayList<CourseSecondary>>()

    /**
     * The base list is the secondaries of the primary at selectedIndex, merged with the incoming
     * ones and saved under primaryId. primaryUnits must hold an element at that index or the
     * lookup throws.
     */
    fun refreshChild(primaryId: String, secondaries: ArrayList<CourseSecondary>) {
        if (selectedIndex == -1) selectedIndex = 0
        secondariesByPrimary[primaryId] = (primaryUnits[selectedIndex].secondaries as ArrayList<CourseSecondary?>?).mergeSecondaries(secondaries as ArrayList<CourseSecondary?>)
        Log.d("Tag", "refreshChild: ${secondariesByPrimary[primaryId]}")
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = primaryUnits.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val primaryHolder = holder as PrimaryViewHolder
        val binding = primaryHolder.binding
        val context = binding.root.context
        val unit = primaryUnits[position]

        // Primary title
        val primaryName = unit.name
        binding.subtitleText.text = primaryName

        // Expand last visited
        val lastVisitedId = lastVisitedUnit?.lastVisitedStructurePrimaryId.toString()
        val isLastVisited = lastVisitedId == primaryUnits[position].id

        if (isLastVisited) {
            if (primaryUnits[position].isAvailable) {
                if (binding.contentLayout.visibility == View.VISIBLE) {
                    binding.contentLayout.visibility = View.VISIBLE
                }
                // Setting the selection before the expand check below opens this row in the same
                // bind. Clearing the id stops later binds from selecting it again.
                selectedIndex = position
                onUnitSelected(position, primaryUnits[position].id)
                lastVisitedUnit?.lastVisitedStructurePrimaryId = null
            } else {
                // The id is not cleared on this path, so the toast repeats whenever this row is
                // bound.
                val sequentialError = primaryHolder.itemView.context.getString(R.string.sequential_error)
                CommonUtils.showToast(primaryHolder.itemView.context, sequentialError)
            }
        }

        // Footer text (Unit X)
        val unitLabel = binding.root.context.getString(R.string.unit)
        // Positions are zero-based, so position 2 shows the unit label followed by 3.
        val unitText = "$unitLabel ${position + 1}"
        binding.footerText.text = unitText

        // Prepare secondary adapter
        val availabilityFlag = primaryUnits[position].isAvailable
        val children = secondariesByPrimary[unit.id]
        // A new nested adapter is built on every bind. Arguments do not match by name: isLocked
        // gets isEnabled, which is always true; isAccessible gets this unit's isAvailable;
        // isFeatured gets the outer isAccessible; isFree gets the outer isFeatured.
        val courseSecondaryAdapter = CourseSecondaryAdapter(
            primaryUnits,
            courseID = courseId,
            primaryIndex = position,
            primaryTitle = courseCode,
            isPreview = isEnrolled,
            secondaryNote = courseTitle,
            isLocked = isEnabled,
            lastVisitedUnit = lastVisitedUnit,
            isAccessible = availabilityFlag,
            isFeatured = isAccessible,
            courseLevel = courseLevel,
            isFree = isFeatured,
            courseSubtitle = courseSubtitle,
            courseDescription = courseDescription,
            isSubscribed = isSubscribed
        )

        binding.recyclerView.apply {
            adapter = courseSecondaryAdapter
            layoutManager = LinearLayoutManager(primaryHolder.itemView.context, LinearLayoutManager.VERTICAL, false)
        }

        var notesText = ""
        // One child gives "1" plus the singular lesson string, and three give "3" plus the plural.
        // With no children the title is blank and the nested list stays empty.
        if (!children.isNullOrEmpty()) {
            if (children.size == 1) {
                val noteStr = binding.root.context.getString(R.string.lesson)
                notesText = children.size.toString() + " " + noteStr
            } else {
                val noteStr = binding.root.context.getString(R.string.lessons)
                notesText = children.size.toString() + " " + noteStr
            }
            courseSecondaryAdapter.secondaries.apply {
                clear()
                addAll(children)
            }
            courseSecondaryAdapter.notifyDataSetChanged()
        }
        binding.titleText.text = notesText

        // Subtitle color
        if (primaryUnits[position].isAvailable) {
            binding.subtitleText.setTextColor(ContextCompat.getColor(primaryHolder.itemView.context, R.color.introText))
        } else {
            binding.subtitleText.setTextColor(ContextCompat.getColor(primaryHolder.itemView.context, R.color.disablePrimaryText))
        }

        // Completion icon
        val completed = unit.isCompleted
        // Only isCompleted true shows the icon; false and null hide it, which also resets a
        // recycled view.
        if (completed != null) {
            val unitCompleted = unit.isCompleted!!
            if (unitCompleted) {
                binding.emptyIcon.visibility = View.VISIBLE
            } else {
                binding.emptyIcon.visibility = View.GONE
            }
        } else {
            binding.emptyIcon.visibility = View.GONE
        }

        // Clicks
        val clickListener = ItemClickListener(this, position, primaryHolder)
        binding.emptyLayout.setOnClickListener(clickListener)

        binding.titleText.text = notesText

        // Expand/collapse carret icon & content
        if (selectedIndex == position) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.backIcon.setImageDrawable(ContextCompat.getDrawable(primaryHolder.itemView.context, R.drawable.ic_expand_arrow))
        } else {
            binding.contentLayout.visibility = View.GONE
            if (primaryUnits[position].isAvailable) {
                binding.backIcon.setImageDrawable(ContextCompat.getDrawable(primaryHolder.itemView.context, R.drawable.ic_collapse_arrow))
            } else {
                binding.backIcon.setImageDrawable(ContextCompat.getDrawable(primaryHolder.itemView.context, R.drawable.ic_collapsed_disable))
            }
        }

        // Locked states
        if (isLocked) {
            binding.emptyLayout.isEnabled = false
            binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.disablePrimaryText))
            binding.footerText.setTextColor(ContextCompat.getColor(context, R.color.disablePrimaryText))
            binding.backIcon.setImageDrawable(ContextCompat.getDrawable(primaryHolder.itemView.context, R.drawable.ic_collapsed_disable))
        }
        if (isRestricted == true) {
            binding.emptyLayout.isEnabled = false
            binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.disablePrimaryText))
            binding.footerText.setTextColor(ContextCompat.getColor(context, R.color.disablePrimaryText))
            binding.backIcon.setImageDrawable(ContextCompat.getDrawable(primaryHolder.itemView.context, R.drawable.ic_collapsed_disable))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RecyclerBinding>(LayoutInflater.from(parent.context), R.layout.recycler, parent, false)
        return PrimaryViewHolder(binding)
    }

    inner class PrimaryViewHolder(val binding: RecyclerBinding) : RecyclerView.ViewHolder(binding.root)
}
