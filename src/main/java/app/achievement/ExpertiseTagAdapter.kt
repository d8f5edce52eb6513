/*
 * Lists expertise tags and supports text search through Filterable. The filter sets filteredTags
 * to either the full source list or a new list of name matches, and publishResults stores that
 * list and redraws every row. When filteredTags is empty, the adapter reports a single row of the
 * EMPTY type, which shows a "no items" message. This means the item count and the view type both
 * derive from filteredTags.size. Tapping a tag row hands the tag model and listener to a
 * ClickDispatcher.
 */
package app.achievement

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.course.adapter.ClickDispatcher
import app.databinding.TextBaseBinding2
import app.observers.LiveDataCallback
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ExpertiseTag

class ExpertiseTagAdapter(
    private val tags: ArrayList<ExpertiseTag>,
    private val listener: LiveDataCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {
    /**
     * View type of the placeholder row; real tag rows use type 0.
     */
    private val EMPTY = 1
    /**
     * Starts as the same list instance as tags, not a copy, and an empty query points it back at
     * that instance.
     */
    private var filteredTags = tags

    /**
     * Both view types inflate the same tag_recy_item layout and differ only in holder class and
     * binding logic.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding: TextBaseBinding2 = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.tag_recy_item, parent, false
            )
            TagViewHolder(binding)
        } else {
            val binding: TextBaseBinding2 = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.tag_recy_item, parent, false
            )
            EmptyViewHolder(binding)
        }
    }

    /**
     * For example, three matching tags give 3 rows, and zero matches give 1 row so the placeholder
     * is still drawn.
     */
    override fun getItemCount(): Int {
        return if (filteredTags.size == 0) {
            1
        } else {
            filteredTags.size
        }
    }

    /**
     * The position is ignored: the type depends only on whether the list is empty, so all rows
     * share one type at any moment.
     */
    override fun getItemViewType(position: Int): Int {
        return if (filteredTags.size == 0) EMPTY
        else 0
    }

    class TagViewHolder(val binding: TextBaseBinding2): RecyclerView.ViewHolder(binding.root)
    class EmptyViewHolder(val binding: TextBaseBinding2): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Type 0 means filteredTags is non-empty, so the position indexes it directly.
         */
        if (getItemViewType(position) == 0) {
            holder as TagViewHolder
            holder.binding.apply {
                val model = filteredTags[position]
                textView.text = model.name
                root.setOnClickListener(ClickDispatcher(6, listener, model))
            }
        } else {
            holder as EmptyViewHolder
            holder.binding.apply {
                textView.setText(R.string.no_items_to_display)
            }
        }
    }

    override fun getFilter(): Filter {
        return TagFilter()
    }

    /**
     * Inner so it can read the adapter's tags and write filteredTags.
     */
    inner class TagFilter : Filter() {
        /**
         * Tags with null or empty names are skipped. Both the name and the query are lowercased
         * before matching, so case does not affect matching.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes the text "null" through toString, so it is matched as that
            // text rather than treated as empty.
            val value = constraint.toString()

            if (value.isEmpty()) {
                filteredTags = this@ExpertiseTagAdapter.tags
            } else {
                val tags = arrayListOf<ExpertiseTag>()

                for (tag in this@ExpertiseTagAdapter.tags) {
                    if (tag.name.isNullOrEmpty().not()) {
                        tag.name?.let {
                            // For example, the query "Kot" matches a tag named "kotlin", since
                            // both sides are already lowercased before contains runs.
                            if (it.lowercase().contains(value.lowercase(), false)) tags.add(tag)
                        }
                    }
                }

                // filteredTags is already replaced here, during filtering; publishResults assigns
                // it again from the results.
                filteredTags = tags
            }

            val results = FilterResults()
            results.values = filteredTags
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The cast expects results to carry the ArrayList set in performFiltering.
            filteredTags = results?.values as ArrayList<ExpertiseTag>
            // The whole list is refreshed because the row count can switch between the
            // placeholder's 1 and the number of matches.
            notifyDataSetChanged()
        }
    }
}
