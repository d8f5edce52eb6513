package app.thumbnails

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The playback-speed list of the video players' popup: "Normal" and the speed factors, the
 * current one in bold. A tap hands the label and its position to onSelected ("Normal" or a number
 * such as "1.5", which the players parse as the speed).
 */
class ThumbnailAdapter(
    private val selectedPosition: Int,
    private val onSelected: (String, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = SPEEDS.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val text = TextView(parent.context).apply {
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding * 2, padding, padding * 2, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val label = SPEEDS[position]
        (holder.itemView as TextView).apply {
            text = if (label == NORMAL) label else "${label}x"
            setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
            setOnClickListener { onSelected(label, holder.bindingAdapterPosition) }
        }
    }

    companion object {
        const val NORMAL = "Normal"
        val SPEEDS = listOf("0.25", "0.5", "0.75", NORMAL, "1.25", "1.5", "1.75", "2")
    }
}
