/*
 * Binds Course items into profile_screen_layout rows. Each row shows an image with an 8dp corner
 * shape, the name, a score badge, the category and level, a progress status, a new label and the
 * shape column. Progress codes 0, 1 and 2 pick the label text, text color and dot icon, and any
 * other code, or no progress, hides the status. The holder's hasProgress flag is rewritten on
 * every bind. A click on the toolbar container reports the course to courseCopyListener through
 * MultiClickListener, and a click on the row goes to courseListener through ActionClickListener,
 * which also receives the holder.
 */
package app.listing

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.R
import app.course.adapter.MultiClickListener
import app.databinding.ProfileScreenLayoutBinding
import R.MultiRoleHelper
import app.util.loadShapeable
import app.views.inflateBinding
import app.views.setTextColorFromContext
import app.views.setImageFromContext
import com.syrenor.upskill.model.Course
import dashboard.ActionClickListener

class CourseAdapter(
    val courseListener: (Course, Boolean) -> Unit,
    val courseCopyListener: (String?, String?, Boolean, String?, String?) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read on every bind; the caller assigns it directly and must notify the adapter for changes
     * to show.
     */
    var courses: ArrayList<Course> = arrayListOf()

    override fun getItemCount(): Int {
        return courses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only CourseViewHolder is created, so the cast holds.
        val itemViewHolder = (holder as CourseViewHolder)
        val item = courses[position]

        // The dp_8 radius builds the shape set on the image before the image loads.
        MultiRoleHelper.resourceDimension(
            itemViewHolder.itemView, R.dimen.dp_8
        ).let { radius ->
            itemViewHolder.binding.image.shapeAppearanceModel = MultiRoleHelper.leftCornersModel(
                MultiRoleHelper.rightCornersBuilder(
                    itemViewHolder.binding.image, 0,
                    radius,
                    0,
                    radius
                ), 0, radius, 0, radius
            )
        }
        itemViewHolder.binding.image.loadShapeable(item.imageUrl, R.drawable.course_list_image)

        itemViewHolder.binding.labelText.text = item.name
        // Whole-number scores are shown without a fractional part
        val accuracy =
            item.creditScore?.toDoubleOrNull()?.let { if ((it % 1 * 100).toInt() == 0) it.toInt() else it }
                ?.toString()

        itemViewHolder.binding.profileBinding.apply {
            // The badge shows only for a positive score, so null, unparsable, zero and negative
            // scores hide it; the fallback to 0.0 applies only if the text fails to parse again.
            if (accuracy != null && (accuracy.toDoubleOrNull() ?: 0.0) > 0.0) {
                layout.visibility = View.VISIBLE
                textView.text = accuracy
            } else {
                layout.visibility = View.GONE
            }
        }

        // Both branches set the category unchanged, so a null or empty category leaves the text
        // empty.
        if (item.courseCategory != null && item.courseCategory?.isNotEmpty() == true) {
            itemViewHolder.binding.primaryText.text = item.courseCategory
        } else {
            itemViewHolder.binding.primaryText.text = item.courseCategory
        }
        // Same as the category: the level is set as is in either branch.
        if (item.courseLevel != null && item.courseLevel?.isNotEmpty() == true) {
            itemViewHolder.binding.secondaryText.text = item.courseLevel
        } else {
            itemViewHolder.binding.secondaryText.text = item.courseLevel
        }

        if (item.progress != null) {
            itemViewHolder.hasProgress = true
            // A course with a progress value never shows the new label, whatever its newStatus is.
            itemViewHolder.binding.titleText.visibility = View.GONE
            // Every status branch sets visibility, text, color and icon, so a recycled row shows
            // none of the earlier item's status.
            when (item.progress) {
                0 -> {
                    itemViewHolder.binding.badge.visibility = View.VISIBLE
                    itemViewHolder.binding.valueText.visibility = View.VISIBLE
                    itemViewHolder.binding.valueText.text =
                        itemViewHolder.itemView.context.getString(R.string.lbl_not_started)
                    setTextColorFromContext(
                        itemViewHolder.itemView, R.color.status_grey, itemViewHolder.binding.valueText
                    )
                    setImageFromContext(
                        itemViewHolder.binding.badge,
                        R.drawable.ic_dot_not_start,
                        itemViewHolder.itemView
                    )
                }
                1 -> {
                    itemViewHolder.binding.badge.visibility = View.VISIBLE
                    itemViewHolder.binding.valueText.visibility = View.VISIBLE
                    itemViewHolder.binding.valueText.text =
                        itemViewHolder.itemView.context.getString(R.string.in_progress)
                    setTextColorFromContext(
                        itemViewHolder.itemView, R.color.session_blue, itemViewHolder.binding.valueText
                    )
                    setImageFromContext(
                        itemViewHolder.binding.badge,
                        R.drawable.ic_dot_in_progress,
                        itemViewHolder.itemView
                    )
                }
                2 -> {
                    itemViewHolder.binding.badge.visibility = View.VISIBLE
                    itemViewHolder.binding.valueText.visibility = View.VISIBLE
                    itemViewHolder.binding.valueText.text =
                        itemViewHolder.itemView.context.getString(R.string.completed)
                    setTextColorFromContext(
                        itemViewHolder.itemView, R.color.completed_purple, itemViewHolder.binding.valueText
                    )
                    setImageFromContext(
                        itemViewHolder.binding.badge,
                        R.drawable.ic_dot_complete,
                        itemViewHolder.itemView
                    )
                }
                else -> {
                    itemViewHolder.hasProgress = false
                    itemViewHolder.binding.badge.visibility = View.GONE
                    itemViewHolder.binding.valueText.visibility = View.GONE
                }
            }
        } else {
            itemViewHolder.hasProgress = false
            itemViewHolder.binding.badge.visibility = View.GONE
            itemViewHolder.binding.valueText.visibility = View.GONE

            // titleText shows only for new courses without progress; rows with progress hide it.
            if (item.newStatus == true) {
                itemViewHolder.binding.titleText.visibility = View.VISIBLE
            } else {
                itemViewHolder.binding.titleText.visibility = View.GONE
            }
        }

        // Only the toolbar container reports to courseCopyListener; the rest of the row goes to
        // courseListener below.
        itemViewHolder.binding.toolbarBinding.container.setOnClickListener(
            MultiClickListener(24, courseCopyListener, item)
        )

        // The holder is passed along, so the listener can read holder state such as hasProgress.
        itemViewHolder.itemView.setOnClickListener(
            ActionClickListener(
                itemViewHolder, 6, courseListener, item
            )
        )
        // With three items the first two rows show the column, and with two items only the first
        // does; the last row never does. Every other row hides it.
        itemViewHolder.itemView.findViewById<View>(R.id.shapeColumn).visibility = View.GONE
        // Worked case: with one course, or four or more, every row keeps the column hidden.
        if (courses.size == 3) {
            when (position) {
                0 -> itemViewHolder.itemView.findViewById<View>(R.id.shapeColumn).visibility = View.VISIBLE
                1 -> itemViewHolder.itemView.findViewById<View>(R.id.shapeColumn).visibility = View.VISIBLE
            }
        } else if (courses.size == 2 && position == 0) {
            itemViewHolder.itemView.findViewById<View>(R.id.shapeColumn).visibility = View.VISIBLE
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = inflateBinding<ProfileScreenLayoutBinding>(
            R.layout.profile_screen_layout, parent, parent, "parent", false
        )
        return CourseViewHolder(binding)
    }


    class CourseViewHolder(val binding: ProfileScreenLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds whether the bound course shows a progress status; rewritten on each bind so
         * recycled holders match their current item.
         */
        var hasProgress: Boolean = false
    }

}
