/*
 * Shows a list of batch sessions, one row each with the session name, its date, a start-to-end
 * time range and its location. sessions is private, so replaceSessions is the only way rows
 * change, and each bind reads the session at its position from that list.
 */
package app.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FourTextBinding
import com.syrenor.upskill.R
import com.syrenor.upskill.model.BatchSession
import datetime.TimeUtils
import java.util.Locale

class BatchSessionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sessions = arrayListOf<BatchSession>()

    /**
     * The caller's items are copied into the adapter's own list, so later changes to the caller's
     * list only show after another call; every row is redrawn because the whole list may differ.
     */
    fun replaceSessions(list: ArrayList<BatchSession>) {
        sessions.clear()
        sessions.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return sessions.size
    }

    inner class BatchViewHolder(val binding: FourTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BatchViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.four_text, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BatchViewHolder).binding
        with(binding.footerView) {
            setText(sessions[position].name)
        }
        // The stored date is parsed with yyyy-MM-dd and shown as dd MMM yyyy; when parseDate
        // returns null, date stays null and the title is set from that null.
        val date = TimeUtils.parseDate(sessions[position].date,"yyyy-MM-dd")?.let {
            TimeUtils.formatDate("dd MMM yyyy", it)
        }
        binding.titleView.setText(date)
        // Start and end are parsed as 24-hour HH:mm and shown as 12-hour hh:mm a, upper-cased for
        // the default locale, so in an English locale 14:30 shows as 02:30 PM.
        val start = TimeUtils.parseDate(sessions[position].startTime,"HH:mm")?.let {
            TimeUtils.formatDate("hh:mm a", it)?.uppercase(Locale.getDefault())
        }
        val end = TimeUtils.parseDate(sessions[position].endTime,"HH:mm")?.let {
            TimeUtils.formatDate("hh:mm a", it)?.uppercase(Locale.getDefault())
        }
        binding.actionView.setText("$start - $end")
        binding.subtitleView.setText(sessions[position].location)
    }
}
