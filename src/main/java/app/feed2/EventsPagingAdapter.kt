/*
 * Shows a paged list of events as cards, with an optional loading row after the last one. Paging
 * supplies the events, and getItemCount and getItemViewType add and place the extra row.
 * onCreateViewHolder inflates the layout for each type, and onBindViewHolder fills each card and
 * attaches click handlers built from the two constructor callbacks. The count, type and bind steps
 * all read hasLoadingRow, so they agree only while it keeps one value during a layout pass.
 */
package app.feed2

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagingDataAdapter
import app.coursedetail.ClickDispatcher as DetailClickDispatcher
import app.course.adapter.ClickDispatcher
import app.databinding.FeedDetailsCardBinding
import app.databinding.ProgressTextBinding as TileLoadingBinding
import app.extensions.joinStrings
import app.extensions.leftCornersModel
import app.extensions.resourceDimension
import app.extensions.shapedRightCornerModal
import app.feed.events.EventSheetLauncher
import app.observers.CallbackHandler
import app.util.loadShapeable
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Event
import datetime.TimeUtils
import java.util.Locale

class EventsPagingAdapter(
    private val listener: CallbackHandler,
    private val copyListener: EventSheetLauncher
) : PagingDataAdapter<Event, RecyclerView.ViewHolder>(EventDiffCallback()) {

    /**
     * View-type ids; their values only need to differ, since onCreateViewHolder and
     * onBindViewHolder compare against them.
     */
    private val loadingType = 10
    private val itemType = 20

    // When set, an extra loading row is shown after the items
    var hasLoadingRow: Boolean = false

    /**
     * Adds a slot for the loading row: with 5 loaded events and the flag set the count is 6, and
     * position 5 is the loading row.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasLoadingRow) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        Log.d("has row", "getItemViewType: $hasLoadingRow")
        Log.d("has row", "getItemViewType: $position")
        // Only the last position becomes the loading row, and only while the flag is set.
        return if (hasLoadingRow && position == itemCount - 1) {
            loadingType
        } else {
            itemType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemType) {
            val binding = FeedDetailsCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            EventViewHolder(binding)
        } else if (viewType == loadingType) {
            val binding = TileLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LoadingViewHolder(binding)
        } else {
            // Any other type throws, so a new view type must be handled here as well as in
            // getItemViewType.
            throw IllegalArgumentException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {

            itemType -> {

                // getItem can return null, and then the holder is not bound; reading through
                // getItem also tells Paging which position was accessed so it can load further
                // pages.
                val event = getItem(position) ?: return

                val eventViewHolder = holder as EventViewHolder
                val usDetailsCardBinding = eventViewHolder.binding

                val context = usDetailsCardBinding.root.context
                val radius = holder.itemView.resourceDimension(R.dimen.dimen8dp)
                usDetailsCardBinding.avatarImage.shapeAppearanceModel =
                    usDetailsCardBinding.avatarImage.shapedRightCornerModal(0, radius, 0, radius)
                        .leftCornersModel(0, radius, 0, radius)

                usDetailsCardBinding.avatarImage.loadShapeable(
                    event.imageThumbUrl,
                    R.drawable.list_48x48_dummy
                )
                usDetailsCardBinding.nameText.text = event.name


                // Both branches set visibility because holders are reused, so a recycled card must
                // not keep the previous event's state.
                if (event.isRegistered) {
                    usDetailsCardBinding.leftRow.visibility = View.VISIBLE
                } else {
                    usDetailsCardBinding.leftRow.visibility = View.GONE
                }


                // If the date is null or either step yields null, the text is null; the value is
                // read as a UTC yyyy-MM-dd date and shown as day, short month and year.
                usDetailsCardBinding.roleText.text = event.date
                    ?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd") }
                    ?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                // Times are read as 24-hour HH:mm and shown in 12-hour form, uppercased, so in an
                // English locale 14:30 becomes 02:30 PM.
                val eventStartTime = event.startTime
                    ?.let { TimeUtils.parseDate(it, "HH:mm") }
                    ?.let { TimeUtils.formatDate("hh:mm a", it) }
                    ?.uppercase(Locale.getDefault())
                val eventEndTime = event.endTime
                    ?.let { TimeUtils.parseDate(it, "HH:mm") }
                    ?.let { TimeUtils.formatDate("hh:mm a", it) }
                    ?.uppercase(Locale.getDefault())

                usDetailsCardBinding.statusText.text = eventStartTime.joinStrings(" - ", eventEndTime)




                // Listeners are replaced on every bind so each click carries the event now shown
                // in this reused holder.
                usDetailsCardBinding.headerBinding.container.setOnClickListener(
                    ClickDispatcher(
                        11, event, copyListener
                    )
                )

                usDetailsCardBinding.root.setOnClickListener(
                    DetailClickDispatcher(19, listener, event)
                )
                val cardContainer = usDetailsCardBinding.cardContainer
                val params = cardContainer.layoutParams as ViewGroup.MarginLayoutParams
                // The first card gets a 16dp top margin and every other card gets its inflated
                // margin; restoring the default matters because a holder bound at position 0 can
                // later be rebound lower down.
                params.topMargin = if (holder.bindingAdapterPosition == 0) {
                    usDetailsCardBinding.root.context.resources.getDimensionPixelSize(R.dimen.dimen16dp)
                } else {
                    eventViewHolder.defaultTopMargin
                }
                cardContainer.layoutParams = params
            }

            loadingType -> {
                val loadingViewHolder = holder as LoadingViewHolder
                loadingViewHolder.binding.textView.visibility = View.GONE
            }
        }
    }

    class EventViewHolder(val binding: FeedDetailsCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once when the holder is created, before any bind changes it, so it keeps the
         * layout's own top margin.
         */
        val defaultTopMargin: Int =
            (binding.cardContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin
    }

    inner class LoadingViewHolder(val binding: TileLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
