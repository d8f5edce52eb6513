/*
 * Shows paged learning-path items in a RecyclerView and can add one footer row after them when
 * hasFooter is set. getItemCount and getItemViewType place that footer at the last position.
 * onCreateViewHolder inflates either a card or a progress layout for the matching type.
 * onBindViewHolder fills each card from the item's progress code, newStatus flag and counts, and
 * writes enrolled back onto the item. Clicks on a card's header and on the card itself go to the
 * two constructor callbacks.
 */
package app.learningpath2

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.CardItemBinding2
import app.databinding.ProgressTextBinding
import app.learningpath.data.LearningPathDiffCallback
import app.ui.leftCornersModel
import app.ui.resourceDimension
import app.ui.rightCornersBuilder
import app.util.CommonUtils
import app.util.loadImageFromUrl
import app.views.setTextColorFromContext
import com.syrenor.upskill.R
import com.syrenor.upskill.model.BrowseLearningPath

// Learning path list
class LearningPathAdapter(
        private val itemClickListener: (BrowseLearningPath) -> Unit,
        private val copyListener: (String, String) -> Unit
) : PagingDataAdapter<BrowseLearningPath, RecyclerView.ViewHolder>(LearningPathDiffCallback()) {

    /**
     * The two view types must stay distinct. onCreateViewHolder throws for any other value, so a
     * new row type needs its own constant and its own branch there.
     */
    private val footerViewType = 10
    private val itemViewType = 20

    /**
     * When true, one extra row is counted after the paged items, and that row is typed as the
     * footer.
     */
    var hasFooter: Boolean = false

    // Total count = data count + footer count
    override fun getItemCount(): Int {
        // For example, 5 loaded items with hasFooter true gives 6 rows, and the footer sits at
        // position 5.
        return super.getItemCount() + (if (hasFooter) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // itemCount here already includes the footer. With 5 items plus a footer, position 5 is
        // the footer and positions 0 to 4 are cards.
        return if (hasFooter && position == itemCount - 1) {
            footerViewType
        } else {
            itemViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            itemViewType -> {
                val binding = CardItemBinding2.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
           footerViewType -> {
                val binding = ProgressTextBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding)
            }
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is checked again so that the footer position is never passed to getItem, whose
        // range covers only the paged items.
        when (getItemViewType(position)) {
            itemViewType -> {
                val item = getItem(position)
                // When getItem returns null, nothing is bound and the recycled holder keeps
                // whatever it showed last.
                item?.let {
                    val itemHolder = holder as ItemViewHolder

                    // Round the corners of the learning path image
                    val cornerRadius = holder.itemView.resourceDimension(R.dimen.cornerRadius2)
                    // The avatar's shape is rebuilt on every bind from the cornerRadius dimension,
                    // so a recycled view never keeps a stale shape.
                    itemHolder.binding.avatar.apply {shapeAppearanceModel = rightCornersBuilder(this,0,cornerRadius,0,cornerRadius).leftCornersModel(0,cornerRadius,0,cornerRadius)
                    }

                    Log.d("FileUtils", "bindTo:lp ${item.name}")
                    itemHolder.binding.labelThree.text = item.learningPathLevel?.name
                    itemHolder.binding.avatar.loadImageFromUrl(
                            item.imageUrl,
                            R.drawable.course_placeholder
                    )
                    itemHolder.binding.labelTwo.text = item.name
                    // A non-empty progress marks the item enrolled and shows the icon and
                    // labelFour. The item object itself is changed, so enrolled reflects its most
                    // recent bind.
                    if (!item.progress.isNullOrEmpty()) {
                        item.enrolled = true
                        itemHolder.binding.icon.visibility = View.VISIBLE
                        itemHolder.binding.labelFour.visibility = View.VISIBLE
                        // Codes "0", "1" and "2" each set their own label text, colour and icon.
                        // "3" shows the container instead of the content layout. Any other
                        // non-empty string hides the container, the content layout and the title.
                        when (item.progress) {
                            "3" -> {
                                itemHolder.binding.container.visibility = View.VISIBLE
                                itemHolder.binding.contentLayout.visibility = View.GONE
                                itemHolder.binding.titleText.visibility = View.GONE
                            }

                            "2" -> {
                                itemHolder.binding.container.visibility = View.GONE
                                itemHolder.binding.titleText.visibility = View.GONE
                                itemHolder.binding.contentLayout.visibility = View.VISIBLE
                                itemHolder.binding.labelFour.text =
                                        itemHolder.itemView.context.getString(R.string.completed)
                                itemHolder.binding.contentLayout.visibility = View.VISIBLE
                                itemHolder.binding.labelFour.text =
                                        itemHolder.itemView.context.getString(R.string.completed)
                                itemHolder.binding.labelFour.setTextColorFromContext(itemHolder.itemView, R.color.completedColor)
                                itemHolder.binding.icon.setImageDrawable(ContextCompat.getDrawable(itemHolder.itemView.context, R.drawable.ic_success_icon))
                            }

                            "1" -> {
                                itemHolder.binding.container.visibility = View.GONE
                                itemHolder.binding.titleText.visibility = View.GONE
                                itemHolder.binding.contentLayout.visibility = View.VISIBLE
                                itemHolder.binding.labelFour.text =
                                        itemHolder.itemView.context.getString(R.string.in_progress)
                                itemHolder.binding.labelFour.setTextColorFromContext(itemHolder.itemView, R.color.in_progress_color)
                                itemHolder.binding.icon.setImageDrawable(ContextCompat.getDrawable(itemHolder.itemView.context, R.drawable.ic_progress_icon))
                            }

                            "0" -> {
                                itemHolder.binding.container.visibility = View.GONE
                                itemHolder.binding.titleText.visibility = View.GONE
                                itemHolder.binding.contentLayout.visibility = View.VISIBLE
                                itemHolder.binding.labelFour.text =
                                        itemHolder.itemView.context.getString(R.string.not_started)
                                itemHolder.binding.labelFour.setTextColorFromContext(itemHolder.itemView, R.color.not_started_color)
                                itemHolder.binding.icon.setImageDrawable(ContextCompat.getDrawable(itemHolder.itemView.context, R.drawable.ic_not_started_icon))
                            }

                            else -> {
                                itemHolder.binding.container.visibility = View.GONE
                                itemHolder.binding.contentLayout.visibility = View.GONE
                                itemHolder.binding.titleText.visibility = View.GONE
                            }
                        }
                    } else {
                        // An empty or null progress hides only the container and the content
                        // layout. The visibility of the icon and labelFour is left as it was.
                        item.enrolled = false
                        itemHolder.binding.container.visibility = View.GONE
                        itemHolder.binding.contentLayout.visibility = View.GONE
                    }



                    // This runs after the progress branches, so newStatus alone decides whether
                    // titleText is visible, whatever those branches set.
                    if (item.newStatus) {
                        itemHolder.binding.titleText.visibility = View.VISIBLE
                    } else {
                        itemHolder.binding.titleText.visibility = View.GONE
                    }


                    // Extra top margin for the first card
                    if (itemHolder.bindingAdapterPosition == 0) {
                        // Only the card at adapter position 0 gets the topMargin dimension. Every
                        // other position has defaultTopMargin restored, so a holder recycled away
                        // from the top loses the extra space.
                        val params =
                                itemHolder.binding.card.layoutParams as ViewGroup.MarginLayoutParams

                        params.topMargin =
                                itemHolder.binding.root.context.resources.getDimensionPixelSize(

                                        R.dimen.topMargin
                                )

                        itemHolder.binding.card.layoutParams = params
                    } else {
                        val params =
                                itemHolder.binding.card.layoutParams as ViewGroup.MarginLayoutParams
                        params.topMargin = itemHolder.defaultTopMargin
                        itemHolder.binding.card.layoutParams = params
                    }

                    val context = itemHolder.itemView.context
                    // The course and activity counts may be null when itemsCount is missing, and
                    // both are handed to the formatter as they are.
                    itemHolder.binding.labelOne.text = CommonUtils.formatCourseCounts(context, item.itemsCount?.course, item.itemsCount?.activity)

                    // The header click passes the item's id and name as strings and does not
                    // trigger the card click below.
                    itemHolder.binding.header.root.setOnClickListener { copyListener(item.id.toString(), item.name.toString()) }
                    itemHolder.binding.root.setOnClickListener { itemClickListener(item) }
                }
            }

            footerViewType -> {
                val footerHolder = holder as FooterViewHolder
                // The footer's text is hidden on every bind, so only the rest of the progress
                // layout stays visible.
                footerHolder.binding.textView.visibility = View.GONE
            }
        }
    }

    class ItemViewHolder(val binding: CardItemBinding2) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once from the freshly inflated layout params, before any bind changes them. This is
         * the value the binding code restores for cards that are not first.
         */
        val defaultTopMargin =
                (binding.card.layoutParams as ViewGroup.MarginLayoutParams).topMargin
    }

    inner class FooterViewHolder(val binding: ProgressTextBinding) :
            RecyclerView.ViewHolder(binding.root)

}
