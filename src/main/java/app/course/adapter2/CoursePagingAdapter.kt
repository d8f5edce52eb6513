/*
 * Shows paged courses as cards, with an optional loading footer row after the last course.
 * PagingDataAdapter supplies the items and compares them with CourseDiffCallback. hasLoadingFooter
 * adds one extra position, which getItemCount and getItemViewType both account for so that
 * onCreateViewHolder builds the matching holder. Course rows bind through CourseViewHolder.bind,
 * which fills the card and sends the toolbar and whole-card clicks to the two constructor
 * callbacks.
 */
package app.course.adapter2

import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import app.common.CopyClickListener
import app.data.CourseDiffCallback
import app.databinding.ProfileCardBinding
import app.databinding.ProgressTextBinding
import app.util.loadWithPlaceholder

import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Course

class CoursePagingAdapter(val onCourseClick: (Course) -> Unit, val onCourseAction: (String?, String?, Boolean?, String, String?) -> Unit) : PagingDataAdapter<Course, RecyclerView.ViewHolder>(
    CourseDiffCallback()) {
    /**
     * The two codes only need to differ from each other; any other type makes onCreateViewHolder
     * throw.
     */
    val loadingViewType = 10
    val courseViewType = 20

    /**
     * Toggling this changes the count by one, so RecyclerView needs a matching insert or remove
     * notification for the footer position.
     */
    var hasLoadingFooter = false

    // While the footer is shown it takes the last position
    override fun getItemViewType(position: Int): Int {
        return if (hasLoadingFooter && position == itemCount - 1) {
            loadingViewType
        } else {
            courseViewType
        }
    }

    /**
     * With 5 loaded courses and the footer on this returns 6, and position 5 is the footer.
     */
    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        return if (hasLoadingFooter) itemCount + 1 else itemCount
    }

    class CourseViewHolder(val binding : ProfileCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once from the inflated layout so that a recycled holder moved away from position 0
         * can restore the layout's own margin.
         */
        private val defaultTopMargin = (binding.card.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        fun bind(
            item: Course,
            listener: (Course) -> Unit,
            copyListener: (String?, String?, Boolean?, String, String?) -> Unit
        ) {
            with(binding) {
                // All four corners get the same radius from resources, reapplied on each bind.
                val cornerRadius = itemView.context.resources.getDimension(R.dimen.course_image_corner_radius)
                avatar.shapeAppearanceModel = avatar.shapeAppearanceModel.toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    .build()
                avatar.loadWithPlaceholder(item.imageUrl, R.drawable.course_placeholder)
                titleText.text = item.name

                // Whole credit scores are shown without decimals
                val creditScore = item.creditScore?.toDoubleOrNull()?.let { score ->
                    if ((score % 1 * 100).toInt() == 0) score.toInt().toString() else score.toString()
                }
                // creditScore is the text built above: 4.0 gives 4 and 3.5 gives 3.5, because 0.5
                // times 100 is 50. Only a value above zero shows the score layout, so 0, negatives
                // and unparsable text hide it.
                if (creditScore != null) {
                    if ((creditScore.toDoubleOrNull() ?: 0.0) > 0.0) {
                        profileBinding.layout.visibility = View.VISIBLE
                        profileBinding.textView.text = creditScore
                    } else {
                        profileBinding.layout.visibility = View.GONE
                    }
                } else {
                    profileBinding.layout.visibility = View.GONE
                }

                val params = card.layoutParams as ViewGroup.MarginLayoutParams
                // The first row gets first_item_top_margin and every other row the saved default.
                // Setting the margin in both cases keeps recycled holders correct.
                params.topMargin = if (bindingAdapterPosition == 0) {
                    root.context.resources.getDimensionPixelSize(R.dimen.first_item_top_margin)
                } else {
                    defaultTopMargin
                }
                card.layoutParams = params

                // category and level fall back to courseCategory and courseLevel when they are
                // null or empty.
                if (!item.category.isNullOrEmpty()) {
                    subtitleText.text = item.category
                } else {
                    subtitleText.text = item.courseCategory
                }

                if (!item.level.isNullOrEmpty()) {
                    firstText.text = item.level
                } else {
                    firstText.text = item.courseLevel
                }

                // Overdue takes precedence and shows only thirdText. Otherwise a non-empty status
                // picks a styled label for 0, 1 or 2 and hides anything else; only when there is
                // no status does newStatus decide fourthText.
                if (item.isOverDue == true) {
                    thirdText.visibility = View.VISIBLE
                    icon.visibility = View.GONE
                    secondText.visibility = View.GONE
                    fourthText.visibility = View.GONE
                } else {
                    thirdText.visibility = View.GONE
                    if (!item.status.isNullOrEmpty()) {
                        fourthText.visibility = View.GONE
                        // Each known code pairs a string, a text colour and an icon with the same
                        // suffix; codes are compared as strings, so 1 and 01 differ.
                        when (item.status) {
                            "0" -> {
                                icon.visibility = View.VISIBLE
                                secondText.visibility = View.VISIBLE
                                secondText.text = itemView.context.getString(R.string.course_status_0)
                                secondText.setTextColor(itemView.context.getColor(R.color.course_status_0))
                                icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_course_status_0))
                            }
                            "1" -> {
                                icon.visibility = View.VISIBLE
                                secondText.visibility = View.VISIBLE
                                secondText.text = itemView.context.getString(R.string.course_status_1)
                                secondText.setTextColor(itemView.context.getColor(R.color.course_status_1))
                                icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_course_status_1))
                            }
                            "2" -> {
                                icon.visibility = View.VISIBLE
                                secondText.visibility = View.VISIBLE
                                secondText.text = itemView.context.getString(R.string.course_status_2)
                                secondText.setTextColor(itemView.context.getColor(R.color.course_status_2))
                                icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_course_status_2))
                            }
                            else -> {
                                icon.visibility = View.GONE
                                secondText.visibility = View.GONE
                            }
                        }
                    } else {
                        icon.visibility = View.GONE
                        secondText.visibility = View.GONE
                        if (item.newStatus == true) {
                            fourthText.visibility = View.VISIBLE
                        } else {
                            fourthText.visibility = View.GONE
                        }
                    }
                }

                // CopyClickListener receives code 14, the five-argument callback and the course;
                // the card click passes the course straight to listener.
                toolbarBinding.container.setOnClickListener(CopyClickListener(14, copyListener, item))
                itemView.setOnClickListener { listener(item) }
            }
        }
    }

    /**
     * The footer row's only bind step hides its textView.
     */
    inner class LoadingViewHolder(val binding : ProgressTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun hideIndicator(){
            binding.textView.visibility = View.GONE
        }
    }
    /**
     * Dispatching on getItemViewType keeps the footer position away from getItem. A null course,
     * which paging returns for a placeholder, leaves the holder unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            loadingViewType -> {
                (holder as LoadingViewHolder).hideIndicator()
            }
            courseViewType -> {
                val courseHolder = holder as CourseViewHolder
                courseHolder.apply {
                    val course = getItem(position)
                    if (course != null) {
                        bind(course, onCourseClick, onCourseAction)
                    }
                }
            }
        }
    }



    /**
     * Rows are inflated without attaching to parent, because RecyclerView adds them itself.
     */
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
