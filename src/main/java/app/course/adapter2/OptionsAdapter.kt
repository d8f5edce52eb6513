/*
 * A single-choice list of Options that marks one row with a different icon and reports clicks
 * through onOptionClick. The choice is held both as selectedPosition and as selectedId. Binding
 * turns a matching id into the position, and a click updates both and rebinds every row.
 */
package app.course.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdoptedChipBinding
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Options

class OptionsAdapter(val onOptionClick: (Options) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val options = arrayListOf<Options>()
    /**
     * -1 matches no position, so no row shows the selected icon until an id matches or a row is
     * clicked.
     */
    var selectedPosition = -1
    var selectedId: String? = null
    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as OptionViewHolder
        val binding = holder.binding
        val context = binding.root
        val item = options[position]
        binding.label.text = item.option

        // Setting selectedId before rows bind lets the matching option become selected once it is
        // shown.
        if (selectedId == item.id) {
            selectedPosition = position
        }

        val icon = if (position == selectedPosition)
            ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.main_ic_no_note
            ) else ContextCompat.getDrawable(
            holder.itemView.context,
            R.drawable.main_ic_on_going
        )
        binding.icon.setImageDrawable(icon)
        binding.container.setOnClickListener {
            selectedPosition = position
            selectedId = item.id
            // All rows are rebound so the previously selected row switches back to the other icon
            // before the callback runs.
            notifyDataSetChanged()
            onOptionClick(item)
        }
    }

    inner class OptionViewHolder(val binding: AdoptedChipBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = AdoptedChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }
}
