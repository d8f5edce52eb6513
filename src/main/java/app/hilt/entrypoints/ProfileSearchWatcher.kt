/*
 * Drives the expertise tag search on the edit profile screen as the text changes. Empty text hides
 * the skills list, and any other text shows it and filters the adapter's tags. After each edit,
 * underline spans are removed from the field.
 */
package app.hilt.entrypoints

import android.text.Editable
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import app.achievement.ExpertiseTagAdapter
import com.syrenor.upskill.view.profile.EditProfile

class ProfileSearchWatcher(
    private val editProfile: EditProfile,
    private val adapter: ExpertiseTagAdapter?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.isNullOrEmpty()) {
            editProfile.binding?.skillsList?.visibility = View.GONE
        } else {
            editProfile.binding?.skillsList?.visibility = View.VISIBLE
            adapter?.let {
                // A new filter object is created on every change, and each one filters by the full
                // current text.
                val filter = it.TagFilter()
                filter.filter(s)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let { editable ->
            editable.getSpans(0, editable.length, UnderlineSpan::class.java)
                .forEach { editable.removeSpan(it) }
        }
    }
}
