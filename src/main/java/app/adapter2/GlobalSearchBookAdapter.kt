package app.adapter2

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.course.adapter.ClickDispatcher
import app.coursedetail.ClickDispatcher as DetailClickDispatcher
import app.databinding.InfoPanelBinding
import app.globalsearch.ShowItemDialogHandler
import app.observers.ViewObserverLambda
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.GlobalSearchBookData

/**
 * Adapter for displaying books in a RecyclerView.
 * This class binds book data to the corresponding views and handles click events for each book item.
 * It also highlights search query matches in book names and descriptions.
 */
class GlobalSearchBookAdapter(
    val listener: ViewObserverLambda, // Click listener for book items
    val copyListener: ShowItemDialogHandler // Listener for copy actions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // List to hold the book items
    var items: ArrayList<GlobalSearchBookData> = arrayListOf()

    // Maximum number of books to display
    val num = 3

    // Stores the current search query for highlighting
    var query: String? = null

    /**
     * Returns the number of items to be displayed in the RecyclerView.
     * If there are more books than the maximum limit, it returns the maximum limit.
     *
     * @return The count of items to display
     */
    override fun getItemCount(): Int = if (items.size >= num) num else items.size

    /**
     * Creates a ViewHolder for the corresponding item in the RecyclerView.
     *
     * @param parent The parent ViewGroup in which the new View will be added
     * @param viewType The type of view to create (not used in this case)
     * @return A new ViewHolder containing the item view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<InfoPanelBinding>(LayoutInflater.from(parent.context), R.layout.search_books_item, parent, false) // Inflate the layout
        return BookViewHolder(binding, listener, copyListener) // Return a new ViewHolder with binding and listeners
    }

    /**
     * Binds the data to the ViewHolder's views.
     * This method sets the book name, description, and handles click events.
     *
     * @param holder The ViewHolder containing the views
     * @param position The position of the item in the list
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as BookViewHolder // Cast to BookViewHolder
        // position is always below both items.size and num, because getItemCount caps at the
        // smaller of the two. With 5 items, only positions 0 to 2 are bound.
        val currentItem = items[position] // Get the current book item
        // query is read at bind time, so a new query shows once rows are rebound. While it is
        // null, both texts are set to null rather than to the plain name and description.
        val query = this.query // Get the current search query

        holder.binding.apply {
            root.context

            // Set the book name with highlight for matching query
            secondaryText.text = currentItem.name?.let { query?.let { q -> CommonUtils.highlightBoldText(it, q) } }
            // Set the book description with highlight for matching query
            primaryText.text = currentItem.description?.let { query?.let { q -> CommonUtils.highlightBoldText(it, q) } }

            // Click handling for the title and the whole item
            sectionInfo.container.setOnClickListener(ClickDispatcher(21, holder, currentItem))
            // The title has its own listener, so a tap on it is handled there and not by this
            // item-level listener.
            holder.itemView.setOnClickListener(DetailClickDispatcher(29, holder, currentItem))

            // Adjust visibility of divider view based on item position
            if (items.size >= 3) {
                // Divider rules: with 3 or more items, only rows 0 and 1 are set visible and row 2
                // is hidden. With 2 items, row 1 is hidden. A single row keeps the layout's or the
                // recycled view's visibility.
                when (position) {
                    0, 1 -> holder.itemView.findViewById<View>(R.id.divider)!!.visibility = View.VISIBLE // Show divider for first two items
                    2 -> holder.itemView.findViewById<View>(R.id.divider)!!.visibility = View.GONE // Hide divider for last shown item
                }
            } else if (items.size == 2) {
                when (position) {
                    0 -> holder.itemView.findViewById<View>(R.id.divider)!!.visibility = View.VISIBLE // Show divider for first item
                    1 -> holder.itemView.findViewById<View>(R.id.divider)!!.visibility = View.GONE // Hide divider for second item
                }
            }
        }
    }

    /**
     * Custom ViewHolder for binding book items in the RecyclerView.
     * Contains the View binding and listeners for user interactions.
     */
    class BookViewHolder(
        val binding: InfoPanelBinding, // Binding for the book item view
        val listener: ViewObserverLambda, // Click listener for book items
        val copyListener: ShowItemDialogHandler // Copy action handler
    ) : RecyclerView.ViewHolder(binding.root) // Extend ViewHolder with the root view of the item
}
