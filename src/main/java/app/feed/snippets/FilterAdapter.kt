/*
 * Shows a checkable list of FilterItem rows in a RecyclerView, narrowed by a text search over
 * allItems, with a single placeholder row whenever the shown list is empty. Callers fill allItems.
 * ItemFilter searches it off the main thread, then replaces items and redraws everything. A
 * checkbox click reports the item and its new checked state to the constructor callback. The
 * adapter never updates the item itself.
 */
package app.feed.snippets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.R
import app.databinding.CheckableItemBinding
import app.databinding.TextBaseBinding
import com.syrenor.upskill.model.FilterItem

class FilterAdapter(
    private val onItemChecked: (FilterItem, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),Filterable{

    /**
     * The list on screen. It starts empty, so the placeholder row shows, and publishResults
     * replaces it wholesale.
     */
    var items:ArrayList<FilterItem> = arrayListOf()
    /**
     * The search source. It is only read here, by performFiltering.
     */
    var allItems = arrayListOf<FilterItem>()
    private val EMPTY_VIEW = 1

    override fun getFilter(): Filter {
        return ItemFilter()
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row, so the "no items found" placeholder has a position.
        // For example, 0 matches gives a count of 1 and 3 matches gives 3.
        return if (items.isNotEmpty()) items.size else 1
    }

    /**
     * The view type ignores position: every row is type 0 when items has entries, and the lone row
     * is EMPTY_VIEW otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isNotEmpty()){
            0
        }else{
            EMPTY_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == 0){
            (holder as ItemViewHolder).bindItem(onItemChecked,items[position],this)
        }else{
            (holder as EmptyViewHolder).binding.textView.setText(R.string.no_items_found)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == 0){
            return ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.checkable_item, parent, false))
        }else{
            return EmptyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.text_base, parent, false))
        }
    }

    inner class ItemViewHolder(val binding: CheckableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(
            onItemChecked: (FilterItem, Boolean) -> Unit,
            item: FilterItem,
            adapter: FilterAdapter
        ) {
            binding.checkBox.text = item.name
            binding.checkBox.isChecked = item.isChecked
            // The click toggles the box before this listener runs, so the callback gets the new
            // state. item.isChecked is left alone, so a later rebind shows whatever the item
            // holds.
            binding.checkBox.setOnClickListener {
                onItemChecked(item,binding.checkBox.isChecked)
            }
        }
    }

    class EmptyViewHolder(val binding: TextBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    inner class ItemFilter : Filter(){
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes the text "null" through Kotlin's toString.
            val filterString: String = constraint.toString()
            val result: ArrayList<FilterItem>
            // An empty query yields an empty result rather than every item, so the placeholder
            // shows.
            if (filterString.isEmpty()) {
                result = ArrayList()
            }else{
                val search = ArrayList<FilterItem>()
                for(item in allItems){
                    if(!item.name.isNullOrEmpty()){
                        // Matching is a case-insensitive substring test. For example, "KOT"
                        // matches "Kotlin basics". Items with a null or empty name are skipped.
                        if(item.name?.lowercase()?.contains(filterString.lowercase()) == true){
                            search.add(item)
                        }
                    }
                }
                result = search
            }
            return FilterResults().apply { values = result }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Filter calls this on the main thread after performFiltering. The whole list is
            // swapped, so a full redraw follows.
            items = results?.values as ArrayList<FilterItem>
            notifyDataSetChanged()
        }

    }
}
