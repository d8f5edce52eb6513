/*
 * Backs a spinner-style list of priorities and draws both the closed view and the drop-down rows
 * through the same bindView with the priority_list_item layout. Each newly inflated row stores a
 * ViewHolder holding its name and icon views in its tag, so a recycled convertView skips
 * findViewById. The adapter's holder field only carries the holder for the row currently being
 * bound.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Priority

class PriorityAdapter(activity: FragmentActivity, private val priorities: ArrayList<Priority>) :
    ArrayAdapter<Priority>(activity, R.layout.priority_list_item, priorities) {
    private var holder: ViewHolder? = null
    private val inflater: LayoutInflater? = activity.layoutInflater

    private fun bindView(position: Int, view: View?, parent: ViewGroup): View {
        val priority = priorities[position]
        val returnView: View
        if (view == null) {
            this.holder = ViewHolder()
            returnView = inflater?.inflate(R.layout.priority_list_item, parent, false)!!
            this.holder?.nameView = returnView.findViewById<View>(R.id.tvPriorityName) as TextView
            this.holder?.iconView = returnView.findViewById<View>(R.id.ivPriorityIcon) as ImageView
            returnView.tag = this.holder
        } else {
            returnView = view
            this.holder = returnView.tag as ViewHolder
        }
        // Every bind sets the text, the icon background and the text color, so a recycled row
        // never keeps the previous priority's look.
        this.holder?.nameView?.text = priority.name
        this.holder?.iconView?.setBackgroundResource(priority.icon)
        this.holder?.nameView?.setTextColor(priority.nameColor)
        return returnView
    }

    /**
     * Caches the two child views that are looked up once, when the row is inflated.
     */
    class ViewHolder {
        var nameView: TextView? = null
        var iconView: ImageView? = null
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }
}
