/*
 * Shows one card per Structure, each with a section title, a numbered footer, two image buttons
 * and a nested vertical list of that section's secondary books. Each bind creates a fresh
 * SecondaryBookAdapter and layout manager for the card. The nested adapter's item click forwards
 * to listener, so the nested list is rebuilt every time a card is bound.
 */
package app.book2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.observers.ClickHandler
import app.observers.ClickHandler2
import app.databinding.ListScreenBinding
import com.syrenor.upskill.R
import com.syrenor.upskill.model.SecondaryBook
import com.syrenor.upskill.model.Structure

class BookAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before the RecyclerView asks for a count, because reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var structures: ArrayList<Structure>
    /**
     * Read only inside the nested click lambda, so it must be set before any secondary book is
     * tapped.
     */
    lateinit var listener: (SecondaryBook) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ListScreenBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_screen, parent, false
        )
        return BookViewHolder(binding)
    }

    inner class BookViewHolder(val binding: ListScreenBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = structures.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BookViewHolder
        holder.binding.apply {
            val context = root.context
            val structure = structures[position]

            titleText.text = structure.bookSection?.name

            val color = ContextCompat.getColor(context, R.color.gray)
            footerText.setTextColor(color)

            // The footer numbers from 1: position 0 shows the book_number text followed by " 1".
            footerText.text = "${root.context.getString(R.string.book_number)} ${position + 1}"

            // Both image clicks go to handlers that receive the holder and a fixed code.
            leftImage.setOnClickListener(ClickHandler2(holder, 21))
            rightImage.setOnClickListener(ClickHandler(holder, 16))

            // Null when either the section or its secondaries list is null; the nested list setup
            // is then skipped.
            val size = structure.bookSection?.secondaries?.size

            // An empty secondaries list gives size 0, not null, so an empty nested adapter is
            // still installed.
            size?.let {
                val adapter = SecondaryBookAdapter()
                adapter.onItemClick = { book -> listener.invoke(book) }
                adapter.items = arrayListOf()

                val layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)

                itemList.apply {
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                }

                // This is the same list as structure.bookSection?.secondaries, read again through
                // the property.
                val secondaries = this@BookAdapter.structures[position].bookSection?.secondaries

                secondaries?.let {
                    adapter.items.apply {
                        clear()
                        addAll(it)
                    }

                    // The items were added after the adapter was attached, so it is told to redraw
                    // them.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
