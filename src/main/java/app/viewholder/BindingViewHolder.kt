/*
 * Holds a RecyclerTitleBinding whose root is the item view, plus a new SecondaryMaterialAdapter
 * for each holder.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.book2.SecondaryMaterialAdapter
import app.databinding.RecyclerTitleBinding

class BindingViewHolder(val binding: RecyclerTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    val stateHolder = SecondaryMaterialAdapter()
}
