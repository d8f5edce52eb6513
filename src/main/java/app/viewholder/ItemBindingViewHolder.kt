/*
 * Wraps a BottomBarBinding as a list row, with its root as the item view and view type 0.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BottomBarBinding

class ItemBindingViewHolder(val binding: BottomBarBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object{
     const val viewType =0
    }}
