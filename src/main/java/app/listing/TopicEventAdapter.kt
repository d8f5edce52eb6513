/*
 * Shows topic events as cards. Each bind loads the rounded thumbnail and name, shows the info
 * block only for registered events, formats the date and time range through TimeUtils, and wires
 * card and header taps. The date and times are parsed with fixed input patterns. When a parse
 * returns null, that part of the text is empty.
 */
package app.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ActionClickListener
import app.databinding.ProfileCardBinding3
import app.util.loadShapeable
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.TopicEvent
import datetime.TimeUtils

class TopicEventAdapter(
    val onTopicClick: (TopicEvent) -> Unit,
    val onCopyClick: (String, String, TopicEvent) -> Unit
) : RecyclerView.Adapter<TopicEventAdapter.TopicViewHolder>() {

    /**
     * Read by getItemCount and by the divider rule. The adapter never notifies itself, so
     * replacing this list needs a matching notify call.
     */
    var topics: ArrayList<TopicEvent> = arrayListOf()

    class TopicViewHolder(val binding: ProfileCardBinding3) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val binding = DataBindingUtil.inflate<ProfileCardBinding3>(
            LayoutInflater.from(parent.context),
            R.layout.item_topic_event,
            parent,
            false
        )
        return TopicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = topics[position]
        with(holder.binding) {
            val context = root.context
            val radius = holder.itemView.resources.getDimension(R.dimen.spacing_12)
            // Runs on every bind. It rebuilds the shape with all four corners rounded to
            // spacing_12 in pixels and keeps the other shape settings.
            avatarImage.shapeAppearanceModel = avatarImage.shapeAppearanceModel.toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, radius)
                .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                .build()
            avatarImage.loadShapeable(topic.imageThumbUrl, R.drawable.placeholder_header_new)
            nameText.text = topic.name

            //Check is registered or not
            if (topic.isRegistered) {
                // Both branches set visibility, so a recycled card never keeps the previous
                // event's state.
                infoLayout.visibility = View.VISIBLE
            } else {
                infoLayout.visibility = View.GONE
            }

            // Format date from "2025-08-27" → "27 Aug 2025"
            val formattedDate = topic.date?.let { dateStr ->
                val date = TimeUtils.parseUtcDate(dateStr, "yyyy-MM-dd")
                // The date is parsed as UTC. A null date or a failed parse leaves null, which
                // clears the title text.
                date?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
            }
            titleText.text = formattedDate

            val startFormatted = topic.startTime?.let {
                // Times arrive in 24-hour HH:mm, for example "14:30". They are reformatted to a
                // 12-hour form with an AM/PM marker.
                val date = TimeUtils.parseDate(it, "HH:mm")
                date?.let { time -> TimeUtils.formatDate("hh:mm a", time) }
            }

            val endFormatted = topic.endTime?.let {
                val date = TimeUtils.parseDate(it, "HH:mm")
                date?.let { time -> TimeUtils.formatDate("hh:mm a", time) }
            }


            // A missing time becomes empty, so with neither time the text is just " - ".
            subtitleText.text = "${startFormatted ?: ""} - ${endFormatted ?: ""}"

            // Set copy click listener
            includeHeader.container.setOnClickListener(
                ActionClickListener(
                    6,
                    topic,
                    onCopyClick
                )
            )

            // Set card click listener
            root.setOnClickListener {
                // Invokes the callback with the topic captured during this bind. Rebinding
                // installs a new lambda.
                onTopicClick(topic)
            }

            // Show dash divider based on position
            val v = holder.itemView.findViewById<View>(R.id.dashDividerTop)!!
            // Reset first so a recycled row never keeps a divider from an earlier position.
            v.visibility = View.GONE
            // Dash divider above a card: with three items it shows on the first two, and with two
            // items on the first. Any other row keeps it hidden.
            if (topics.size == 3) {
                when (position) {
                    0 -> v.visibility = View.VISIBLE
                    1 -> v.visibility = View.VISIBLE
                }
            } else if (topics.size == 2) {
                if (position == 0)
                    v.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount() = topics.size
}
