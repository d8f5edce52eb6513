/*
 * Shows a searchable list of groups in a RecyclerView, with one placeholder row when the visible
 * list is empty. allGroups holds the full source and groups the visible list; GroupsFilter
 * rebuilds groups from allGroups by name prefix and redraws every row. Both row kinds inflate the
 * same text layout and differ only in binding. A tap on a row whose type is "group" hands that
 * Groups to the listener through ClickDispatcher.
 */
package app.feed2

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.coursedetail.ClickDispatcher
import app.databinding.TextBaseBinding
import app.course.UtilityDispatcher
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Groups
import java.util.ArrayList
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class GroupsAdapter(private val listener: (Groups) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    var groups: ArrayList<Groups> = ArrayList()
    var allGroups: ArrayList<Groups> = ArrayList()

    /**
     * Only emptiness picks the type, never the position: 1 for the placeholder, 0 for every group
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (groups.size == 0) {
            ITEM_EMPTY
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = UtilityDispatcher.inflateBinding(R.layout.text_base, parent, parent, "inflate(...)", false) as TextBaseBinding
            GroupViewHolder(binding)
        } else {
            val binding = UtilityDispatcher.inflateBinding(R.layout.text_base, parent, parent, "inflate(...)", false) as TextBaseBinding
            EmptyViewHolder(binding)
        }
    }

    /**
     * An empty list still reports one row so the placeholder appears.
     */
    override fun getItemCount(): Int {
        return if (groups.size == 0) {
            1
        } else {
            groups.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val viewHolder = holder as GroupViewHolder

            val groups = groups[position]

            val type = groups.type
            // Text and click listener are reset first because holders are recycled; rows whose
            // type is null or not "group" stay blank and unclickable.
            viewHolder.binding.textView.text = ""
            viewHolder.binding.root.setOnClickListener(null)
            if (type != null) {
                if (type == "group") {
                    viewHolder.binding.textView.text = groups.name
                    viewHolder.binding.root.setOnClickListener(ClickDispatcher(23, listener, groups))
                }
            }
        } else {
            val emptyViewHolder = holder as EmptyViewHolder
            emptyViewHolder.binding.textView.setText(R.string.no_records)
        }

    }

    override fun getFilter(): Filter {
        return GroupsFilter()
    }

    inner class GroupViewHolder(val binding: TextBaseBinding) : RecyclerView.ViewHolder(binding.root)

    inner class GroupsFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val charString = constraint.toString()
            val result: ArrayList<Groups>
            if (charString.isEmpty()) {
                // An empty query copies every group into a new list.
                result = ArrayList(allGroups)
            } else {
                val filteredList: ArrayList<Groups> = ArrayList()
                for (row in allGroups) {
                    if (row.name != null && row.name!!.isNotEmpty()) {
                        // Both sides are lower-cased in the default locale and compared as a
                        // prefix: query "de" keeps "Design" but not "Web Design"; null or empty
                        // names never match.
                        if (row.name!!.lowercase(Locale.getDefault()).startsWith(charString.lowercase(Locale.getDefault()))) {
                            filteredList.add(row)
                        }
                    }
                }
                result = filteredList
            }
            val filterResults = FilterResults()
            filterResults.values = result
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The visible list is replaced and all rows redrawn at once.
            groups = results?.values as ArrayList<Groups>
            notifyDataSetChanged()
        }
    }

    /**
     * View type of the placeholder row.
     */
    private val ITEM_EMPTY = 1

    inner class EmptyViewHolder(val binding: TextBaseBinding) : RecyclerView.ViewHolder(binding.root)

}
