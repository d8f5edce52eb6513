package app.feed.search

import android.annotation.SuppressLint
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import com.syrenor.upskill.R

/**
 * Updates the character counter and warnings for ReportDialogFragment's input. The limit is 50
 * characters.
 */
class CharLimitWatcher(
    val owner: ReportDialogFragment
) : TextWatcher {

    @SuppressLint("ResourceAsColor")
    override fun afterTextChanged(input: Editable?) {
        val c = owner
        val k = c.binding!!
        // Counts the field's own text, not the input argument. For 51 characters it shows "51"
        // followed by total_chars.
        val count = k.searchInput.length()
        val builder = SpannableStringBuilder()
            .append(count.toString())
            .append(c.getString(R.string.total_chars))
        val k1 = c.binding!!
        k1.resultText.setText(builder)
        val k2 = c.binding
        // Exactly 50 keeps the enabled colour; only 51 or more turns red.
        if (count > 50) {
            k2?.resultText?.setTextColor(c.context!!.getColor(R.color.red_error))
        } else {
            k2?.resultText?.setTextColor(c.context!!.getColor(R.color.enabled_color))
        }
    }

    override fun beforeTextChanged(input: CharSequence?, s: Int, v: Int, t: Int) {
        val c = owner
        val isOther = c.viewModel.searchQuery == "other"
        // Acts only while the "other" option is selected.
        if (isOther) {
            val k = c.binding
            // 0 is View.VISIBLE; 8 is View.GONE.
            k?.emptyLayout?.visibility = 0
            val k1 = c.binding
            k1?.resultText?.visibility = 0
            val k2 = c.binding
            k2?.resultText?.setText(c.getString(R.string.char_limit_exceeded))
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onTextChanged(input: CharSequence?, s: Int, b: Int, a: Int) {
        val c = owner
        val k = c.binding
        val searchInput = k?.searchInput
        // Throws if the binding or its text is null.
        val text = searchInput!!.text!!
        if (text.length > 50) {
            val k1 = c.binding
            k1?.actionLayout?.setBackgroundResource(R.drawable.bg_rounded_corner_red_dark)
            val k2 = c.binding
            k2?.countText?.visibility = 0
            val k3 = c.binding
            k3?.countText?.setWidth(600)
            val k4 = c.binding
            k4?.emptyLayout?.visibility = 0
            val k5 = c.binding
            k5?.resultText?.visibility = 0
            val k6 = c.binding
            k6?.resultText?.setText(c.getString(R.string.char_limit_exceeded))
            val k7 = c.binding
            c.context?.let { k7?.resultText?.setTextColor(it.getColor(R.color.red_dark_stop)) }
            val k8 = c.binding
            k8?.countText?.setText(c.getString(R.string.maximum_exceeded))
        } else {
            // Under the limit, the warnings are reset only when "other" is selected.
            val isOther = c.viewModel.searchQuery == "other"
            if (isOther) {
                val k1 = c.binding
                k1?.actionLayout?.setBackgroundResource(R.drawable.bg_rounded_corner_blue)
                val k2 = c.binding
                k2?.emptyLayout?.visibility = 0
                val k3 = c.binding
                k3?.resultText?.visibility = 0
                val k4 = c.binding
                k4?.resultText?.setText(c.getString(R.string.char_limit_exceeded))
                val k5 = c.binding
                c.context?.let { k5?.resultText?.setTextColor(it.getColor(R.color.enabled_color)) }
                val k6 = c.binding
                k6?.countText?.visibility = 8
            }
        }
    }
}
