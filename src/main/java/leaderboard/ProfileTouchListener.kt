/*
 * Runs the activity's observerAction after a touch has been held for 4000 ms. Pressing down
 * (action 0) restarts the delay and sets isActive, and lifting (action 1) cancels any pending run.
 */
package leaderboard

import android.view.MotionEvent
import android.view.View
import com.syrenor.upskill.view.profile.update.ProfileActivity

class ProfileTouchListener(
    val activity: ProfileActivity //for accessing the class properties.
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        with (activity) {
            when (event.action) {
                0 -> {
                    handler.removeCallbacks(observerAction)
                    handler.postDelayed(observerAction, 4000)
                    isActive = true
                }
                1 -> {
                    if (isActive) {
                        isActive = false
                        handler.removeCallbacks(observerAction)
                    }
                    // Lifting returns false, leaving the event unconsumed, while down and every
                    // other action return true.
                    return false
                }
            }
        }
        return true
    }
}
