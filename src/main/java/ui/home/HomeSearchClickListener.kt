/*
 * Handles a click on HomeActivity for one fixed actionType. 0 opens the announcements listing, and
 * 1 opens the profile screen only with the view_profile_own permission, otherwise showing the
 * not-permitted toast. 2 shows AddActivityFragment and collapses the FAB menu, and 3 switches to
 * fragment 3.
 */
package ui.home

import com.syrenor.upskill.R
import android.content.Intent
import android.view.View
import app.todo.assign.AddActivityFragment
import com.syrenor.upskill.view.announcements.activity.AnnouncementsListingActivity
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.profile.update.ProfileActivity
import app.util.CommonUtils

class HomeSearchClickListener(val activity: HomeActivity, val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // actionType picks the action; any value other than 0–3 clears the To-do search text.
        when (actionType) {
            0 -> {
                val intent = Intent(activity.getApplicationContext(), AnnouncementsListingActivity::class.java)
                // The listing screen receives the unseen count under the UNSEEN_COUNT key.
                intent.putExtra("UNSEEN_COUNT", activity.unseenAnnouncementCount)
                activity.startActivity(intent)
            }
            1 -> {
                if (CommonUtils.hasPermission("view_profile_own")) {
                    val intent = Intent(activity.getApplicationContext(), ProfileActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    CommonUtils.showToast(activity, activity.getString(R.string.browse_not_permitted))
                }
            }
            2 -> {
                // As with other dialogs here, the fragment's own getTag() is used before it is
                // added, so the tag is null.
                val addActivityFragment = AddActivityFragment()
                addActivityFragment.show(activity.getSupportFragmentManager(), addActivityFragment.getTag())
                activity.collapseFabMenu()
            }
            3 -> {
                activity.showFragment(3)
            }
            else -> activity.binding?.bottomSearchInput?.setText("")
        }
    }
}
