/*
 * LiveData observer mapping a Boolean to a view's enabled state: mode 0 dims it to half alpha,
 * other modes hide it as INVISIBLE.
 */
package app.util

import android.view.View
import androidx.lifecycle.Observer

class VisibilityObserver(val view: View, val mode: Int) : Observer<Boolean?> {

    override fun onChanged(data: Boolean?) {

        // A null value throws here.
        val visibility = data!!

        when (mode) {

            0 -> {
                view.isEnabled = visibility
                view.alpha = if (visibility) 1.0F else 0.5F
            }

            else -> {
                view.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
                view.isEnabled = visibility
            }

        }
    }
}
