/*
 * Toggles a description between collapsed and expanded on each click, reading the current state
 * from the toggle's label.
 */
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
        // Any label other than the readMore string counts as expanded.
        val isCollapsed = toggleView.text == contentView.context.getString(R.string.readMore)
        if (isCollapsed) {
            toggleView.text = contentView.context.getString(R.string.readLess)
            descriptionView.maxLines = Integer.MAX_VALUE
            descriptionView.text = fullText
        } else {
            toggleView.text = contentView.context.getString(R.string.readMore)
            // Collapsing sets four lines and calls readMoreListener with true; expanding calls
            // nothing.
            descriptionView.maxLines = 4
            descriptionView.text = fullText
            readMoreListener(true)
        }
    }



}
