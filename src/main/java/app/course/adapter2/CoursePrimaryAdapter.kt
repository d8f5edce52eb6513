/*
 * Shows a course's units as expandable rows, each holding a nested list of that unit's secondary
 * items. The caller fills primaries, stores each unit's items through setSecondaryItems, and may
 * set lastVisitedUnit. Each bind builds a fresh CourseSecondaryAdapter from the constructor's
 * course settings and this unit's availability. selectedIndex decides which single row is
 * expanded, the locked flag disables and greys every row, and header clicks go to
 * ItemClickListener2 with code 4.
 */
package app.course.adapter2

import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.course.adapter.ItemClickListener2
import app.databinding.RecyclerBinding

import com.syrenor.upskill.R
import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.model.CourseSecondary
import com.syrenor.upskill.model.LastVisitedUnit

class CoursePrimaryAdapter(val courseID : String,
                           var selectedPrimaryId : String?,
                           val expandable : Boolean,
                           val lastVisitedStructureId : String?,
                           var expanded : Boolean,
                           val locked: Boolean,
                           val isHighlighted : Boolean?,
                           val courseName: String?,
                           val isCompletedFlag: Boolean?,
                           val courseLevel: String?,
                           val courseCategory: String?,
                           val isAvailableFlag: Boolean?,
                           val onPrimarySelected : (Int, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val primaries = ArrayList<CoursePrimary>()
    /**
     * Keyed by primary id. A unit with no entry or an empty list gets an empty title and an empty
     * nested list.
     */
    val secondaryMap = HashMap<String,ArrayList<CourseSecondary>>()
    var lastVisitedUnit: LastVisitedUnit? = null
    /** The caller's enrolment as the detail screen last set it: status code and flag. */
    var status: String? = null
    var isEnrolled = false
    /**
     * Index of the one expanded row, or -1 for none; rows compare it with their position, so a
     * change shows only after rebinding.
     */
    var selectedIndex = -1
    /**
     * Replaces any list already stored for the id and rebinds every row, which also rebuilds each
     * row's nested adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSecondaryItems(primaryId : String, list : ArrayList<CourseSecondary>){
        this.secondaryMap[primaryId] = list
        notifyDataSetChanged()
    }

    inner class CoursePrimaryViewHolder(val binding : RecyclerBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val coursePrimaryHolder = holder as CoursePrimaryViewHolder
        val primaryItem = primaries[position]
        with(coursePrimaryHolder){
            with(binding){

                subtitleText.text = primaries[position].name
                // Units are numbered from one, so position 0 shows the unit string followed by 1.
                val moduleText = root.context.getString(R.string.unit)+ " "+ (position+1)
                footerText.text = moduleText

                // Reopen the unit that was visited last, then forget it so it is only done once
                if(lastVisitedUnit?.lastVisitedStructurePrimaryId.toString()== primaries[position].id){
                    if(primaries[position].isAvailable==true){
                        // A holder whose content is hidden becomes the selected row, and one
                        // already showing content clears the selection. The check therefore
                        // depends on the state the recycled holder is in.
                        selectedIndex = if(contentLayout.visibility!= View.VISIBLE) position else -1
                        this@CoursePrimaryAdapter.onPrimarySelected(position, primaries[position].id)
                        lastVisitedUnit?.lastVisitedStructurePrimaryId=null
                    }else{
                        selectedIndex = if(contentLayout.visibility!= View.VISIBLE) position else -1
                        this@CoursePrimaryAdapter.onPrimarySelected(position, primaries[position].id)
                        lastVisitedUnit?.lastVisitedStructurePrimaryId=null
                    }
                }
                footerText.text = root.context.getString(R.string.unit)+ " "+ (position+1)
                // The nested list is looked up inside the row by id, and the safe calls below skip
                // its setup if the layout lacks that view.
                val primaryRecycler = holder.itemView.findViewById<RecyclerView>(R.id.byModuleRecycler)

                // A new nested adapter is built on every bind, given the whole primaries list,
                // this position and the unit's own isAvailable alongside the course-wide settings.
                val secondaryAdapter = CourseSecondaryAdapter(primaries, courseID, position, selectedPrimaryId, expandable, lastVisitedStructureId, expanded, lastVisitedUnit, primaries[position].isAvailable, isHighlighted, courseName, isCompletedFlag, courseLevel,courseCategory, isAvailableFlag)
                primaryRecycler?.adapter = secondaryAdapter
                primaryRecycler?.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)

                val secondaries = secondaryMap[primaries[position].id]
                var secondarySize = ""
                // One item uses the singular course_overview string and more use course_overviews;
                // for example, three items give 3 followed by the plural string.
                if(!secondaries.isNullOrEmpty()&& secondaries.size>0){

                    secondarySize = if(secondaries.size==1){
                        secondaries.size.toString()+ " "+itemView.context.getString(R.string.course_overview)
                    }else  secondaries.size.toString()+ " "+itemView.context.getString(R.string.course_overviews)

                    secondaryAdapter.secondaries.clear()
                    secondaryAdapter.secondaries.addAll(secondaries)
                    secondaryAdapter.notifyDataSetChanged()
                }

                titleText.text = secondarySize

                if(primaryItem.isCompleted!=null && primaryItem.isCompleted ==true){
                    emptyIcon.visibility = View.VISIBLE
                }else{
                    emptyIcon.visibility = View.GONE
                }

                if(primaries[position].isAvailable==true){
                    subtitleText.setTextColor(holder.itemView.context.getColor(R.color.dark_grey))
                }else{
                    subtitleText.setTextColor(holder.itemView.context.getColor(R.color.dark_grey))
                }
                // ItemClickListener2 receives this adapter, the holder and the position with code
                // 4.
                emptyLayout.setOnClickListener(ItemClickListener2(this@CoursePrimaryAdapter, holder, position, 4))

                // Both branches set the content visibility and the arrow, so a recycled row never
                // keeps another row's expanded state.
                if(selectedIndex==position){
                    contentLayout.visibility = View.VISIBLE
                    backIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.baseline_keyboard_arrow_down_24))
                }else {
                    contentLayout.visibility = View.GONE
                    backIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.baseline_keyboard_arrow_right_24))
                }

                // This runs last so that the lock icon and grey text override the arrow and
                // colours set above.
                if(locked){
                    emptyLayout.isEnabled = false
                    subtitleText.setTextColor(holder.itemView.context.getColor(R.color.grey))
                    footerText.setTextColor(holder.itemView.context.getColor(R.color.grey))
                    backIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.baseline_lock_24))
                }

            }

        }

    }

    override fun getItemCount(): Int {
        return primaries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoursePrimaryViewHolder(binding)
    }


}
