/*
 * Shows course units as expandable rows, one per entry in primaries, each holding a nested
 * vertical list from CourseTimelineAdapter. Secondary items arrive per unit through
 * putSecondaryCourses and fill that unit's nested list and activity count. Only the row at
 * selectedPosition is expanded. ItemClickListener toggles it and redraws the list, and a matching
 * lastVisitedUnit opens its row once during binding.
 */
package app.course.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import announcement.view.Dispatcher
import com.syrenor.upskill.R
import app.databinding.RecyclerBinding
import app.observers.CourseDetailCallback
import androidx.core.content.ContextCompat
import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.model.CourseSecondary
import com.syrenor.upskill.model.LastVisitedUnit

class CourseAdapter(
    val courseID: String,
    var selectedPrimaryId: String?,
    val expandable: Boolean,
    val groupName: String?,
    var showDetails: Boolean,
    val readOnly: Boolean,
    onItemSelected: CourseDetailCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with a row position and unit id. This happens when a last-visited unit is opened
     * during binding, and from ItemClickListener when no secondary list is stored for the clicked
     * unit.
     */
    val onItemSelected: (Int, String) -> Unit = onItemSelected

    val primaries = ArrayList<CoursePrimary>()
    /**
     * Keyed by primary id. A key with an empty list still counts as loaded in ItemClickListener,
     * which only checks for the key.
     */
    val secondaryCourses = HashMap<String, ArrayList<CourseSecondary>>()
    var lastVisitedUnit: LastVisitedUnit? = null

    /**
     * -1 means every row is collapsed; any other value is the single expanded row.
     */
    var selectedPosition: Int = -1

    /**
     * Replaces any earlier list for that unit and rebinds every row, so the count label and nested
     * list refresh.
     */
    fun putSecondaryCourses(primaryId: String, list: ArrayList<CourseSecondary>) {
        secondaryCourses[primaryId] = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return primaries.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CourseViewHolder
        val primary = primaries[position]
        val binding = viewHolder.binding

        binding.subtitleText.text = primaries[position].name
        binding.footerText.text = binding.root.context.getString(R.string.unit).plus(" ")
            .plus(position + 1)
        // Opens the last-visited unit. For an available unit it marks the row open, or closed if
        // the recycled view already shows content, reports it, and clears the id so later binds
        // skip this. Example: row 3 matches with content hidden, so selectedPosition becomes 3. An
        // unavailable unit only has its content area disabled.
        if (lastVisitedUnit?.lastVisitedStructurePrimaryId.toString() == primaries[position].id) {
            if (primaries[position].isAvailable) {
                selectedPosition =
                    if (binding.contentLayout.visibility == View.VISIBLE) -1 else position
                this.onItemSelected(position, primaries[position].id)
                lastVisitedUnit?.lastVisitedStructurePrimaryId = null
            } else {
                binding.contentLayout.isEnabled = false
            }
        }

        binding.footerText.text = binding.root.context.getString(R.string.unit).plus(" ")
            .plus(position + 1)

        val recyclerView = binding.recyclerView

        // A new nested adapter is built on every bind with the full primaries list and this row's
        // position, so a recycled view does not keep another row's nested items.
        val adapter = CourseTimelineAdapter(
            primaries,
            courseID,
            position,
            selectedPrimaryId,
            expandable,
            groupName,
            showDetails,lastVisitedUnit,primaries[position].isAvailable
        )
        recyclerView.adapter = adapter
        recyclerView.layoutManager =
            LinearLayoutManager(viewHolder.itemView.context, LinearLayoutManager.VERTICAL, false)

        val secondaries = secondaryCourses[primaries[position].id]
        var titleText = ""
        secondaries?.let {
            // One item gives "1" plus the singular activity string, and three give "3" plus the
            // plural. A missing or empty list leaves the title blank and the nested list unfilled.
            if (it.size > 0) {
                titleText =
                    if (it.size == 1) it.size.toString().plus(" ${binding.root.context.getString(R.string.activity)}")
                    else it.size.toString().plus(" ${binding.root.context.getString(R.string.activities)}")

                adapter.secondaryItems.clear()
                adapter.secondaryItems.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }

        binding.titleText.text = titleText
        // The icon shows only when isCompleted is true; false and null both hide it.
        if (primary.isCompleted != null) {
            if (primary.isCompleted!!) {
                binding.emptyIcon.visibility = View.VISIBLE
            } else {
                binding.emptyIcon.visibility = View.GONE
            }
        } else {
            binding.emptyIcon.visibility = View.GONE
        }
        if (primaries[position].isAvailable) {
            Dispatcher.setTextColorFromContext(
                viewHolder.itemView,
                R.color.text_plain,
                binding.subtitleText
            )
        } else {
            Dispatcher.setTextColorFromContext(
                viewHolder.itemView,
                R.color.text_disabled,
                binding.subtitleText
            )
        }

        // Repeats the last-visited check after the nested list is set up. When the first check
        // opened an available unit, the id is already cleared here.
        if (lastVisitedUnit?.lastVisitedStructurePrimaryId.toString() == primaries[position].id) {

            if (primaries[position].isAvailable) {
                selectedPosition =
                    if (binding.contentLayout.visibility == View.VISIBLE) -1 else position
                this.onItemSelected(position, primaries[position].id)
                lastVisitedUnit?.lastVisitedStructurePrimaryId = null
            } else {
                binding.contentLayout.isEnabled = false
            }
        }




        // Type 0 makes the listener treat this adapter as a CourseAdapter and read this holder's
        // content visibility to toggle the row.
        binding.emptyLayout.setOnClickListener(
            ItemClickListener(
                this,
                position,
                viewHolder,
                0
            )
        )

        if (selectedPosition == position) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.backIcon.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_up_arrow))
        } else {
            binding.contentLayout.visibility = View.GONE
            binding.backIcon.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_down_chevron))
        }

        // Applied last so read-only mode overrides the availability colour and the expand icon,
        // and disables the row's click target.
        if (readOnly) {
            binding.emptyLayout.isEnabled = false
            binding.subtitleText.setTextColor(
                viewHolder.itemView.context.getColor(R.color.text_disabled)
            )
            binding.footerText.setTextColor(
                viewHolder.itemView.context.getColor(R.color.text_disabled)
            )
            binding.backIcon.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_chevron_disabled))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val recyclerBinding =
            Dispatcher.inflateBinding(R.layout.recycler, parent, parent, "parent", false) as RecyclerBinding
        return CourseViewHolder(recyclerBinding)
    }

    inner class CourseViewHolder(val binding: RecyclerBinding) :
        RecyclerView.ViewHolder(binding.root)

}
