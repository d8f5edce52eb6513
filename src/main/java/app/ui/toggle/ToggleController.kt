/*
 * Drives a three-option indicator on a ThreeImageBinding. Each of the three methods first notifies
 * the listener, then sets the three text colors and shows exactly one of the three images. views
 * may be null, in which case only the listener is notified. listener starts null and is set
 * through its property.
 */
package app.ui.toggle

import android.content.Context
import android.view.View
import com.syrenor.upskill.R
import app.databinding.ThreeImageBinding
import app.listeners.Reloadable

class ToggleController(val context: Context,val views: ThreeImageBinding?, listener: Reloadable?) {

    // Notified whenever the state changes
    var listener: ToggleListener? = null

    /**
     * Resets the controller to its idle state.
     */
    fun showIdle() {
        // Idle highlights option one: textOne turns black and imageOne is visible, while the
        // others go gray and invisible.
        listener?.onDeactivated()
        views?.textTwo?.setTextColor(context.getColor(R.color.gray_text_color))
        views?.textThree?.setTextColor(context.getColor(R.color.gray_text_color))
        views?.textOne?.setTextColor(context.getColor(R.color.black))

        views?.imageThree?.visibility = View.INVISIBLE
        views?.imageTwo?.visibility = View.INVISIBLE
        views?.imageOne?.visibility = View.VISIBLE
    }

    fun applyState(newWorkingCourse: Boolean) {
        // The flag is only forwarded to the listener; true and false produce the same views, with
        // imageThree shown.
        listener?.onToggled(newWorkingCourse)
        views?.textTwo?.setTextColor(context.getColor(R.color.black))
        views?.textThree?.setTextColor(context.getColor(R.color.theme_color))
        views?.textOne?.setTextColor(context.getColor(R.color.theme_color))

        views?.imageThree?.visibility = View.VISIBLE
        views?.imageTwo?.visibility = View.INVISIBLE
        views?.imageOne?.visibility = View.INVISIBLE
    }

    fun showActive() {
        // Active shows imageTwo and makes textThree black while the other two texts go gray.
        listener?.onActivated()
        views?.textTwo?.setTextColor(context.getColor(R.color.gray_text_color))
        views?.textThree?.setTextColor(context.getColor(R.color.black))
        views?.textOne?.setTextColor(context.getColor(R.color.gray_text_color))

        views?.imageThree?.visibility = View.INVISIBLE
        views?.imageTwo?.visibility = View.VISIBLE
        views?.imageOne?.visibility = View.INVISIBLE
    }
}
