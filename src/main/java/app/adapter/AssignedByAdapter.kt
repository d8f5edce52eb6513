/*
 * Shows each AssignedBy entry as a checkbox in a RecyclerView and reports each toggle through
 * onCheckedChanged. A row is checked when its id is in checkedList, which must be assigned before
 * the first bind because reading an unset lateinit throws.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxBinding
import com.syrenor.upskill.model.AssignedBy

class AssignedByAdapter(
    var onCheckedChanged: (AssignedBy, Boolean) -> Unit = { _, _ -> },
    var items: List<AssignedBy> = emptyList()
) : RecyclerView.Adapter<AssignedByAdapter.AssignedByViewHolder>() {

    lateinit var checkedList: Set<Int>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignedByViewHolder {
        var binding =
            CheckBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AssignedByViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssignedByViewHolder, position: Int) {
        holder.bind(position, onCheckedChanged)
    }

    inner class AssignedByViewHolder(private val binding: CheckBoxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            position: Int,
            listener: (AssignedBy, Boolean) -> Unit
        ) {
            val assignedBy = items[position]
            // Removing the listener first keeps the isChecked assignment below from firing the
            // callback when a recycled row is rebound, which would report the new item with the
            // old row's state change.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.text = assignedBy.name
            binding.checkBox.isChecked = assignedBy.id in checkedList
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                listener(assignedBy, isChecked)
            }
        }
    }
}
