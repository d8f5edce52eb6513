/*
 * Shows FilterItem rows as checkboxes whose checked state comes from a separately supplied set of
 * ids, and reports each toggle through the onFilterChanged callback. setItems and setCheckedIds
 * supply the two inputs, and binding reads both.
 */
package app.course.adapter2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding
import app.util.CommonUtils
import com.syrenor.upskill.model.FilterItem

class FilterAdapter(
    private val onFilterChanged: (FilterItem, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<FilterItem> = emptyList()
    /**
     * Must be set through setCheckedIds before the first row binds, because reading a lateinit
     * property earlier throws.
     */
    private lateinit var checkedList: Set<Int>

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<FilterItem>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Stores the set without refreshing any rows, so only rows bound afterwards reflect it.
     */
    fun setCheckedIds(checkedList: Set<Int>) {
        this.checkedList = checkedList
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as FilterViewHolder
        val item = items[position]
        val binding = holder.binding

        binding.checkBox.text = item.name
        val itemId = CommonUtils.containsInt(item.id, checkedList)
        binding.checkBox.isChecked = itemId

        // Kind 0 makes FilterCheckListener call onFilterChanged with this row's item and the new
        // checked state.
        binding.checkBox.setOnCheckedChangeListener(FilterCheckListener(0, this.onFilterChanged, item))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = CheckableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    inner class FilterViewHolder(
        val binding: CheckableItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
