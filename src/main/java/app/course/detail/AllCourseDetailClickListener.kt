/*
 * Turns a tap on the all-course detail screen into navigation chosen by the action code fixed at
 * construction; the tapped view itself is never read.
 */
package app.course.detail

import android.content.Intent
import android.view.View
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.home.HomeActivity

// action 0 goes back, anything else opens the browse screen of the home activity
class AllCourseDetailClickListener(
    val activity: AllCourseDetailActivity,
    val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra("loadBrowseFragment", true)
                activity.startActivity(intent)
                // Finishing after the launch drops this detail screen from the back stack.
                activity.finish()
            }
        }
    }
}
