package app.course.adapter2

import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import app.common.CopyClickListener
import app.coursedetail.ClickDispatcher
import app.data.CourseDiffCallback
import app.databinding.ProfileCardBinding
import app.databinding.ProgressTextBinding
import app.util.loadWithPlaceholder

import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Course

class CoursePagingAdapter(val onCourseClick: (Course) -> Unit, val onCourseAction: (String, String, String, String, Boolean) -> Unit) : PagingDataAdapter<Course, RecyclerView.ViewHolder>(
    CourseDiffCallback()) {
    /**
     * The two type ids must differ. onCreateViewHolder rejects any other value.
     */
    val loadingViewType = 10
    val courseViewType = 20

    var hasLoadingFooter = false

    // While the footer is shown it takes the last position
    override fun getItemViewType(position: Int): Int {
        // itemCount already includes the footer, so with 20 courses there are 21 rows and row 20
        // is the footer.
        return if (hasLoadingFooter && position == itemCount - 1) {
            loadingViewType
        } else {
            courseViewType
        }
    }

    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // The footer row is added on top of the paged count only while hasLoadingFooter is true.
        return if (hasLoadingFooter) itemCount + 1 else itemCount
    }

    class CourseViewHolder(val binding : ProfileCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: Course,
            listener: (Course) -> Unit,
            copyListener: (String, String, String, String, Boolean) -> Unit
        ) {
            with(binding) {
                val cornerRadius = itemView.context.resources.getDimension(R.dimen.course_image_corner_radius)
                // All four corners of the course image use the same radius from resources.
                imgCourse.shapeAppearanceModel = imgCourse.shapeAppearanceModel.toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    .build()
                imgCourse.loadWithPlaceholder(item.imageUrl, R.drawable.course_placeholder)
                txtCourseName.text = item.name

                // Whole credit scores are shown without decimals
                val creditScore = item.creditScore?.toDoubleOrNull()?.let { score ->
                    if ((score % 1 * 100).toInt() == 0) score.toInt().toString() else score.toString()
                }
                if (creditScore != null) {
                    // A credit of zero or below hides the credit badge, the same as a missing or
                    // unparsable score.
                    if ((creditScore.toDoubleOrNull() ?: 0.0) > 0.0) {
                        creditLayout.creditContainer.visibility = View.VISIBLE
                        creditLayout.txtCredit.text = creditScore
                    } else {
                        creditLayout.creditContainer.visibility = View.GONE
                    }
                } else {
                    creditLayout.creditContainer.visibility = View.GONE
                }

                // Only the first row gets the extra top margin.
                if (bindingAdapterPosition == 0) {
                    val params = cardContainer.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = root.context.resources.getDimensionPixelSize(R.dimen.first_item_top_margin)
                    cardContainer.layoutParams = params
                }

                // An empty or null category falls back to courseCategory; level falls back to
                // courseLevel in the same way.
                if (!item.category.isNullOrEmpty()) {
                    txtCategory.text = item.category
                } else {
                    txtCategory.text = item.courseCategory
                }

                if (!item.level.isNullOrEmpty()) {
                    txtLevel.text = item.level
                } else {
                    txtLevel.text = item.courseLevel
                }

                // An overdue course shows only the overdue label, which overrides both the status
                // and the new label.
                if (item.isOverDue == true) {
                    overdueLabel.visibility = View.VISIBLE
                    imgStatus.visibility = View.GONE
                    txtStatus.visibility = View.GONE
                    newLabel.visibility = View.GONE
                } else {
                    overdueLabel.visibility = View.GONE
                    // Status codes "0", "1" and "2" each get their own text, colour and icon. Any
                    // other code hides the status icon and text.
                    if (!item.status.isNullOrEmpty()) {
                        newLabel.visibility = View.GONE
                        when (item.status) {
                            "0" -> {
                                imgStatus.visibility = View.VISIBLE
                                txtStatus.visibility = View.VISIBLE
                                txtStatus.text = itemView.context.getString(R.string.course_status_0)
                                txtStatus.setTextColor(itemView.context.getColor(R.color.course_status_0))
                                imgStatus.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_course_status_0))
                            }
                            "1" -> {
                                imgStatus.visibility = View.VISIBLE
                                txtStatus.visibility = View.VISIBLE
                                txtStatus.text = itemView.context.getString(R.string.course_status_1)
                                txtStatus.setTextColor(itemView.context.getColor(R.color.course_status_1))
                                imgStatus.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_course_status_1))
                            }
                            "2" -> {
                                imgStatus.visibility = View.VISIBLE
                                txtStatus.visibility = View.VISIBLE
                                txtStatus.text = itemView.context.getString(R.string.course_status_2)
                                txtStatus.setTextColor(itemView.context.getColor(R.color.course_status_2))
                                imgStatus.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_course_status_2))
                            }
                            else -> {
                                imgStatus.visibility = View.GONE
                                txtStatus.visibility = View.GONE
                            }
                        }
                    } else {
                        imgStatus.visibility = View.GONE
                        txtStatus.visibility = View.GONE
                        if (item.newStatus == true) {
                            newLabel.visibility = View.VISIBLE
                        } else {
                            newLabel.visibility = View.GONE
                        }
                    }
                }

                copyLayout.btnCopy.setOnClickListener(CopyClickListener(14, copyListener, item))
                itemView.setOnClickListener(ClickDispatcher(listener, 2, item, this@CourseViewHolder))
            }
        }
    }

    inner class LoadingViewHolder(val binding : ProgressTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun hideIndicator(){
            // On bind, the footer hides its text view.
            binding.textView.visibility = View.GONE
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatching on view type keeps the footer position away from getItem, which only covers
        // paged items.
        when(getItemViewType(position)){
            loadingViewType -> {
                (holder as LoadingViewHolder).hideIndicator()
            }
            courseViewType -> {
                val courseHolder = holder as CourseViewHolder
                courseHolder.apply {
                    // Paging returns null for placeholders that have not loaded yet, and binding
                    // is skipped for them.
                    val course = getItem(position)
                    if (course != null) {
                        bind(course, onCourseClick, onCourseAction)
                    }
                }
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            courseViewType -> {
                CourseViewHolder(ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            loadingViewType -> {
                LoadingViewHolder(ProgressTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                throw IllegalArgumentException("unknown view type")
            }
        }
    }
}
