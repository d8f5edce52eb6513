/*
 * Shows prerequisite courses as cards with a right-rounded image, a name, a mandatory or suggested
 * tag and a progress status. updatePrerequisites replaces the whole list and rebinds. Binding
 * hides any item whose isPublished is false, while that item still counts as a position.
 */
package app.course.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.R
import app.databinding.CardBinding
import R.MultiRoleHelper
import app.util.loadShapeable
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.Prerequisites

class PrerequisiteAdapter(course : CourseDetailResponse) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val prerequisites = ArrayList<Prerequisites>()
    /**
     * Copies the given elements into the adapter's own list, so later changes to the passed list
     * do not reach the adapter until this is called again.
     */
    fun updatePrerequisites(list: ArrayList<Prerequisites>){
        prerequisites.clear()
        prerequisites.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return prerequisites.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PrerequisiteViewHolder
            // Only an explicit false hides the card; null or true shows it.
            if (prerequisites[position]?.isPublished == false)
                holder.binding.cardView.visibility = View.GONE
            else{
                holder.binding.cardView.visibility = View.VISIBLE
                val cornerSize = MultiRoleHelper.resourceDimension(holder.itemView, R.dimen.size_eight)
                // Only the two right corners are set, to the size_eight dimension; the left
                // corners keep what the view's current shape model has.
                val shapeAppearanceModel = holder.binding.avatarImage.shapeAppearanceModel.toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
                    .setBottomRightCorner(CornerFamily.ROUNDED, cornerSize)
                    .build()
                holder.binding.avatarImage.shapeAppearanceModel = shapeAppearanceModel
                holder.binding.avatarImage.loadShapeable(prerequisites[position]?.imageUrl, R.drawable.placeholder)
                holder.binding.labelText.text = prerequisites[position]?.prerequisiteName
                // A null isMandatory counts as false, so the item is tagged suggested.
                val isMandatoryPrerequisite = when (prerequisites[position]?.isMandatory) {
                    true -> true
                    else -> false
                }
                holder.binding.nameText.apply {
                    if (isMandatoryPrerequisite) {
                        setText(R.string.mandatory)
                        setTextColor(holder.itemView.context.getColor(R.color.error))
                        setBackgroundResource(R.drawable.item_background)
                    } else {
                        setText(R.string.suggested)
                        setTextColor(holder.itemView.context.getColor(R.color.unmuteGreen))
                        setBackgroundResource(R.drawable.green_item_background)
                    }
                }
                // Both are made visible on each bind because the empty-status branch hides them,
                // and a recycled holder may arrive hidden.
                holder.binding.iconImage.visibility = View.VISIBLE
                holder.binding.valueText.visibility = View.VISIBLE
                // Status is compared ignoring case, and any other non-empty text shows the
                // completed state. For example, "in progress" shows the in-progress label, while
                // an unknown value shows completed.
                when{
                    prerequisites[position]?.status.isNullOrEmpty()-> {
                        holder.binding.iconImage.visibility = View.GONE
                        holder.binding.valueText.visibility = View.GONE
                    }
                    prerequisites[position]?.status.equals("Yet to start",true)-> {
                        holder.binding.iconImage.setImageResource(R.drawable.ic_inactive)
                        holder.binding.valueText.setText(R.string.yettostart)
                        holder.binding.valueText.setTextColor(holder.itemView.context.getColor(R.color.error))
                    }
                    prerequisites[position]?.status.equals("In Progress",true)-> {
                        holder.binding.iconImage.setImageResource(R.drawable.ic_yet_to_start)
                        holder.binding.valueText.setText(R.string.inprogress)
                        holder.binding.valueText.setTextColor(holder.itemView.context.getColor(R.color.archived_red))
                    }
                    else -> {
                        holder.binding.iconImage.setImageResource(R.drawable.ic_active)
                        holder.binding.valueText.setText(R.string.completed)
                        holder.binding.valueText.setTextColor(holder.itemView.context.getColor(R.color.archived_green))
                    }
                }
            }
        }
    /**
     * Every item inflates the same card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CardBinding>(LayoutInflater.from(parent.context), R.layout.card, parent, false)
        return PrerequisiteViewHolder(binding)
    }

    inner class PrerequisiteViewHolder(val binding: CardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
