/*
 * Toggles parts of the login screen's layout each time its source emits, ignoring the emitted
 * value. visibilityType 0 hides the bottom layout and shows the header's empty layout, and any
 * other value shows the top layout.
 */
package app.deeplink

import android.view.View
import androidx.lifecycle.Observer
import com.syrenor.upskill.view.login.InfinceLoginActivity

class LoginProgressObserver(
    private val activity: InfinceLoginActivity,
    private val visibilityType: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (visibilityType) {
            0 -> {
                activity.binding?.bodyBinding?.bottomLayout?.visibility =
                    View.GONE
                activity.binding?.headerBinding?.emptyLayout?.visibility =
                    View.VISIBLE
            }

            else -> {
                activity.binding?.bodyBinding?.topLayout?.visibility =
                    View.VISIBLE
            }
        }
    }
}
