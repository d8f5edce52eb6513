/*
 * Maps tab selections to the listing activity, asking it to show the announcements fragment with a
 * filter string picked by tab position.
 */
package R

import com.google.android.material.tabs.TabLayout
import com.syrenor.upskill.view.announcements.activity.AnnouncementsListingActivity

class AnnouncementsTabListener(val activity: AnnouncementsListingActivity) : TabLayout.OnTabSelectedListener{
        /**
         * A null tab or a position other than 0 or 1 matches no branch and does nothing.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // First tab lists all announcements, second tab only the unread ones
            when (tab?.position) {
                0 -> {
                    activity.showAnnouncementsFragment("")
                }
                1 ->{
                    activity.showAnnouncementsFragment("unread")
                }
            }
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
