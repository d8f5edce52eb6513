/*
 * Shows one group's secondary course items as timeline rows, each with a caption, a completion
 * icon, a highlight for the last visited unit and a connector card that is hidden on the final
 * row. The adapter starts with an empty `secondaryItems` list, so rows appear only after something
 * outside fills that list. Each row's caption gets an `ItemClickListener2` with code 0. That
 * listener reads the constructor values back off this adapter to prepare the learning screen.
 */
package app.course.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractMediaBinding
import app.extension.inflateBinding
import app.extension.setTextColorFromContext
import app.text.StringUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.model.CourseSecondary
import com.syrenor.upskill.model.LastVisitedUnit

class CourseTimelineAdapter(
    val groupList: ArrayList<CoursePrimary>,
    val courseID: String, val groupPosition: Int,
    val courseStatus: String?,
    val courseCompleted: Boolean?,
    val courseName: String?,
    val enrolled: Boolean,
    val lastVisitedUnit: LastVisitedUnit?, val accessible: Boolean?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable. `getItemCount` and every bind read this list directly, so a change to it
     * needs a notify call on the adapter before the rows update.
     */
    val secondaryItems = ArrayList<CourseSecondary>()


    override fun getItemCount(): Int {
        return secondaryItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder: CourseItemViewHolder = holder as CourseItemViewHolder
        var completed: Boolean? =null
        // Items whose type matches none of "test", "assignment" or "section" fall through to the
        // content branch below.
        if (StringUtils.equalsWithFlag(secondaryItems[position]?.type, "test", false)) {
            itemHolder.binding.captionText.text = secondaryItems[position]?.test?.name
            completed = secondaryItems[position]?.test?.isCompleted
        } else if (StringUtils.equalsWithFlag(secondaryItems[position]?.type, "assignment", false)) {
            itemHolder.binding.captionText.text = secondaryItems[position]?.assignment?.name
            completed = secondaryItems[position]?.assignment?.isCompleted
        } else if (StringUtils.equalsWithFlag(secondaryItems[position]?.type, "section", false)) {
            itemHolder.binding.captionText.text = secondaryItems[position]?.session?.name
            completed = secondaryItems[position]?.session?.isCompleted
        } else {
            itemHolder.binding.captionText.text = secondaryItems[position]?.content?.name


                // Only content items write `locationText`. The row shows the first material's
                // name, or an empty string when the list is null or empty.
                if (!secondaryItems[position]?.content?.materials.isNullOrEmpty()) {
                    itemHolder.binding.locationText.text =
                        secondaryItems[position]?.content?.materials?.get(0)?.name
                } else {
                    itemHolder.binding.locationText.text = ""
                }


            completed = secondaryItems[position]?.content?.isCompleted
        }
        // A null completion flag leaves all four icon views exactly as they were before this bind.
        completed?.let {

            if (it) {
                itemHolder.binding.trailingIcon.visibility = View.VISIBLE
                itemHolder.binding.leadingIcon.visibility = View.GONE
                itemHolder.binding.leadingImage.visibility = View.GONE
                itemHolder.binding.trailingImage.visibility = View.GONE
            } else {

                itemHolder.binding.trailingIcon.visibility = View.GONE
                itemHolder.binding.leadingIcon.visibility = View.GONE
                itemHolder.binding.leadingImage.visibility = View.GONE
                itemHolder.binding.trailingImage.visibility = View.VISIBLE
            }
        }
        // highlight the unit the learner visited last
        if(lastVisitedUnit?.lastVisitedStructureSecondaryId==secondaryItems[position]?.structureSecondaryId){
            itemHolder.itemView.setTextColorFromContext(R.color.colorPrimary,itemHolder.binding.captionText)
        }else{
            itemHolder.itemView.setTextColorFromContext(R.color.black,itemHolder.binding.captionText)

        }
        // For 5 items, only position 4 hides its card. `INVISIBLE` keeps the card's space in the
        // layout, while `GONE` would not.
        if (position == secondaryItems.size - 1) {
            itemHolder.binding.imageCard.visibility = View.INVISIBLE
        } else {
            itemHolder.binding.imageCard.visibility = View.VISIBLE
        }
        // With arguments of types (adapter, holder, Int, Int), this call matches the (Any, Any,
        // Int, Int) constructor. The position is fixed at bind time.
        itemHolder.binding.captionText.setOnClickListener(
            ItemClickListener2(this, itemHolder, position, 0)
        )
    }

    /**
     * `viewType` is ignored, so every row uses the same inflated layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = parent.inflateBinding<AbstractMediaBinding>(R.layout.abstract_media_relative)
        return CourseItemViewHolder(binding)
    }

    inner class CourseItemViewHolder(val binding: AbstractMediaBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
