/*
 * Keeps a character counter and a premium prompt in MediaShareDialogFragment matched to the
 * secondInput field, with 700 as the limit. On each edit onTextChanged runs first and switches the
 * layout between the over-limit and normal states. afterTextChanged then links web URLs and
 * rewrites the counter text and its colour. Both read the fragment's binding, which must be
 * non-null while edits arrive.
 */
package app.feed3

import android.annotation.SuppressLint
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.View
import com.syrenor.upskill.R

internal class CharLimitWatcher(private val fragment: MediaShareDialogFragment) :
    TextWatcher {

    @SuppressLint("ResourceAsColor")
    override fun afterTextChanged(editable: Editable?) {

        if (editable != null) {

            // Adds clickable URL spans for web addresses directly on the edited text, without
            // replacing its characters.
            Linkify.addLinks(editable, Linkify.WEB_URLS)

        }

        // The count comes from secondInput, not from editable. Example: 705 characters gives "705"
        // followed by out_of_700 in errorColor, while exactly 700 stays light_color.
        fragment.binding!!.secondInput.length().also {
            fragment.binding!!.valueText5.text =
                SpannableStringBuilder().append(it.toString())
                    .append(fragment.getString(R.string.out_of_700))
            if (it > 700) {
                fragment.binding?.valueText5?.setTextColor(
                    fragment.context!!.getColor(
                        R.color.errorColor
                    )
                )
            } else {
                fragment.context?.let { context ->
                    fragment.binding?.valueText5?.setTextColor(
                        context.getColor(R.color.light_color)
                    )
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    @SuppressLint("ResourceAsColor")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        val text = fragment.binding?.secondInput!!.text!!

        // Only more than 700 characters shows the premium prompt and the taller background. At 700
        // or fewer the prompt and the bottom container are hidden.
        if (text.length > 700) {
            fragment.binding?.extraLayout?.setBackgroundResource(R.drawable.bg_rect_20_blue_gradient_ht)
            fragment.binding?.valueText5?.let { it.visibility = View.VISIBLE }
            fragment.binding?.valueText6?.let { it.visibility = View.VISIBLE }
            fragment.binding?.bottomContainer?.let { it.visibility = View.VISIBLE }
            fragment.binding?.valueText6?.let { it.setText(R.string.go_premium) }
        } else {
            fragment.binding?.extraLayout?.setBackgroundResource(R.drawable.bg_rect_10_blue_gradient)
            fragment.binding?.valueText6?.let { it.visibility = View.GONE }
            fragment.binding?.bottomContainer?.let { it.visibility = View.GONE }
            fragment.binding?.valueText5?.let { it.visibility = View.VISIBLE }
            fragment.context?.let { context ->
                fragment.binding?.valueText5?.setTextColor(context.getColor(R.color.light_color))
            }
            // Within the same edit afterTextChanged runs next and writes the count into
            // valueText5, replacing this label.
            fragment.binding?.valueText5?.setText(R.string.limit_char_label)
            fragment.tagAdapter.getFilter()
        }
    }
}
