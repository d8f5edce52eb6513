/*
 * Shows a list of class sessions in a RecyclerView, one five-text row per session. The caller
 * fills the public sessions list and notifies the adapter; onCreateViewHolder inflates a row, and
 * onBindViewHolder reformats the session's date and times for display and hides the address line
 * when there is none.
 */
package app.course.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.FiveTextBinding

import app.util.htmlToText

import com.syrenor.upskill.R
import com.syrenor.upskill.model.ClassSession

import datetime.TimeUtils

class ClassSessionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled by the caller and only read here; getItemCount reports its size, so additions show
     * only after a notify call.
     */
    val sessions = ArrayList<ClassSession>()

    inner class ClassSessionViewHolder(val binding : FiveTextBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val classSessionHolder = holder as ClassSessionViewHolder

        with(classSessionHolder.binding){
            fifthText.text = sessions[position].name
            // A yyyy-MM-dd date is shown as day, short month name and year; a null date sets the
            // text to null, which leaves it empty.
            secondText.text = sessions[position].date?.let { TimeUtils.parseDate(it, "yyyy-MM-dd") }?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
            // Each HH:mm time, such as 14:30, is shown in 12-hour form as 02:30 PM, and the two
            // are then joined with a dash.
            val sessionStartTime =  sessions[position].startTime?.let { TimeUtils.parseDate(it, "HH:mm") }?.let { TimeUtils.formatDate("hh:mm a", it) }
            val sessionEndTime =  sessions[position].endTime?.let { TimeUtils.parseDate(it, "HH:mm") }?.let { TimeUtils.formatDate("hh:mm a", it) }
            fourthText.text = "$sessionStartTime - $sessionEndTime"
            thirdText.text = sessions[position].location?.location

            if(sessions[position].location?.address.isNullOrEmpty()){
                firstText.visibility = View.GONE
            }else{
                firstText.visibility = View.VISIBLE
                firstText.text = sessions[position].location?.address?.let { address -> htmlToText(address) }
            }
        }

    }

    override fun getItemCount(): Int {
        return sessions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FiveTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ClassSessionViewHolder(binding)
    }
}
