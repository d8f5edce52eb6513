/*
 * Turns a caller-owned list of image Uris into tiles, each with a remove button, followed by one
 * add tile while fewer than maxItems images are present. The row type depends only on position:
 * positions inside the list are images, and the one past the end is the add tile. The adapter
 * reports clicks through its three callbacks and never changes images itself, so the caller edits
 * the list and notifies the adapter.
 */
package app.feed3

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrenor.upskill.R

class ImageGridAdapter(
    val images: MutableList<Uri>,
    val onAddClick: () -> Unit,
    val onPositionClick: (Int) -> Unit,
    val onUriClick: (Uri) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val maxItems = 8
    private val TYPE_IMAGE = 1
    private val TYPE_ADD = 2

    override fun getItemViewType(position: Int): Int {
        return if (position < images.size) TYPE_IMAGE else TYPE_ADD
    }

    override fun getItemCount(): Int {
        // Example: 3 images give 4 rows, and the last row is the add tile. 8 or more images give
        // exactly 8 rows, all of them images, so nothing past the eighth image is shown and no add
        // tile appears.
        return if (images.size < maxItems) images.size + 1 else maxItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_IMAGE -> {
                val view = inflater.inflate(R.layout.item_attachment, parent, false)
                ImageViewHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.item_attachment2, parent, false)
                AddViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageViewHolder -> {
                val imageUri = images[position]
                Glide.with(holder.itemView).load(imageUri).into(holder.imageView)

                holder.removeButton.setOnClickListener {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it stays correct after earlier rows are removed. It can be
                    // NO_POSITION when the holder is no longer bound to the adapter.
                    onPositionClick(
                        (holder as ImageViewHolder).absoluteAdapterPosition
                    )
                }
                // Unlike removal, the preview passes the Uri captured when the row was bound.
                holder.imageView.setOnClickListener { onUriClick(imageUri) }
            }

            is AddViewHolder -> {
                holder.itemView.setOnClickListener { onAddClick() }
            }
        }
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The findViewById results are forced non-null, so a layout that lacks these ids fails
         * when the holder is created.
         */
        val imageView: ImageView = itemView.findViewById(R.id.imageView)!!
        val removeButton: View = itemView.findViewById(R.id.removeButton)!!
    }

    inner class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
