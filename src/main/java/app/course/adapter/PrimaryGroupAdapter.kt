/*
 * Shows a course's primary groups as expandable rows, each holding a nested list of its secondary
 * items. selectedIndex marks the one expanded row, and a tap on a row header toggles it, reports
 * the new choice through onSelect and rebinds the old and new rows. setSecondaries stores a
 * group's items in secondariesByPrimary and redraws everything. Each bind reads that map to build
 * a new nested SecondaryItemAdapter and the unit-count header. A lastVisitedUnit that names a
 * group makes the first bind of that group select it and report it once.
 */
package app.course.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding
import app.ui.setTextColorFromContext
import app.util.mergeSecondaries
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.model.CourseSecondary
import com.syrenor.upskill.model.LastVisitedUnit

class PrimaryGroupAdapter(
    private val courseId: String,
    private val courseTitle: String?,
    private val completionFlag: Boolean?,
    private val primaryLabel: String?,
    private val disabled: Boolean,
    private val disabledOverride: Boolean?,
    private val openFlag: Boolean?,
    private val sectionLabel: String?,
    private val expandedFlag: Boolean?,
    private val courseName: String?,
    private val primaryName: String?,
    private val lastItemName: String?,
    private val trackedFlag: Boolean?,
    val onSelect: (Int, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Always true, and passed as-is to every nested adapter.
     */
    private val enabled: Boolean = true

    val primaries = arrayListOf<CoursePrimary>()
    /**
     * Keyed by primary id. A group with no entry shows a blank header and an empty nested list.
     */
    val secondariesByPrimary = hashMapOf<String, ArrayList<CourseSecondary>>()

    var lastVisitedUnit: LastVisitedUnit? = null

    /**
     * Position of the single expanded row, or -1 when every row is collapsed.
     */
    var selectedIndex:Int = -1

    fun setSecondaries(primaryId: String, secondaries: ArrayList<CourseSecondary>) {
        try {
            // Merges the selected primary's own secondaries with the given list through
            // mergeSecondaries and stores the result under primaryId. If selectedIndex is -1 the
            // index lookup throws, the catch prints the trace, and neither the map nor the views
            // change.
            secondariesByPrimary.put(primaryId,(primaries[selectedIndex].secondaries as ArrayList<CourseSecondary?>?).mergeSecondaries(secondaries as ArrayList<CourseSecondary?>))
            notifyDataSetChanged()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return primaries.size
    }

    inner class PrimaryViewHolder(val binding: RecyclerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PrimaryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recycler, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as PrimaryViewHolder).binding
        val context = binding.root.context
        val primary = primaries[position]
        binding.subtitleText.setText(primary.name)
        // Reopens the last visited group once. The matching row is selected and reported through
        // onSelect while it is being bound, then the id is cleared so later binds skip this block.
        // A null unit or id becomes the text "null" through toString before the comparison.
        if (lastVisitedUnit?.lastVisitedStructurePrimaryId.toString() == primaries[position].id){
            if (primaries[position].isAvailable){
                if (binding.contentLayout.isVisible){
                    selectedIndex=position
                    onSelect.invoke(position,primaries[position].id)
                    lastVisitedUnit?.lastVisitedStructurePrimaryId=null
                }else{
                    selectedIndex=position
                    onSelect.invoke(position,primaries[position].id)
                    lastVisitedUnit?.lastVisitedStructurePrimaryId=null
                }
            }else{
                // For an unavailable group, the choice follows the recycled view: an already
                // expanded contentLayout sets selection to -1, and a collapsed one selects this
                // position.
                selectedIndex = if (binding.contentLayout.isVisible) {
                    -1
                } else {
                    position
                }
                onSelect.invoke(position,primaries[position].id)
                lastVisitedUnit?.lastVisitedStructurePrimaryId=null
            }
        }

        // A new nested adapter and layout manager are made on every bind, and this group's
        // isAvailable is passed in as the flag that decides whether its items open on tap.
        val secondaryAdapter = SecondaryItemAdapter(primaries,courseId,position,courseTitle,completionFlag,primaryLabel,enabled,lastVisitedUnit,primaries[position].isAvailable,openFlag,sectionLabel,expandedFlag,courseName,primaryName,lastItemName,trackedFlag)
        binding.recyclerView.adapter = secondaryAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context,LinearLayoutManager.VERTICAL,false)
        val secondaryData = secondariesByPrimary[primary.id]

        var headerText = ""
        // For example, three stored items give "3 " followed by the plural units string, and one
        // item gives the singular. With no entry or an empty list, the header stays blank and the
        // nested list stays empty.
        if (secondaryData != null&&secondaryData.size>0) {
            if (secondaryData.size == 1) {
                headerText = "${secondaryData.size} ${binding.root.context.getString(R.string.unit)}"
            } else {
                headerText = "${secondaryData.size} ${binding.root.context.getString(R.string.units)}"
            }
            secondaryAdapter.secondaries.clear()
            secondaryAdapter.secondaries.addAll(secondaryData)
            secondaryAdapter.notifyDataSetChanged()
        }
        binding.titleText.text = headerText

        if (primaries[position].isAvailable){
            holder.itemView.setTextColorFromContext(R.color.pg_text,binding.subtitleText)
        }else{
            holder.itemView.setTextColorFromContext(R.color.pg_text,binding.subtitleText)
        }

        val isCompleted = primaries[position].isCompleted
        // The completion icon shows only when isCompleted is true; both false and null hide it.
        if (isCompleted != null) {
            if (isCompleted) {
                binding.emptyIcon.visibility = View.VISIBLE
            } else {
                binding.emptyIcon.visibility = View.GONE
            }
        } else {
                binding.emptyIcon.visibility = View.GONE
            }

        // The listener captures this bind's position, and it is replaced every time the row is
        // rebound.
        val clickListener = ItemClickListener(holder, position)
        binding.emptyLayout.setOnClickListener(clickListener)

        binding.titleText.text = headerText
        // Only the row equal to selectedIndex is expanded. Every other row is collapsed here,
        // which also undoes any expansion left on a recycled view.
        if (selectedIndex == position) {
                binding.contentLayout.visibility = View.VISIBLE // Show expanded view
                binding.backIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.scale_up)) // Change icon
            }
            else {
                binding.contentLayout.visibility = View.GONE // Hide expanded view
                if (primaries[position].isAvailable){
                    binding.backIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.scale_down))
                }else{
                    binding.backIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.scale_down))
                }// Change icon
            }

            // This runs after the expand/collapse step, so for a disabled course the chevron
            // drawable replaces the scale icon and taps on the header are turned off.
            if (disabled){
            binding.emptyLayout.isEnabled = false
            binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.card_disabled_text))
            binding.footerText.setTextColor(ContextCompat.getColor(context,R.color.card_disabled_text))
            binding.backIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.chevron_right_disabled))
            }

            // Applies the same disabled look when disabledOverride is true; null counts as false.
            if (disabledOverride == true) {
                binding.emptyLayout.isEnabled = false
                binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.card_disabled_text))
                binding.footerText.setTextColor(ContextCompat.getColor(context,R.color.card_disabled_text))
                binding.backIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.chevron_right_disabled))
            }

        val orderClause = binding.root.context.getString(R.string.module)
        // Numbering is one-based, so position 0 shows the module string followed by 1.
        val count = position + 1
        val sequenceText = "$orderClause $count"

        binding.footerText.setText(sequenceText)
    }

    inner class ItemClickListener(
        private val groupHolder: RecyclerView.ViewHolder,
        private val groupIndex: Int
    ) : View.OnClickListener {

        /**
         * Tapping the expanded row collapses it and reports -1 with that group's id. Tapping any
         * other row makes it the only expanded one. Both the previous and the new positions are
         * rebound, so one row collapses and the other expands.
         */
        override fun onClick(view: View?) {
            val primary = primaries[groupIndex]

            // Update selection
            val previousIndex = selectedIndex
            if (previousIndex == groupIndex) {
                selectedIndex = -1
                onSelect.invoke(-1, primary.id)     // reset
            } else {
                selectedIndex = groupIndex
                onSelect.invoke(groupIndex, primary.id)
            }

            notifyItemChanged(previousIndex)
            notifyItemChanged(selectedIndex)
        }
    }
}
