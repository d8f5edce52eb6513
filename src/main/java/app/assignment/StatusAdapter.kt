/*
 * Lists assignment materials in empty_state rows, each showing the material name and a click
 * target on its icon. One status string, shared by the whole list, picks the row background. Icon
 * clicks go through a ClickDispatcher with code 2, given this adapter and the material.
 */
package app.assignment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.R
import app.coursedetail.ClickDispatcher
import app.databinding.EmptyStateBinding
import com.syrenor.upskill.model.AssignmentMaterials

class StatusAdapter(
    val materials: ArrayList<AssignmentMaterials>,
    val status: String?,
    val onItemClick: (AssignmentMaterials) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class StatusViewHolder(val binding: EmptyStateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = materials.size

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, pos: Int) {
        // Safe cast in practice because onCreateViewHolder only creates StatusViewHolder.
        val holder = h as StatusViewHolder
        val material = materials[pos]
        val binding = holder.binding

        binding.title.text = material.name

        binding.icon.setOnClickListener(ClickDispatcher(2,this,material))

        // The comparison ignores case, so "Pending" and "PENDING" both pick the gray background.
        if (status.equals("pending", ignoreCase = true)) {
            binding.container.setBackgroundResource(R.drawable.rectangle_gray)
            binding.title.setTextColor(holder.itemView.context.getColor(R.color.black_title))
        } else if (status.equals("resubmit", ignoreCase = true)) {
            // resubmit and completed share the green background, and every branch sets the same
            // black_title text color.
            binding.container.setBackgroundResource(R.drawable.rectangle_green)
            binding.title.setTextColor(holder.itemView.context.getColor(R.color.black_title))
        } else if (status.equals("completed", ignoreCase = true)) {
            binding.container.setBackgroundResource(R.drawable.rectangle_green)
            binding.title.setTextColor(holder.itemView.context.getColor(R.color.black_title))
        } else {
            // Any other value, for example "rejected" or null, gets the theme rectangle.
            binding.container.setBackgroundResource(R.drawable.rectangle_theme)
            binding.title.setTextColor(holder.itemView.context.getColor(R.color.black_title))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<EmptyStateBinding>(LayoutInflater.from(parent.context), R.layout.empty_state, parent, false)
        return StatusViewHolder(binding)
    }
}
