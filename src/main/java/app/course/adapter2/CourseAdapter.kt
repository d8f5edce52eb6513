/*
 * Displays paged Course items in a RecyclerView using one of three row layouts, plus an optional
 * footer row after the last course. getItemViewType picks the row kind from the course's archived
 * and completed flags and from showFooter. onCreateViewHolder inflates the matching binding into
 * an inner holder, and onBindViewHolder fills that holder from the course. getItemCount and
 * getItemViewType both read showFooter, so they agree that the footer is the last position.
 */
package app.course.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.data.CourseDiffCallback
import app.databinding.ItemDetailBinding3
import app.databinding.PriceCardLayoutBinding
import app.databinding.ProfileHeaderBinding2
import app.databinding.ProgressTextBinding
import app.util.CommonUtils
import app.util.loadShapeable
import app.observers.ViewClickHandler
import app.book2.MultiClickListener
import dashboard.ActionClickListener
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Course

class CourseAdapter(
    private val showProgress: Boolean
) : PagingDataAdapter<Course, RecyclerView.ViewHolder>(CourseDiffCallback()) {
    /**
     * View type codes returned by getItemViewType and switched on when creating and binding rows;
     * they only need to differ from each other.
     */
    private val TYPE_ACTIVE: Int = 20
    private val TYPE_ARCHIVED: Int = 30
    private val TYPE_COMPLETED: Int = 40
    private val TYPE_FOOTER: Int = 10
    /**
     * When true, getItemCount reports one position beyond the paged courses, and getItemViewType
     * maps that last position to the footer.
     */
    var showFooter: Boolean = false
    var showEmpty: Boolean = false

    /**
     * The footer test comes first because that position has no course. Archived wins over
     * completed, and a null item such as a placeholder counts as active. Example: 5 courses with
     * showFooter true give itemCount 6, so position 5 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showFooter && position == itemCount - 1)
            TYPE_FOOTER
        else
            if (getItem(position)?.isArchived == true) TYPE_ARCHIVED
            else if (getItem(position)?.isCompleted == true) TYPE_COMPLETED
            else TYPE_ACTIVE

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Each view type maps to exactly one binding and holder class. onBindViewHolder casts the
        // holder using the same mapping, so the two must change together.
        return when (viewType) {
            TYPE_ACTIVE -> {
                val binding = ItemDetailBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
                CourseViewHolder(binding)
            }
            TYPE_ARCHIVED -> {
                val binding = PriceCardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CourseCompactViewHolder(binding)
            }
            TYPE_COMPLETED -> {
                val binding = ProfileHeaderBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                CourseSimpleViewHolder(binding)
            }
            TYPE_FOOTER -> {
                val binding = ProgressTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("unknown view type")
            }
        }
    }

    override fun getItemCount(): Int {
        // super.getItemCount counts only the paged courses and the footer adds one, so 12 courses
        // plus the footer give 13.
        return super.getItemCount() + (if (showFooter) 1 else 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the position with the same rules used when the holder was
        // created, and the cast in each branch relies on that.
        val type = getItemViewType(position)
        when (type) {
            TYPE_ACTIVE -> {
                // A null course, such as a placeholder that has not loaded yet, is left unbound.
                val item = getItem(position) ?: return
                holder as CourseViewHolder
                val binding = holder.binding
                // getDimension returns the radius resource converted to pixels as a float.
                val radius = holder.itemView.context.resources.getDimension(R.dimen.size_24dp)
                // Round all four corners of the course image
                val shapeBuilder = binding.imageView.shapeAppearanceModel.toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                val filledCornerShape = shapeBuilder
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                    .build()
                val imageView = binding.imageView
                // A new shape model is assigned on every bind, replacing whatever shape a reused
                // view had.
                imageView.shapeAppearanceModel = filledCornerShape
                imageView.loadShapeable(item.imageUrl, R.drawable.default_course_image)
                binding.noteText.text = item.name
                binding.valueText.text = item.category
                // A type equal to instructor_led, ignoring case, shows subtitleText and hides
                // titleText, and every other type does the reverse. Both branches set both views
                // because holders are reused for different courses.
                val isBlended = item.type.equals("instructor_led", ignoreCase = true)
                if (isBlended) {
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.titleText.visibility = View.GONE
                } else {
                    binding.subtitleText.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                }
                binding.apply {
                    // Only an explicit true shows the overdue label; any other value hides it.
                    val isOverDue = item.isOverDue == true
                    labelText.visibility = if (isOverDue) View.VISIBLE else View.GONE
                }
                // Active rows get an ActionClickListener carrying the holder, the code 3, this
                // adapter and the course.
                binding.root.setOnClickListener(ActionClickListener(holder, 3, this@CourseAdapter, item))
                binding.container.apply {
                    // Shown only when the adapter was built with showProgress and progress is
                    // non-zero. For progress 45, "45" and "%" are each passed through
                    // CommonUtils.boldLeading with lengths 2 and 1, followed by a space and the
                    // completed string.
                    if (showProgress && item.progress != 0) {
                        visibility = View.VISIBLE
                        val value = item.progress.toString()
                        val progressText =
                            CommonUtils.boldLeading(item.progress.toString().length, value)
                                .append(CommonUtils.boldLeading(1, "%"))
                        progressText.append(" ")
                        progressText.append(binding.root.context.getString(R.string.completed))
                        holder.binding.hintText.text = progressText
                    } else {
                        // Hiding here resets a reused row that previously showed progress.
                        visibility = View.GONE
                    }
                }
            }
            // Archived rows repeat the active binding on the compact layout's views, without the
            // progress block, and use a MultiClickListener with code 2.
            TYPE_ARCHIVED -> {
                val item = getItem(position) ?: return
                holder as CourseCompactViewHolder
                val binding = holder.binding
                val radius = holder.itemView.context.resources.getDimension(R.dimen.size_24dp)
                val shapeBuilder = binding.avatar.shapeAppearanceModel.toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                val filledCornerShape = shapeBuilder
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                    .build()
                val imageView = binding.avatar
                imageView.shapeAppearanceModel = filledCornerShape
                imageView.loadShapeable(item.imageUrl, R.drawable.default_course_image)
                binding.amountText.text = item.name
                binding.dateText.text = item.category
                val isBlended = item.type.equals("instructor_led", ignoreCase = true)
                if (isBlended) {
                    binding.nameText.visibility = View.VISIBLE
                    binding.titleText.visibility = View.GONE
                } else {
                    binding.nameText.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                }
                val isOverDue = item.isOverDue == true
                binding.detailText.visibility = if (isOverDue) View.VISIBLE else View.GONE
                binding.root.setOnClickListener(MultiClickListener(holder, 2, this@CourseAdapter, item))
            }
            TYPE_COMPLETED -> {
                val item = getItem(position) ?: return
                holder as CourseSimpleViewHolder
                val binding = holder.binding
                // Completed rows use a smaller radius resource and show no overdue label and no
                // progress. They attach a ViewClickHandler with code 21, which receives no course.
                val radius = holder.itemView.context.resources.getDimension(R.dimen.size_16dp)
                val shapeBuilder = binding.image.shapeAppearanceModel.toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                val filledCornerShape = shapeBuilder
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                    .build()
                val imageView = binding.image
                imageView.shapeAppearanceModel = filledCornerShape
                imageView.loadShapeable(item.imageUrl, R.drawable.default_course_image)
                binding.footerText.text = item.name
                binding.detailText.text = item.category
                val isBlended = item.type.equals("instructor_led", ignoreCase = true)
                if (isBlended) {
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.titleText.visibility = View.GONE
                } else {
                    binding.subtitleText.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                }
                binding.root.setOnClickListener(ViewClickHandler(holder, 21))
            }
            TYPE_FOOTER -> {
                holder as LoadingViewHolder
                val header = holder.binding
                val textView = header.textView
                // The footer's text view is hidden on every bind; nothing else in the footer is
                // changed.
                textView.visibility = View.GONE
            }
            else -> {
                // no-op
            }
        }
    }

    inner class CourseViewHolder(val binding: ItemDetailBinding3) :
        RecyclerView.ViewHolder(binding.root)

    inner class CourseCompactViewHolder(val binding: PriceCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CourseSimpleViewHolder(val binding: ProfileHeaderBinding2) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ProgressTextBinding) :
        RecyclerView.ViewHolder(binding.root)

}
