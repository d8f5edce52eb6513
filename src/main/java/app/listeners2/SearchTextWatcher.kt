/*
 * Watches the search field as the user types. Each text change posts a ChangeText event with the
 * trimmed text, then swaps the voice and clear icons so exactly one of them is visible.
 */
package app.listeners2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.syrenor.upskill.model.ChangeText
import com.syrenor.upskill.view.search.SearchActivity
import org.greenrobot.eventbus.EventBus

class SearchTextWatcher(private val activity: SearchActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Only onTextChanged does any work; the before and after callbacks are left empty.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The event is posted on every change, including when the field becomes empty.
        EventBus.getDefault().post(ChangeText(true, s?.trim().toString()))
        val text = s.toString().trim()
        // Whitespace-only text trims to empty, so for "  " the voice icon is shown and the clear
        // icon is hidden.
        if (text.isNotEmpty()) {
            activity.binding?.voiceIcon?.visibility = View.GONE
            activity.binding?.clearIcon?.visibility = View.VISIBLE
        } else {
            activity.binding?.voiceIcon?.visibility = View.VISIBLE
            activity.binding?.clearIcon?.visibility = View.GONE
        }
    }
}
