/*
 * Binds the learning-path rows of the search summary. The caller sets items and query, and
 * getItemCount caps the rows. Each bind fills an InfoPanelBinding inflated from search_books_item
 * and wires its taps.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.course.adapter.ClickDispatcher
import app.databinding.InfoPanelBinding
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.GlobalLearningPath

/**
 * The learning paths of the global-search summary: at most three rows, name and description with
 * the search text in bold. A row tap goes to listener, the row's action icon to copyListener
 * (share sheet with type "learning_path").
 */
class LearningPathAdapter(
    val listener: (Any) -> Unit,
    val copyListener: (String, String, Boolean?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = arrayListOf<GlobalLearningPath>()
    val num = 3
    var query: String? = null

    /**
     * At most num rows: ten paths give three rows and one gives one.
     */
    override fun getItemCount(): Int = if (items.size >= num) num else items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LearningPathViewHolder
        val item = items[position]
        val query = this.query
        holder.binding.apply {
            // The name goes to secondaryText and the description to primaryText. Each is bolded
            // only when query is non-null, and a null value leaves its view empty.
            secondaryText.text = item.name?.let { name -> query?.let { CommonUtils.highlightBoldText(name, it) } ?: name }
            primaryText.text =
                item.description?.let { text -> query?.let { CommonUtils.highlightBoldText(text, it) } ?: text }
            // The action container dispatches code 23 with the holder and item, while a tap on the
            // row root passes the item straight to listener.
            sectionInfo.container.setOnClickListener(ClickDispatcher(23, holder, item))
            root.setOnClickListener { listener(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<InfoPanelBinding>(
            LayoutInflater.from(parent.context), R.layout.search_books_item, parent, false
        )
        // Both callbacks travel on the holder alongside the binding.
        return LearningPathViewHolder(binding, listener, copyListener)
    }

    class LearningPathViewHolder(
        val binding: InfoPanelBinding,
        val listener: (Any) -> Unit,
        val copyListener: (String, String, Boolean?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
