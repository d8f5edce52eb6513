package app.util

import android.text.Spanned
import android.view.View
import com.syrenor.upskill.R
import com.syrenor.upskill.view.custom.USTextView

class ReadMoreClickListener(
    private val toggleView: USTextView,
    private val contentView: USTextView,
    private val descriptionView: USTextView,
    private val fullText: Spanned,
    private val readMoreListener: (Boolean) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        val content = contentView
        val description = descriptionView
        val tv = toggleView

        // The state comes from the toggle's label, so that label must start as exactly readMore or
        // readLess.
        val isCollapsed = tv.text == content.context.getString(R.string.readMore)
        if (isCollapsed) {
            tv.text = content.context.getString(R.string.readLess)
            description.maxLines = Integer.MAX_VALUE
            description.text = fullText
        } else {
            tv.text = content.context.getString(R.string.readMore)
            // Collapsing restores four lines. Only collapsing notifies readMoreListener, and
            // always with true.
            description.maxLines = 4
            description.text = fullText
            readMoreListener(true)
        }
    }



}
