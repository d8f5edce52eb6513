/*
 * Lists one group's items (tests, assignments, sessions or content), each with a caption, an icon
 * showing whether it is completed or open, and a highlight on the last visited item. The owning
 * group adapter clears and refills secondaries directly, then notifies. When allowOpen is true, a
 * tap on a caption stores the items, the groups, both positions and the course values in
 * CourseDetailSingleton, then starts LearnActivity.
 */
package app.course.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractMediaBinding
import app.ui.setTextColorFromContext
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.model.CourseSecondary
import com.syrenor.upskill.model.LastVisitedUnit
import com.syrenor.upskill.model.data.CourseDetailSingleton
import com.syrenor.upskill.view.learn.LearnActivity

class SecondaryItemAdapter(
    private val groupList: ArrayList<CoursePrimary>,
    private val courseId: String,
    private val primaryIndex: Int,
    private val structureId: String?,
    private val completedFlag: Boolean?,
    private val typeLabel: String?,
    private val editable: Boolean,
    private val lastVisitedUnit: LastVisitedUnit?,
    private val allowOpen: Boolean?,
    private val hasContent: Boolean?,
    private val parentName: String?,
    private val visibleFlag: Boolean?,
    private val nextName: String?,
    private val sourceName: String?,
    private val pathLabel: String?,
    private val finalFlag: Boolean?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled from outside by the group adapter. Indexes into this list are what a tap passes on as
     * selectedPosition.
     */
    val secondaries: ArrayList<CourseSecondary> = arrayListOf()

    override fun getItemCount(): Int {
        return secondaries.size
    }

    inner class SecondaryViewHolder(val binding: AbstractMediaBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SecondaryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.abstract_media_relative, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SecondaryViewHolder
        val item = secondaries[position]
        var isCompleted:Boolean? = null
        // type is matched case-sensitively. "test", "assignment" and "section" pick the matching
        // child object, and anything else, including null, falls through to content. A "section"
        // item reads its session field.
        if(item?.type.equals("test", ignoreCase = false))
        {
            holder.binding.captionText.text = item?.test?.name
            isCompleted = item?.test?.isCompleted
        }
        else if(item?.type.equals("assignment", ignoreCase = false))
        {
            holder.binding.captionText.text = item?.assignment?.name
            isCompleted = item?.assignment?.isCompleted
        }
        else if(item?.type.equals("section", ignoreCase = false))
        {
            holder.binding.captionText.text = item?.session?.name
            isCompleted = item?.session?.isCompleted
        }
        else
        {
            holder.binding.captionText.text = item?.content?.name
            // footerText is set only when materials exist. Otherwise it is cleared.
            if (item?.content?.materials?.isNotEmpty()==true){
                // Only the first material's name is shown.
                holder.binding.locationText.text = item?.content?.materials?.get(0)?.name
            } else {
                holder.binding.locationText.text = ""
            }
            isCompleted = item?.content?.isCompleted
        }
        // A completed item shows trailingIcon alone. An item that is not completed shows
        // leadingIcon when the group allows opening and its content is open, and leadingImage
        // otherwise. A null isCompleted leaves every icon as the recycled view had it.
        if (isCompleted != null) {
            if (isCompleted) {
                holder.binding.trailingIcon.visibility = View.VISIBLE
                holder.binding.leadingIcon.visibility = View.GONE
                holder.binding.leadingImage.visibility = View.GONE
            } else {
                if (allowOpen == true && item?.content?.isOpen == true) {
                    holder.binding.trailingIcon.visibility = View.GONE
                    holder.binding.leadingIcon.visibility = View.VISIBLE
                    holder.binding.leadingImage.visibility = View.GONE
                    holder.binding.trailingImage.visibility = View.GONE
                } else {
                    holder.binding.trailingIcon.visibility = View.GONE
                    holder.binding.leadingIcon.visibility = View.GONE
                    holder.binding.leadingImage.visibility = View.VISIBLE
                    holder.binding.trailingImage.visibility = View.GONE
                }
            }
        }
        var lastVisitedId    = lastVisitedUnit?.lastVisitedStructureSecondaryId

        // Highlights the item whose structureSecondaryId equals the last visited one. Because this
        // compares nullable values, two nulls also match.
        if (lastVisitedId==secondaries[position]?.structureSecondaryId){
            holder.itemView.setTextColorFromContext(R.color.pg_primary,holder.binding.captionText)
        }else{
            holder.itemView.setTextColorFromContext(R.color.pg_text,holder.binding.captionText)
        }

        // INVISIBLE keeps the frame's space in the last row. Other rows show it again.
        if (position ==  secondaries.size-1){
            holder.binding.imageCard.visibility = View.INVISIBLE
        } else {
            holder.binding.imageCard.visibility = View.VISIBLE
        }

        // Only the caption is clickable, and the listener captures the position of this bind.
        holder.binding.captionText.setOnClickListener(ItemClickListener(holder,position))
    }

    inner class ItemClickListener(private val holder : RecyclerView.ViewHolder, private val position: Int) :
        View.OnClickListener {
        /** As the course timeline's rows (ItemClickListener2 code 0): an available unit's item opens in the player. */
        override fun onClick(view: View?) {
            // Does nothing unless the group allows opening; null counts as not allowed.
            if (allowOpen != true || view == null) return
            // clearData is called before the setters, so the values written next are not wiped by
            // it.
            CourseDetailSingleton.clearData()
            CourseDetailSingleton.setSecondaryData(secondaries)
            CourseDetailSingleton.setPrimaryData(groupList)
            // position and primaryIndex together locate the tapped item: its index in secondaries
            // and its group's index in groupList.
            CourseDetailSingleton.selectedPosition = position
            CourseDetailSingleton.groupPoition = primaryIndex
            CourseDetailSingleton.isEnrolled = editable
            CourseDetailSingleton.courseID = courseId
            CourseDetailSingleton.courseStatus = structureId
            CourseDetailSingleton.isCourseCompleted = completedFlag
            CourseDetailSingleton.courseName = typeLabel
            CourseDetailSingleton.callingActivity = "MivaLioTimelineAdapter"
            // The activity starts only after every singleton field above has been set.
            view.context.startActivity(Intent(view.context, LearnActivity::class.java))
        }
    }
}
