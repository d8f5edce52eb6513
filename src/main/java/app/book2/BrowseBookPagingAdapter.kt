/*
 * Binds paged books into cards and can add one extra footer row after them. getItemCount adds one
 * to the paged count when hasFooter is true, and getItemViewType marks the last position as the
 * footer, so whoever sets hasFooter controls whether that row appears. Book rows read their item
 * through getItem. They hand the two callbacks to the view holder, which wires one to the card
 * click and the other to the header click.
 */
package app.book2

import com.syrenor.upskill.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.model.BrowseBook
import app.databinding.CardDetailBinding
import app.databinding.ProgressTextBinding
import app.observers.CourseDetailCallback
import app.observers.LiveDataCallback
import app.util.loadShapeable

class BrowseBookPagingAdapter(
    val bookClick: LiveDataCallback,
    val copyClick: CourseDetailCallback
) : PagingDataAdapter<BrowseBook, RecyclerView.ViewHolder>(BrowseBookDiffCallback()) {

    var hasFooter: Boolean = false

    val footerViewType = 10
    val bookViewType = 20

    override fun getItemCount(): Int {
        // Example: with 20 loaded books and hasFooter true, the list has 21 rows, and position 20
        // is the footer.
        return super.getItemCount() + if (hasFooter) 1 else 0
    }

    override fun getItemViewType(position: Int): Int = when {
        // itemCount here is the overridden count, so the footer always sits at the position right
        // after the last book.
        hasFooter && position == itemCount - 1 -> footerViewType
        else -> bookViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            bookViewType -> {
               val cardDetailBinding = DataBindingUtil.inflate<CardDetailBinding>(LayoutInflater.from(parent.context), R.layout.card_detail, parent, false)
                BrowseBookViewHolder(cardDetailBinding)
            }
            footerViewType -> {
                val progressBinding = DataBindingUtil.inflate<ProgressTextBinding>(LayoutInflater.from(parent.context), R.layout.progress_text, parent, false)
                FooterViewHolder(progressBinding)
            }
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // getItem can return null for a paging placeholder that has not loaded yet. Such rows
            // are left unbound.
            bookViewType -> getItem(position)?.let {
                val viewHolder = holder as BrowseBookViewHolder
                viewHolder.apply {
                    bind(
                        it,bookClick,copyClick
                    )
                }
            }

            footerViewType -> {
                (holder as FooterViewHolder).binding.apply {
                    // The footer's text is always hidden, so the progress layout shows without any
                    // text.
                    textView.visibility = View.GONE
                }
            }
        }
    }

    class BrowseBookViewHolder(val binding: CardDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The top margin from the inflated layout is captured once per holder. That lets a holder
         * that was first in the list get its normal margin back after it is recycled to another
         * position.
         */
        private val defaultTopMargin = (binding.cardView.layoutParams as ViewGroup.MarginLayoutParams).topMargin

        fun bind(item: BrowseBook, listener: (BrowseBook) -> Unit, copyListener: (String, String) -> Unit) {
            with(binding) {
                val context = root.context
                actionText.text = item.name
                subtitleText.text = item.categoryName
                bodyText.text = item.bookLevel?.name
                imageView.loadShapeable(item.imageUrl, R.drawable.ic_new_book_2)
                val corner = itemView.context.resources.getDimension(R.dimen.common_shape_appearance_4)
                // Round every corner of the cover image
                val roundedModel = imageView.shapeAppearanceModel.toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, corner)
                    .setBottomRightCorner(CornerFamily.ROUNDED, corner)
                    .setTopLeftCorner(CornerFamily.ROUNDED, corner)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, corner)
                    .build()
                imageView.shapeAppearanceModel = roundedModel
                imageView.loadShapeable(item.imageUrl, R.drawable.ic_colored_book_opened_note)
                // titleText acts as the new-book badge and is shown only when newStatus is true.
                if(item.newStatus) titleText.visibility = View.VISIBLE else titleText.visibility = View.GONE
                root.setOnClickListener(BookClickListener(listener,item, type = 0))
                // Only the row at adapter position 0 gets the larger common_space_28 margin. Every
                // other row restores the saved default, which is needed because holders move
                // between positions.
                if(bindingAdapterPosition == 0){
                    cardView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = binding.root.context.resources.getDimensionPixelSize(R.dimen.common_space_28)
                    }
                } else {
                    cardView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = defaultTopMargin
                    }
                }
                // A header click goes through type 0 of MultiClickListener. That branch calls
                // copyListener with the book id and "book" only when the book is available.
                header.container.setOnClickListener(MultiClickListener(item,0,context,copyListener))
            }
        }
    }

    inner class FooterViewHolder(val binding: ProgressTextBinding) : RecyclerView.ViewHolder(binding.root)

}
