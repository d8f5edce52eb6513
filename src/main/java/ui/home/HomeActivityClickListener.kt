/*
 * Handles taps on HomeActivity's floating-action menu and the buttons next to it, choosing the
 * action by the actionType given at construction. Type 0 toggles the menu using
 * activity.fabExpanded. Types 1 and 3 open add dialogs and then collapse the menu. Type 2 asks the
 * activity to show fragment 2, and any other value asks it to show fragment 4.
 */
package ui.home

import com.syrenor.upskill.R
import android.view.View
import androidx.core.content.ContextCompat
import app.todo.assign.AddActivityFragment
import app.todo.assign.AddCourseFragment
import com.syrenor.upskill.view.home.HomeActivity

class HomeActivityClickListener(val activity: HomeActivity, val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                if (!activity.fabExpanded) {
                    // The flag is set first, so the next type-0 tap takes the collapse branch.
                    activity.fabExpanded = true
                    activity.binding?.fabMenu?.leftPanel?.visibility = View.VISIBLE
                    activity.binding?.fabMenu?.rightPanel?.visibility = View.VISIBLE
                    activity.binding?.fabMenu?.divider?.visibility = View.VISIBLE
                    activity.binding?.fabMenu?.titleView?.visibility = View.VISIBLE
                    activity.binding?.fabMenu?.primaryFab?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_fab_close))
                    activity.binding?.fabMenu?.primaryFab?.animate()?.rotationBy(180f)
                    // The offsets are negated because a positive translationY moves a view down,
                    // and the panels must slide up.
                    activity.binding?.fabMenu?.leftPanel?.animate()?.translationY(-activity.getResources().getDimension(R.dimen.fab_left_panel_offset))
                    activity.binding?.fabMenu?.rightPanel?.animate()?.translationY(-activity.getResources().getDimension(R.dimen.fab_right_panel_offset))
                } else {
                    activity.collapseFabMenu()
                }
            }
            1 -> {
                val addCourseFragment = AddCourseFragment()
                // Each tap creates a fresh dialog whose tag is still null, since it has not been
                // added yet.
                addCourseFragment.show(activity.getSupportFragmentManager(), addCourseFragment.getTag())
                activity.collapseFabMenu()
            }
            2 -> {
                activity.showFragment(2)
            }
            3 -> {
                val addActivityFragment = AddActivityFragment()
                addActivityFragment.show(activity.getSupportFragmentManager(), addActivityFragment.getTag())
                activity.collapseFabMenu()
            }
            else -> {
                // Every actionType outside 0 to 3, negatives included, ends up here.
                activity.showFragment(4)
            }
        }
    }
}
