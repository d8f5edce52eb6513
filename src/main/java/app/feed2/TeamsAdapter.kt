/*
 * Shows a searchable list of teams drawn from Groups records, with one placeholder row when the
 * visible list is empty. allGroups is the full source and groups the visible list; TeamsFilter
 * rebuilds groups by case-insensitive name prefix and redraws every row. Rows share one
 * single-text layout, and only entries whose type is "team" get their name and a ClickDispatcher
 * that passes the Groups to the listener.
 */
package app.feed2

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.course.UtilityDispatcher
import app.course.adapter.ClickDispatcher
import app.databinding.SingleTextBinding5
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Groups
import java.util.ArrayList
import java.util.Locale

class TeamsAdapter(private val listener: (Groups) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    var groups: ArrayList<Groups> = ArrayList()
    var allGroups: ArrayList<Groups> = ArrayList()

    /**
     * Only emptiness picks the type: with no groups, position 0 is the placeholder; otherwise
     * every row is type 0.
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
            val binding = UtilityDispatcher.inflateBinding(R.layout.single_text5, parent, parent, "inflate(...)", false) as SingleTextBinding5
            TeamViewHolder(binding)
        } else {
            val binding = UtilityDispatcher.inflateBinding(R.layout.single_text5, parent, parent, "inflate(...)", false) as SingleTextBinding5
            EmptyViewHolder(binding)
        }
    }

    /**
     * One row is reported for an empty list so the placeholder shows; five teams give five rows.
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
            val viewHolder = holder as TeamViewHolder

            val groups = groups[position]

            val type = groups.type
            // Other types, or a null type, get blank text and no click listener; both branches
            // reset the recycled holder.
            if (type != null && type == "team") {
                viewHolder.binding.captionText.text = groups.name
                viewHolder.binding.root.setOnClickListener(ClickDispatcher(16, listener, groups))
            } else {
                viewHolder.binding.captionText.text = ""
                viewHolder.binding.root.setOnClickListener(null)
            }
        } else {
            val emptyViewHolder = holder as EmptyViewHolder
            emptyViewHolder.binding.captionText.setText(R.string.no_records)
        }

    }

    override fun getFilter(): Filter {
        return TeamsFilter()
    }

    inner class TeamViewHolder(val binding: SingleTextBinding5) : RecyclerView.ViewHolder(binding.root)

    inner class TeamsFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val charString = constraint.toString()
            val result: ArrayList<Groups>
            if (charString.isEmpty()) {
                // An empty query copies the whole source list.
                result = ArrayList(allGroups)
            } else {
                val filteredList: ArrayList<Groups> = ArrayList()
                for (row in allGroups) {
                    if (row.name != null && row.name!!.isNotEmpty()) {
                        // Prefix match in the default locale after lower-casing both sides: "eng"
                        // keeps "Engineering" but not "Data Engineering"; nameless entries never
                        // pass.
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
            // Replaces the visible list and redraws every row at once.
            groups = results?.values as ArrayList<Groups>
            notifyDataSetChanged()
        }
    }

    /**
     * View type of the placeholder row.
     */
    private val ITEM_EMPTY = 1

    inner class EmptyViewHolder(val binding: SingleTextBinding5) : RecyclerView.ViewHolder(binding.root)

}
