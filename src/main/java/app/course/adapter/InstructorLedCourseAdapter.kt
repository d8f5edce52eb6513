/*
 * Pages instructor-led courses into a RecyclerView and can append a single loading row after them.
 * showLoader decides whether getItemCount adds that row, getItemViewType marks the final position
 * as the loading type, and onCreateViewHolder and onBindViewHolder then build and fill a
 * CourseViewHolder or LoadingViewHolder for each type. Course rows show a rounded cover, credit
 * score, instructors, a date range and either the full label or the location, with clicks handed
 * to ClickDispatcher and MultiClickListener. Row identity and change detection come from
 * InstructorLedCourseDiffCallback.
 */
package app.course.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseCardBinding3
import app.databinding.ProgressTextBinding
import app.observers.CourseDataCallback
import app.observers.DialogLauncher
import app.util.loadShapeable
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.InstructorLedCourse
import datetime.TimeUtils

class InstructorLedCourseAdapter(
    val courseClickListener: CourseDataCallback,
    val copyListener: DialogLauncher,
) :
    PagingDataAdapter<InstructorLedCourse, RecyclerView.ViewHolder>(
        InstructorLedCourseDiffCallback(),
    ) {

    /**
     * Setting this does not notify RecyclerView by itself, so the extra row appears or disappears
     * only once the adapter is refreshed.
     */
    var showLoader: Boolean = false

    /**
     * Distinct codes for the two row types; onCreateViewHolder throws for any other value.
     */
    val loadingViewType = 10
    val courseViewType = 20

    override fun getItemCount(): Int {
        // With 5 paged courses and showLoader true this returns 6, position 5 being the loader.
        return super.getItemCount() + if (showLoader) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // itemCount already includes the loader row, so only the final position gets the loading
        // type; with 6 items that is position 5.
        return if (showLoader && position == itemCount - 1) loadingViewType else courseViewType
    }

    inner class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun hideIndicator() {
            // Only the text of the progress layout is hidden; if no binding is attached to the
            // view, getBinding returns null and nothing changes.
            DataBindingUtil.getBinding<ProgressTextBinding>(itemView)?.textView?.visibility = View.GONE
        }
    }

    class CourseViewHolder(val binding: CourseCardBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the freshly inflated layout, before any bind alters it, so rows other
         * than the first can restore the original margin.
         */
        val baseTopMargin =
            (binding.courseCard.layoutParams as ViewGroup.MarginLayoutParams).topMargin
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            courseViewType -> {
                // Paging can return null for a placeholder; the row then keeps whatever it showed
                // before.
                val item = getItem(position) ?: return
                val viewHolder = holder as CourseViewHolder
                // All four corners get the same radius from _13sdp, rebuilt from the current shape
                // model on each bind.
                val radius = viewHolder.itemView.resources.getDimension(R.dimen._13sdp)
                val imgCourse = viewHolder.binding.coverImage
                imgCourse.shapeAppearanceModel = imgCourse.shapeAppearanceModel.toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                    .build()
                viewHolder.binding.coverImage.loadShapeable(item.imageUrl, R.drawable.image)
                viewHolder.binding.subtitleText.text = item.ilcName
                val creditValue = item.creditScore?.toDoubleOrNull()
                // whole numbers are shown without a decimal part
                val score = if (creditValue != null) {
                    // The fractional part times 100 is truncated: 3.0 gives 0 and shows 3, 2.5
                    // gives 50 and shows 2.5, and 2.004 gives 0.4, truncated to 0, so it shows 2.
                    if ((creditValue % 1 * 100).toInt() == 0) {
                        creditValue.toInt().toString()
                    } else {
                        creditValue.toString()
                    }
                } else {
                    null
                }
                val includeStatus = viewHolder.binding.includeStatus
                // A missing, unparsable, zero or negative score hides the status layout.
                if (score != null && (score.toDoubleOrNull() ?: 0.0) > 0.0) {
                    includeStatus.layout.visibility = View.VISIBLE
                    includeStatus.textView.text = score
                } else {
                    includeStatus.layout.visibility = View.GONE
                }
                val instructors = item.instructors
                // Instructors are joined with a comma and space, so [A] gives A and [A, B, C]
                // gives A, B, C; a null or empty list leaves the text empty.
                viewHolder.binding.dateText.text = buildString {
                    if (instructors != null && instructors.size == 1) {
                        append(instructors[0])
                    } else if (instructors != null) {
                        instructors.forEachIndexed { index, instructor ->
                            append(instructor)
                            if (index < instructors.size - 1) append(", ")
                        }
                    }
                }
                // Dates are parsed from year-month-day text and reformatted as day, short month
                // name and year; a missing date leaves that value null.
                val startDate = item.courseStartDate
                    ?.let { TimeUtils.parseDate(it, "yyyy-MM-dd") }
                    ?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                val endDate = item.courseEndDate
                    ?.let { TimeUtils.parseDate(it, "yyyy-MM-dd") }
                    ?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                viewHolder.binding.titleText.text = "$startDate - $endDate"
                // Only an explicit true counts as full; null or false shows the location in white
                // instead of the red full label.
                val isFull = item.isAttendeeLimit == true
                val iconImage = viewHolder.binding.iconImage
                val arrowImage = viewHolder.binding.arrowImage
                val priceText = viewHolder.binding.priceText
                if (isFull) {
                    arrowImage.isVisible = true
                    iconImage.isVisible = false
                    priceText.setTextColor(
                        viewHolder.itemView.context.getColor(R.color.alertColorRed),
                    )
                    priceText.text =
                        viewHolder.itemView.context.getString(R.string.full)
                } else {
                    iconImage.isVisible = true
                    arrowImage.isVisible = false
                    priceText.setTextColor(
                        viewHolder.itemView.context.getColor(R.color.colorWhite),
                    )
                    priceText.text = item.location
                }
                // The header container and the whole card get separate listeners;
                // MultiClickListener receives kind 0, the copy listener and the item.
                viewHolder.binding.includeHeader.container.setOnClickListener(
                    MultiClickListener(0, copyListener, item)
                )
                // Both branches set the margin because holders are recycled: without the else, a
                // holder first bound at position 0 would keep the 6sdp margin at later positions.
                if (viewHolder.bindingAdapterPosition == 0) {
                    val layoutParams =
                        viewHolder.binding.courseCard.layoutParams
                            as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = viewHolder.binding.root.context.resources
                        .getDimensionPixelSize(R.dimen._6sdp)
                    viewHolder.binding.courseCard.layoutParams = layoutParams
                } else {
                    val layoutParams =
                        viewHolder.binding.courseCard.layoutParams
                            as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = viewHolder.baseTopMargin
                    viewHolder.binding.courseCard.layoutParams = layoutParams
                }
                // With kind 0, ClickDispatcher passes this item to courseClickListener, cast to a
                // function that takes the course.
                viewHolder.binding.root.setOnClickListener(
                    ClickDispatcher(0, courseClickListener, item)
                )
            }

            loadingViewType -> {
                (holder as LoadingViewHolder).hideIndicator()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Must accept every value getItemViewType can return; any other view type throws
        // IllegalArgumentException.
        return when (viewType) {
            courseViewType -> {
                val binding =
                    CourseCardBinding3.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                CourseViewHolder(binding)
            }
            loadingViewType -> {
                val binding =
                    ProgressTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                LoadingViewHolder(binding.root)
            }

            else -> throw IllegalArgumentException("unknown view type")
        }
    }
}
