/*
 * Displays paged event search results in a RecyclerView, with the same optional trailing footer
 * row used by the book adapter. The footer position is the paged item count, shared by
 * getItemCount and getItemViewType. Each event row shows the highlighted name and description, a
 * reformatted date and a start-to-end time range. Row taps go to the CallbackHandler, and header
 * taps go to the EventSheetLauncher with the event id.
 */
package app.adapter2

import com.syrenor.upskill.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FourTextBinding2
import app.databinding.ProgressTextBinding
import app.feed.events.EventSheetLauncher
import app.globalsearch.diff.EventDiffCallback
import app.observers.CallbackHandler
import R.MultiRoleHelper
import app.util.CommonUtils
import com.syrenor.upskill.model.GlobalSearchEventData
import datetime.TimeUtils
import java.util.Locale

class EventSearchAdapter(
    private val onItemClick: CallbackHandler,
    private val onCopyClick: EventSheetLauncher,
    private val query: String?
) : PagingDataAdapter<GlobalSearchEventData, RecyclerView.ViewHolder>(EventDiffCallback()) {
    /**
     * Read on every getItemCount and getItemViewType call, so setting it adds or removes the last
     * row.
     */
    var showFooter = false

    // One extra row at the end for the footer when it is shown
    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // Example: 3 events with showFooter true report 4 rows, and index 3 is the footer.
        return if (showFooter) itemCount + 1 else itemCount
    }

    private val viewTypeFooter = 10
    private val viewTypeItem = 20

    override fun getItemViewType(position: Int): Int =
        if (showFooter && position == super.getItemCount()) viewTypeFooter else viewTypeItem

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == viewTypeItem) {
            // A null item, such as a placeholder, skips binding, so the recycled row keeps its old
            // content.
            val item = getItem(position)

            if (item != null) {
                holder as EventHolder

                fun EventHolder.bind(item: GlobalSearchEventData, clickListener: CallbackHandler, copyClickFun: EventSheetLauncher) {

                    // Name and description are highlighted only when the query and the field are
                    // both present; otherwise the view text is cleared to null.
                    val thirdText =
                        if (query != null && item?.name != null) CommonUtils.highlightBoldText(
                            item.name!!, query!!
                        ) else null
                    binding.thirdText.text = thirdText

                    val secondText =
                        if (query != null && item?.description != null) CommonUtils.highlightBoldText(
                            item.description!!, query!!
                        ) else null
                    // The description is shown in firstText, and secondText holds the date below.
                    binding.firstText.text = secondText

                    // A yyyy-MM-dd value is parsed as UTC and shown as two-digit day, short month
                    // name and year. If date is null or parseUtcDate returns null, the text
                    // becomes null.
                    val date = item?.date?.let { TimeUtils.parseUtcDate(it,"yyyy-MM-dd")?.let {
                        TimeUtils.formatDate("dd MMM yyyy",it) } }
                    binding.secondText.text = date

                    // Each time is read as 24-hour HH:mm and rewritten as 12-hour hh:mm with the
                    // AM/PM marker uppercased, so 14:30 becomes 02:30 PM, and the two times are
                    // joined with " - ".
                    val dur = MultiRoleHelper.joinStrings(
                        item?.startTime?.let { TimeUtils.parseDate(it,"HH:mm")?.let {
                            TimeUtils.formatDate("hh:mm a",it)?.uppercase(Locale.getDefault())
                        } },

                        " - ",
                        item?.endTime?.let { TimeUtils.parseDate(it,"HH:mm")?.let {
                            TimeUtils.formatDate("hh:mm a",it)?.uppercase(Locale.getDefault())
                        } })

                    binding.fourthText.text = dur


                    binding.header.container.setOnClickListener {
                        // The event id is sent with the fixed type "event" and the flag true; the
                        // listener is set again on each bind, so it captures the current item.
                        copyClickFun.invoke(item.id, "event", true)
                    }
                    binding.root.setOnClickListener { clickListener.invoke(item) }
                }

                holder.bind(item, onItemClick, onCopyClick)
            }
        } else if (viewType == viewTypeFooter) {
            // Only viewTypeFooter creates a FooterHolder, so this cast matches the type returned
            // for this position.
            holder as FooterHolder
            val binding = holder.binding
            binding.textView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        when (viewType) {
            viewTypeItem -> {
                val binding =
                    DataBindingUtil.inflate<FourTextBinding2>(LayoutInflater.from(parent.context), R.layout.search_events_item, parent, false)
                // EventHolder receives only the root view, and binding must be assigned here
                // before any bind reads it.
                holder = EventHolder(binding.root)
                holder.binding = binding
            }

            viewTypeFooter -> {
                val binding =
                    DataBindingUtil.inflate<ProgressTextBinding>(LayoutInflater.from(parent.context), R.layout.item_network_state, parent, false)
                holder = FooterHolder(binding)
            }

            else -> throw IllegalArgumentException("unknown view type")
        }

        return holder
    }

    inner class FooterHolder(val binding: ProgressTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    class EventHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: FourTextBinding2

    }
}
