package app.hilt.entrypoints

import android.view.MotionEvent
import android.view.View

/**
 * Lets a multi-line profile field (scrolled by ScrollingMovementMethod) scroll its own text inside
 * the scrolling page: the parent stops intercepting while the finger is down and gets the events
 * back when it is lifted. The touch itself is left to the field.
 */
class ProfileTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        view.parent?.requestDisallowInterceptTouchEvent(true)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            view.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
