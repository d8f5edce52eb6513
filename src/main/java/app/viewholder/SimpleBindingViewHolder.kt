/*
 * Wraps a CourseChipBinding as a list row, with its root as the item view and view type 0.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseChipBinding

class SimpleBindingViewHolder(val binding: CourseChipBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object{
     const val viewType =0
    }}
