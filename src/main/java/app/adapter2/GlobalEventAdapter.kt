/*
 * Binds global search event results into rows showing highlighted name and description, a
 * reformatted date and a start-to-end time range. Each bind reads items and query from the adapter
 * and converts the stored date and times into display formats. It then attaches two click
 * listeners: the header goes through ActionClickListener code 0 to the details handler, and the
 * row goes to MultiClickListener with code 21.
 */
package app.adapter2

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.course.adapter.MultiClickListener
import app.databinding.FourTextBinding2
import datetime.TimeUtils
import app.globalsearch.SearchResultClickHandler
import app.globalsearch.ShowDetailsDialogHandler
import app.util.CommonUtils
import app.util.joinStrings
import com.syrenor.upskill.R
import com.syrenor.upskill.model.GlobalEvents

/**
 * The constructor listeners are passed into every EventViewHolder, and bind later hands them to
 * the click listeners.
 */
class GlobalEventAdapter(
    val listener: SearchResultClickHandler,
    val copyListener: ShowDetailsDialogHandler,

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = arrayListOf<GlobalEvents>()
    val num = 3
    var query: String? = null
    override fun getItemCount(): Int {
        // Caps rows at num, so 4 events still show 3.
        return if (items.size >= num) num else items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as EventViewHolder
        val list = items[position]

        holder.binding.apply {
            root.context
            // The query is read from this adapter's current query at bind time.
            val query = this@GlobalEventAdapter.query
            // Without a query, both highlighted fields are set to null, since the let chain
            // returns null.
            thirdText.text = list.name?.let { query?.let { q -> CommonUtils.highlightBoldText(it, q) } }
            firstText.text =
                list.description?.let { query?.let { q -> CommonUtils.highlightBoldText(it, q) } }

            // Parses the stored date as UTC in yyyy-MM-dd and shows it as dd MMM yyyy. A null date
            // leaves the text empty.
            secondText.text = list.date?.let {
                TimeUtils.parseUtcDate(
                    it, "yyyy-MM-dd"
                )?.let { date ->
                    TimeUtils.formatDate(
                        "dd MMM yyyy", date
                    )
                }
            }

            // Times are read as 24-hour HH:mm and shown as 12-hour hh:mm a, so 14:30 becomes 02:30
            // PM before joinStrings places the separator between start and end.
            fourthText.text = joinStrings(
                list.startTime?.let { TimeUtils.parseDate(it, "HH:mm") }
                    ?.let {
                        TimeUtils.formatDate("hh:mm a", it)
                    }
                , " - ",
                list.endTime?.let { TimeUtils.parseDate(it, "HH:mm") }
                    ?.let {
                        TimeUtils.formatDate("hh:mm a", it)
                    }
            )

            // Code 0 casts copyListener to a (String, String, Boolean) function and calls it with
            // the event id, "event" and true. Events without an id are skipped.
            header.container.setOnClickListener(ActionClickListener(0, list, holder.copyListener))



            root.setOnClickListener(MultiClickListener(21, holder.listener, list))

            // With 3 or more items, only rows 0 and 1 get a visible divider and later rows are
            // hidden. With 2 items, row 1 is hidden. Other cases keep the existing visibility.
            if (items.size >= 3) {
                // The row cap keeps positions above 2 from reaching this point, so else handles
                // only position 2.
                when (position) {
                    0, 1 -> {
                        holder.itemView.findViewById<View>(R.id.divider)!!.visibility = View.VISIBLE
                    }

                    else -> {
                        holder.itemView.findViewById<View>(R.id.divider)!!.visibility = View.GONE
                    }
                }
            } else if (items.size == 2) {
                when (position) {
                    0 -> {
                        holder.itemView.findViewById<View>(R.id.divider)!!.visibility = View.VISIBLE
                    }

                    1 -> {
                        holder.itemView.findViewById<View>(R.id.divider)!!.visibility = View.GONE
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<FourTextBinding2>(LayoutInflater.from(parent.context), R.layout.search_events_item, parent, false)
        return EventViewHolder(
            binding, listener,
            copyListener,
            query
        )
    }

    class EventViewHolder(
        val binding: FourTextBinding2,
        val listener: SearchResultClickHandler,
        val copyListener: ShowDetailsDialogHandler,
        val query: String?
    ) :
        RecyclerView.ViewHolder(binding.root)
}
