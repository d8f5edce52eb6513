/*
 * Shows a searchable list of plain strings, falling back to one placeholder row when the visible
 * list is empty. allItems is the full source and items the visible list; StringFilter rebuilds
 * items by case-insensitive substring match and redraws every row. Each tap passes the row's
 * string to the listener through StringClickListener.
 */
package app.feed2

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.course.UtilityDispatcher
import app.databinding.TextBaseBinding2
import com.syrenor.upskill.R
import java.util.ArrayList
import java.util.Locale

class StringAdapter(private val listener: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    var items: ArrayList<String> = ArrayList()
    var allItems: ArrayList<String> = ArrayList()

    /**
     * Type 1 marks the placeholder and is chosen only when items is empty, whatever the position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.size == 0) {
            ITEM_EMPTY
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = UtilityDispatcher.inflateBinding(R.layout.tag_recy_item, parent, parent, "inflate(...)", false) as TextBaseBinding2
            StringViewHolder(binding)
        } else {
            val binding = UtilityDispatcher.inflateBinding(R.layout.tag_recy_item, parent, parent, "inflate(...)", false) as TextBaseBinding2
            EmptyViewHolder(binding)
        }
    }

    /**
     * Reports one row for an empty list so the placeholder is drawn.
     */
    override fun getItemCount(): Int {
        return if (items.size == 0) {
            1
        } else {
            items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == 0) {
            val viewHolder = holder as StringViewHolder

            val item = items[position]

            viewHolder.binding.textView.text = item
            // A new listener is set on every bind so a recycled row reports its current string.
            viewHolder.binding.root.setOnClickListener(StringClickListener(listener, item, 1))

        } else {
            val emptyViewHolder = holder as EmptyViewHolder
            emptyViewHolder.binding.textView.setText(R.string.no_records)
        }

    }

    override fun getFilter(): Filter {
        return StringFilter()
    }

    class StringViewHolder(val binding: TextBaseBinding2) : RecyclerView.ViewHolder(binding.root)

    inner class StringFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val charString = constraint.toString()
            val filteredList: ArrayList<String> = ArrayList()
            if (charString.isEmpty()) {
                // An empty query keeps every item, in source order.
                filteredList.addAll(allItems)
            } else {
                for (row in allItems) {
                    if (row != null && row.isNotEmpty()) {
                        // Matches anywhere in the string after lower-casing both sides: query "ar"
                        // keeps "Art" and "Learning" but drops "Design"; null and empty entries
                        // are skipped.
                        if (row.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault()))) {
                            filteredList.add(row)
                        }
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Swaps in the filtered list and redraws all rows.
            items = results?.values as ArrayList<String>
            notifyDataSetChanged()
        }
    }

    /**
     * View type of the placeholder row.
     */
    private val ITEM_EMPTY = 1

    class EmptyViewHolder(val binding: TextBaseBinding2) : RecyclerView.ViewHolder(binding.root)

}
