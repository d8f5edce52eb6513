/*
 * Shows course search results as rows in a RecyclerView, or a single "no results" row when there
 * are no courses. The courses list drives both getItemViewType and getItemCount, so the row count
 * and the view type passed to onCreateViewHolder always agree. onBindViewHolder then casts to the
 * matching holder and fills it. Callers assign courses directly, and the property runs no refresh
 * logic of its own.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarBinding
import app.databinding.TitleBinding3
import app.util.loadShapeable
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.SearchCourseItem

class CourseSearchAdapter(private val onCourseClick: (SearchCourseItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not redraw anything, so a notify call on the adapter must follow.
     */
    var courses: ArrayList<SearchCourseItem> = arrayListOf()

    /**
     * Every position gets the same type: 1 when any course exists and 0 otherwise. This pairs with
     * getItemCount returning 1 for the empty row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            courses.isNotEmpty() -> 1 // Course view
            else -> 0 // Empty view
        }
    }

    /**
     * An empty list still yields one row. For example, 0 courses give 1 empty row and 4 courses
     * give 4 course rows.
     */
    override fun getItemCount(): Int {
        return when {
            courses.isNotEmpty() -> courses.size
            else -> 1 // Show empty item view
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val binding =
                TitleBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = EmptyViewHolder(binding)
        } else {
            val binding =
                AvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = CourseViewHolder(binding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Rechecks the type from the list so the cast below matches the holder that
        // onCreateViewHolder built for this position.
        if (getItemViewType(position) == 1) {
            val holder = viewHolder as CourseViewHolder
            val course = courses[position]
            holder.bindData(course, onCourseClick)
        } else {
            val holder = viewHolder as EmptyViewHolder
            holder.bindData()
        }
    }


    private class CourseViewHolder(val binding: AvatarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(course: SearchCourseItem, onCourseClick: (SearchCourseItem) -> Unit) {
            // The corner radius is read from resources and reapplied on every bind, so a recycled
            // view keeps the rounded avatar shape.
            val radius =
                itemView.context.resources.getDimension(R.dimen.corner_radius)
            binding.avatar.shapeAppearanceModel = binding.avatar.shapeAppearanceModel.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, radius)
                .build()

            // A null isAvailable counts as unavailable. Such courses get light text and are
            // drawn at 40% opacity.
            binding.avatar.loadShapeable(
                course.imageUrlSmall,
                R.drawable.ic_course_thumb
            )
            if (course.isAvailable == true) {
                binding.avatar.alpha = 1f
                binding.username?.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.text_color_title)
                )
            } else {
                binding.username?.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.text_color_light)
                )
                binding.avatar.alpha = .4f
            }

            binding.username.text = course.name
            // Each bind replaces the click listener, so a recycled row reports the course it now
            // shows rather than an earlier one.
            binding.root.setOnClickListener {
                onCourseClick(course)
            }
        }

    }

    /**
     * [ViewHolder] for a empty item view.
     */
    private inner class EmptyViewHolder(val binding: TitleBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData() {
            binding.titleText.setText(R.string.no_results)
        }
    }

}
