/*
 * Shows a paged list of announcements in a RecyclerView, with an optional extra footer row for
 * loading progress. getItemCount adds that row when hasLoadingFooter is set, getItemViewType marks
 * the last position as the footer, and onCreateViewHolder inflates the layout that matches each
 * type. onBindViewHolder fills announcement rows and styles them by the item's viewed flag: viewed
 * items get the secondary background and muted text colours, unviewed ones the primary background
 * with header and accent colours. Both styles round the avatar, load the creator's image and
 * reformat the published date.
 */
package announcement.view

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.R
import app.announcements.AnnouncementDiffCallback
import app.databinding.ImageTextBindingBase
import app.databinding.ProgressTextBinding
import app.util.ItemClickListener
import app.util.loadPlain
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.model.AnnouncementData
import datetime.TimeUtils

class AnnouncementAdapter(context: String
) : PagingDataAdapter<AnnouncementData, RecyclerView.ViewHolder>(
    AnnouncementDiffCallback()
) {
     /**
      * Holder for the footer row; it wraps the progress_text binding inflated for loadingViewType.
      */
     inner class LoadingViewHolder(val binding: ProgressTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The two view-type values only need to differ, so that onCreateViewHolder and
     * onBindViewHolder can tell footer rows from announcement rows.
     */
    private val loadingViewType = 10
     /**
      * When true, one position is added after the paged items. For example, 5 loaded items give an
      * itemCount of 6, and position 5 is the footer.
      */
     var hasLoadingFooter = false
    private val itemViewType = 20

    class AnnouncementViewHolder(val binding: ImageTextBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * super.getItemCount counts only the paged items, so the footer is added on top of it
         * here.
         */
        return super.getItemCount() + if (hasLoadingFooter) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position can be the footer, and only while the flag is set. With the flag
        // off, every position is an announcement.
        return if (hasLoadingFooter && position == itemCount - 1) loadingViewType else itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewType = getItemViewType(position)
        if (viewType == itemViewType) {
            // Paging returns null for a position whose item is not loaded, such as a placeholder.
            // The row is then left with whatever it showed before.
            val data = getItem(position) ?: return
            // The cast holds because onCreateViewHolder builds an AnnouncementViewHolder for
            // itemViewType.
            with(holder as AnnouncementViewHolder) {
                binding.run {
                    val context: Context = root.context
                    val result = data.viewed
                    // Viewed announcements get the muted palette below, and unviewed ones get the
                    // stronger palette in the else branch.
                    if (result) {

                        container.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.secondary_background
                            )
                        )
                        // Despite the name, the same radius is applied to all four corners, so the
                        // avatar is rounded evenly.
                        val rightCornerRadius =
                            itemView.resources.getDimension(R.dimen.thin_material_corner)
                        avatar.shapeAppearanceModel = avatar.shapeAppearanceModel.toBuilder()
                            .setTopRightCorner(CornerFamily.ROUNDED, rightCornerRadius)
                            .setBottomRightCorner(CornerFamily.ROUNDED, rightCornerRadius)
                            .setBottomLeftCorner(CornerFamily.ROUNDED, rightCornerRadius)
                            .setTopLeftCorner(CornerFamily.ROUNDED, rightCornerRadius)
                            .build()
                        avatar.loadPlain(data.createdUserImageUrl)

                        titleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.secondary_text))
                        titleText.text = data.name
                        detailText.setTextColor(ContextCompat.getColor(itemView.context, R.color.tertiary_text))
                        detailText.text = data.description
                        subtitleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.tertiary_text))

                        val publishedDate = data.publishedDate
                        // The date is parsed as yyyy-MM-dd and then shown as day, short month name
                        // and year. If publishedDate is null, or parsing gives null, the subtitle
                        // is set to null and shows no text.
                        val value = publishedDate?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd") }
                        val formattedDate = value?.let { TimeUtils.formatDate("dd MMM yyyy", it) }

                        subtitleText.text = formattedDate

                        footerText.setTextColor(/* color = */
                            ContextCompat.getColor(
                                /* context = */
                                itemView.context,
                                /* id = */
                                R.color.tertiary_text
                            )
                        )

                        image.setColorFilter(
                            ContextCompat.getColor(
                                /* context = */
                                itemView.context,
                                /* id = */
                                R.color.tertiary_text
                            )
                        )

                    }
                    else{
                        Log.d("AnnouncementAdapter", "Data: $data")

                        container.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.primary_background
                            )
                        )
                        // Both branches set every styled property again, so a recycled row never
                        // keeps colours from an item in the other state.
                        val rightCornerRadius =
                            itemView.resources.getDimension(R.dimen.thin_material_corner)
                        avatar.shapeAppearanceModel = avatar.shapeAppearanceModel.toBuilder()
                            .setTopRightCorner(CornerFamily.ROUNDED, rightCornerRadius)
                            .setBottomRightCorner(CornerFamily.ROUNDED, rightCornerRadius)
                            .setBottomLeftCorner(CornerFamily.ROUNDED, rightCornerRadius)
                            .setTopLeftCorner(CornerFamily.ROUNDED, rightCornerRadius)
                            .build()
                        avatar.loadPlain(data.createdUserImageUrl)

                        titleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.header_text))
                        titleText.text = data.name
                        detailText.setTextColor(ContextCompat.getColor(itemView.context, R.color.secondary_text))
                        detailText.text = data.description
                        subtitleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.header_text))

                        val publishedDate = data.publishedDate
                        val value = publishedDate?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd") }
                        val formattedDate = value?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                        subtitleText.text = formattedDate

                        footerText.setTextColor(/* color = */
                            ContextCompat.getColor(
                                /* context = */
                                itemView.context,
                                /* id = */
                                R.color.accent
                            )
                        )

                        image.setColorFilter(
                            ContextCompat.getColor(
                                /* context = */
                                itemView.context,
                                /* id = */
                                R.color.accent
                            )
                        )

                    }

                    // A new listener is built on every bind, so the click refers to the data and
                    // holder of the current position rather than a recycled one.
                    val clickListener = ItemClickListener(
                        context, this@with, this@AnnouncementAdapter,
                        data, 2
                    )
                    root.setOnClickListener(clickListener)
                }
            }
        } else if (viewType == loadingViewType) {
            // The cast matches the LoadingViewHolder created for loadingViewType. Only the
            // footer's text view is hidden, and the rest of progress_text stays visible.
            val loadingViewHolder = holder as LoadingViewHolder
            loadingViewHolder.binding.textView.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            itemViewType -> {
                val binding = DataBindingUtil.inflate<ImageTextBindingBase>(
                    LayoutInflater.from(parent.context), R.layout.announcement_listing, parent, false
                )
                AnnouncementViewHolder(binding)
            }

            loadingViewType -> {
                val binding = DataBindingUtil.inflate<ProgressTextBinding>(
                    LayoutInflater.from(parent.context), R.layout.progress_text, parent, false
                )
                LoadingViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }
}
