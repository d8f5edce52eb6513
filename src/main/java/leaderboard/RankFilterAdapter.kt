/*
 * Shows rank filters in a list. It draws each row's label and marks the row at selectedIndex with
 * primary-colored text and a visible icon, while other rows get the normal text color and a hidden
 * icon.
 */
package leaderboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import app.databinding.IconTextBinding
import com.syrenor.upskill.R
import com.syrenor.upskill.model.RankFilter

/**
 * selectedIndex is mutable. After changing it, call notifyDataSetChanged so the marked row is
 * redrawn, as RankFilterItemClickListener does.
 */
class RankFilterAdapter(context: Context, val filterItems: List<RankFilter>, var selectedIndex: Int) : ArrayAdapter<RankFilter>(
    context, 0, filterItems
) {
    /**
     * Every call inflates a fresh row and ignores convertView, so no state carries between rows.
     * The view-holder lint warning is suppressed for this reason.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = IconTextBinding.inflate(LayoutInflater.from(context), parent, false)

        val item = filterItems[position]
        binding.labelText.text = item.label

        // Show check icon if this is selected
        if (position == selectedIndex) {
            binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.primary))
            binding.iconImage.visibility = View.VISIBLE
        } else {
            binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            binding.iconImage.visibility = View.GONE
        }

        return binding.root
    }
}
