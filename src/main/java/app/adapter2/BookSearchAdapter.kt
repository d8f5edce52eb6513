/*
 * Displays paged book search results in a RecyclerView, with an optional footer row after the last
 * book. getItemCount adds one slot when showFooter is true, and getItemViewType marks only that
 * slot as the footer, so onCreateViewHolder and onBindViewHolder branch on the same two type
 * values. Book rows show the name and description with the query highlighted through
 * CommonUtils.highlightBoldText. Taps go to the two constructor callbacks, while the footer row
 * only hides its text view.
 */
package app.adapter2

import com.syrenor.upskill.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InfoPanelBinding
import app.databinding.ProgressTextBinding
import app.globalsearch.diff.BookDiffCallback
import app.util.CommonUtils
import com.syrenor.upskill.model.GlobalSearchBookData

class BookSearchAdapter(
    private val onItemClick: (GlobalSearchBookData) -> Unit,
    private val onCopyClick: (String?, String?, String?, String?, Boolean, Boolean) -> Unit,
    private val query: String?
) : PagingDataAdapter<GlobalSearchBookData, RecyclerView.ViewHolder>(BookDiffCallback()) {
    /**
     * Read by getItemCount and getItemViewType on every call, so changing it moves the footer in
     * or out of the row count.
     */
    var showFooter = false

    // One extra row at the end for the footer when it is shown
    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // Example: 5 loaded books with showFooter true give 6 rows, and the sixth, at index 5, is
        // the footer.
        return if (showFooter) itemCount + 1 else itemCount
    }

    private val viewTypeFooter = 10
    private val viewTypeItem = 20

    /**
     * super.getItemCount() counts only paged items, so with 5 books only position 5 can be the
     * footer and positions 0 to 4 are books.
     */
    override fun getItemViewType(position: Int): Int =
        if (showFooter && position == super.getItemCount()) viewTypeFooter else viewTypeItem

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == viewTypeItem) {
            // getItem can return null for a paging placeholder, and then nothing is bound, so the
            // row keeps whatever it showed before.
            val item = getItem(position)

            if (item != null) {
                holder as BookHolder

                fun BookHolder.bind(item: GlobalSearchBookData, clickListener: (GlobalSearchBookData) -> Unit,
                        copyClickFun: (String?, String?, String?, String?, Boolean, Boolean) -> Unit) {
                    // Highlighting needs both the query and the name; otherwise the text is set to
                    // null, so a recycled row drops the previous book's name.
                    val secondText =
                        if (query != null && item?.name != null) CommonUtils.highlightBoldText(
                            item.name!!, query!!
                        ) else null
                    // The name goes into secondaryText and the description into primaryText.
                    binding.secondaryText.text = secondText
                    val primaryText =
                        if (query != null && item?.description != null) CommonUtils.highlightBoldText(
                            item.description!!, query!!
                        ) else null
                    binding.primaryText.text = primaryText

                    // The listener is replaced on every bind, so it always captures the book
                    // currently in this row; it passes id, type, name and image with the flags
                    // true and false.
                    binding.sectionInfo.container.setOnClickListener {
                        copyClickFun(
                            item?.id,
                            item?.type,
                            item?.name,
                            item?.image,
                            true,
                            false
                        )
                    }
                    binding.root.setOnClickListener { clickListener(item) }
                }

                holder.bind(item, onItemClick, onCopyClick)
            }
        } else if (viewType == viewTypeFooter) {
            // The cast holds because onCreateViewHolder builds a FooterHolder only for
            // viewTypeFooter.
            holder as FooterHolder
            val binding = holder.binding
            binding.textView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        when (viewType) {
            viewTypeItem -> {
                val binding =
                    DataBindingUtil.inflate<InfoPanelBinding>(LayoutInflater.from(parent.context), R.layout.search_books_item, parent, false)
                // BookHolder takes only the root view, so binding is assigned right after; bind
                // would throw on the lateinit property if this step were skipped.
                holder = BookHolder(binding.root)
                holder.binding = binding
            }

            viewTypeFooter -> {
                val binding =
                    DataBindingUtil.inflate<ProgressTextBinding>(LayoutInflater.from(parent.context), R.layout.item_network_state, parent, false)
                holder = FooterHolder(binding)
            }

            else -> throw IllegalArgumentException("unknown view type")
        }

        return holder
    }

    inner class FooterHolder(val binding: ProgressTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    class BookHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Assigned by onCreateViewHolder immediately after the holder is constructed.
         */
        lateinit var binding: InfoPanelBinding

    }
}
