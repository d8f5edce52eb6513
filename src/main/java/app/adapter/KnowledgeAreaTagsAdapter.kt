/*
 * Lists knowledge area tags in a RecyclerView with text search through Filterable, and shows a
 * single placeholder row saying no tags are available when the filtered list is empty. The filter
 * builds a new list from allTags, and publishResults swaps it into filteredTags and redraws the
 * whole list, calling onFilterFinished along the way. filteredTags starts as the same list object
 * as allTags, so every tag shows until a filter runs.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.R
import app.databinding.TextBaseBinding2
import com.syrenor.upskill.model.KnowledgeAreaTags

class KnowledgeAreaTagsAdapter(
    private val allTags: ArrayList<KnowledgeAreaTags>,
    private val onTagClick: (KnowledgeAreaTags) -> Unit,
    private val onFilterFinished: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    private var filteredTags: ArrayList<KnowledgeAreaTags> = allTags
    private val emptyViewType = 1

    class TagViewHolder(private val binding: TextBaseBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tag: KnowledgeAreaTags, listener: (KnowledgeAreaTags) -> Unit) {
            binding.textView.text = tag.name
            binding.root.setOnClickListener { listener(tag) }
        }
    }
    class EmptyViewHolder(private val binding: TextBaseBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.textView.setText(R.string.no_tags_available)
        }
    }

    /**
     * With no matches the count is 1, not 0, so the placeholder row has a position to occupy.
     */
    override fun getItemCount(): Int {
        return if (filteredTags.isEmpty()) {
            1
        } else filteredTags.size
    }

    /**
     * Type 0 is a tag row, and emptyViewType appears only when the list is empty, so only at
     * position 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (filteredTags.isEmpty()) {
             emptyViewType
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            TagViewHolder(TextBaseBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
             EmptyViewHolder(TextBaseBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            (holder as TagViewHolder).bind(filteredTags[position], onTagClick)
        } else {
            (holder as EmptyViewHolder).bind()
        }

    }


    override fun getFilter(): Filter {
        return KnowledgeAreaTagsFilter()
    }

    inner class KnowledgeAreaTagsFilter : Filter() {


        @SuppressLint("NotifyDataSetChanged")
        override fun performFiltering(sequence: CharSequence?): FilterResults {
            val query = sequence.toString()
            var resultTags = ArrayList<KnowledgeAreaTags>()

            // An empty query leaves resultTags empty, so publishing it shows the placeholder row
            // rather than every tag.
            if (query.isEmpty()) {
                onFilterFinished.invoke(true)
            } else {
                val filteredList = ArrayList<KnowledgeAreaTags>()

                // Matching is a case-insensitive substring test, so the query "Data" keeps a tag
                // named "Big data". Tags with a null or empty name never match.
                for (tag in allTags) {
                    if (!tag.name.isNullOrEmpty() && tag.name
                            ?.lowercase()?.contains(query.lowercase()) == true
                    ) {
                        filteredList.add(tag)
                    }
                }

                resultTags = filteredList
            }

            val results = FilterResults()
            results.values = resultTags
            onFilterFinished.invoke(true)
            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
            // The cast relies on values being the ArrayList built in performFiltering.
            filteredTags = results?.values as ArrayList<KnowledgeAreaTags>
            onFilterFinished.invoke(true)
            notifyDataSetChanged()
        }
    }
}
