/*
 * Binds global search course results into rows of the search course layout. The owner sets items
 * and query, and every bind reads both from the adapter. Click listeners are rebuilt on each bind,
 * so a recycled row dispatches for the course it currently shows. Divider visibility is decided
 * per position during the same bind.
 */
package app.adapter2

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.course.adapter.ClickDispatcher
import app.course.adapter.MultiClickListener
import app.databinding.SectionBinding
import app.globalsearch.ShowSearchDialogHandler
import app.observers.LiveDataCallback
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.GlobalCourseData

/**
 * Shows at most num (3) courses, with name and description bold-highlighted for the adapter's
 * current query.
 */
class GlobalCourseAdapter(
    val listener: LiveDataCallback,
    val copyListener: ShowSearchDialogHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = arrayListOf<GlobalCourseData>()
    val num = 3
    var query: String? = null
    override fun getItemCount(): Int {
        // Caps the count at num: 5 items give 3 rows and 2 items give 2, so positions above 2 are
        // never bound.
        return if (items.size >= num) num else items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as CourseViewHolder
        val list = items[position]
        // The query comes from the adapter, so a recycled holder shows the current query.
        val query = this@GlobalCourseAdapter.query
        holder.binding.apply {
            // Text is set only when both the field and the query are non-null. With a null query
            // the let chain yields null and the view is cleared rather than showing the plain
            // name.
            subtitleView.text = list.name?.let { query?.let { q -> CommonUtils.highlightBoldText(it, q) } }
            titleView.text =
                list.description?.let { query?.let { q -> CommonUtils.highlightBoldText(it, q) } }

            // The included container and the whole row get separate dispatchers, with codes 20 and
            // 22, each built from this position's course.
            includedLayout.container.setOnClickListener(
                MultiClickListener(
                    20, list,
                    holder.copyListener
                )
            )
            holder.itemView.setOnClickListener(
                ClickDispatcher(
                    22, holder.listener, list
                )
            )

            // With 3 or more items, only rows 0 and 1 get a visible divider and later rows are
            // hidden. With 2 items, row 1 is hidden. Other cases keep the existing visibility.
            if (items.size >= 3) {
                // Because getItemCount caps rows at three, the else branch here only ever handles
                // position 2.
                when (position) {
                    0, 1 -> {
                        holder.itemView.findViewById<View>(R.id.divider)!!.visibility = View.VISIBLE
                    }

                    else -> {
                        holder.itemView.findViewById<View>(R.id.divider)!!.visibility = View.GONE
                    }
                }
            } else if (items.size == 2) {
                when (position) {
                    0 -> {
                        holder.itemView.findViewById<View>(R.id.divider)!!.visibility = View.VISIBLE
                    }

                    1 -> {
                        holder.itemView.findViewById<View>(R.id.divider)!!.visibility = View.GONE
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SectionBinding>(LayoutInflater.from(parent.context), R.layout.search_course_item, parent, false)
        return CourseViewHolder(binding, listener, copyListener, query)
    }

    /**
     * Carries the binding and both listeners, which bind hands to the click dispatchers.
     */
    class CourseViewHolder(
        val binding: SectionBinding,
        val listener: LiveDataCallback,
        val copyListener: ShowSearchDialogHandler,
        val query: String?
    ) : RecyclerView.ViewHolder(binding.root)
}
