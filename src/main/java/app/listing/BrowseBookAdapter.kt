/*
 * Binds BrowseBook items into topic_landing_book rows. Each row shows the name, category and
 * level, an avatar with an 8dp corner shape, and a label for new books. A click on the row calls
 * listener through BookClickListener, and a click on the header container calls copyListener
 * through ActionClickListener. The caller assigns books directly, and the number of books decides
 * which rows show the shape column.
 */
package app.listing

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.R
import app.adapter2.ActionClickListener
import app.book2.BookClickListener
import app.databinding.ShapeAvatarBinding
import R.MultiRoleHelper
import app.util.loadShapeable
import app.views.inflateBinding
import com.syrenor.upskill.model.BrowseBook

class BrowseBookAdapter(
    val listener: (BrowseBook) -> Unit, val copyListener: (String, String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read on every bind; replacing or changing it shows up only after the caller notifies the
     * adapter.
     */
    var books: ArrayList<BrowseBook> = arrayListOf()
    override fun getItemCount(): Int {
        return books.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates BrowseBookViewHolder, so this cast holds for every
        // holder.
        val itemViewHolder = (holder as BrowseBookViewHolder)
        val item = books[position]
        val binding = itemViewHolder.binding
        binding.thirdText.text = item.name
        binding.firstText.text = item.categoryName
        binding.secondText.text = item.bookLevel?.name
        binding.avatar.loadShapeable(item.imageUrl, R.drawable.course_bg_image)
        // The dp_8 dimension is the corner radius of the shape applied to the avatar.
        MultiRoleHelper.resourceDimension(
            itemViewHolder.itemView, R.dimen.dp_8
        ).let { radius ->
            binding.avatar.shapeAppearanceModel = MultiRoleHelper.leftCornersModel(
                MultiRoleHelper.rightCornersBuilder(binding.avatar, 0, radius, 0, radius),
                0,
                radius,
                0,
                radius)
        }
        // The image is loaded again after the shape is set, this time with placeholder_image.
        binding.avatar.loadShapeable(item.imageUrl, R.drawable.placeholder_image)
        binding.fourthText.apply {
            // Both cases are set, so a recycled row never keeps the label from an earlier book.
            if (item.newStatus) visibility = View.VISIBLE else visibility = View.GONE
        }
        binding.root.setOnClickListener(
            BookClickListener(listener, item, 1)
        )
        binding.header.container.setOnClickListener(
            ActionClickListener(5, item, copyListener)
        )
        // With three items the first two rows show the column, and with two items only the first
        // does; the last row never does. The column is hidden first so recycled rows start clean.
        itemViewHolder.itemView.findViewById<View>(R.id.shapeColumn)?.visibility = View.GONE
        // Worked case: with four or more books, or just one, no row shows the column.
        if (books.size == 3) {
            when (position) {
                0 -> itemViewHolder.itemView.findViewById<View>(R.id.shapeColumn)?.visibility = View.VISIBLE
                1 -> itemViewHolder.itemView.findViewById<View>(R.id.shapeColumn)?.visibility = View.VISIBLE
            }
        } else if (books.size == 2 && position == 0) {
            itemViewHolder.itemView.findViewById<View>(R.id.shapeColumn)?.visibility = View.VISIBLE
        }

    }


    /**
     * There is one view type, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = inflateBinding<ShapeAvatarBinding>(
            R.layout.topic_landing_book, parent, parent, "parent", false
        )
        return BrowseBookViewHolder(binding)
    }

    class BrowseBookViewHolder(val binding: ShapeAvatarBinding) :
        RecyclerView.ViewHolder(binding.root)

}
