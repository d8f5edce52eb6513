/*
 * Shows whether inputThree in AddActivityFragment's binding is empty by swapping its background on
 * every text change: a red border while empty and the normal border otherwise.
 */
package app.todo.assign

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import com.syrenor.upskill.R

class BackgroundTextWatcher(
    private val fragment: AddActivityFragment
) : TextWatcher {
    @SuppressLint("ResourceAsColor")
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    @SuppressLint("ResourceAsColor")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val binding = fragment.binding
        // Checked in onTextChanged, so the border already matches the new text, for example
        // turning red once the last character is deleted.
        if (binding?.inputThree!!.text!!.length == 0) {
            binding?.inputThree?.setBackgroundResource(R.drawable.edit_text_border_red)
        } else {
            binding?.inputThree?.setBackgroundResource(R.drawable.edit_text_border)
        }
    }
}
