/*
 * Handles clicks on the course details screen, with the behavior picked by the action number given
 * at construction: it goes back, closes the activity, or switches to the discussion view.
 * Switching recolors the tab labels. It then uses one fragment transaction to hide the fragment
 * named by the activity's currentFragmentTag and to show or add the fragment tagged
 * DiscussionList. Finally it stores that tag so the next tab switch knows what to hide.
 */
package app.course.detail

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.base.fragment.PlaceholderFragment
import com.syrenor.upskill.R
import com.syrenor.upskill.view.course.MyCourseDetailsActivity

class CourseDetailsClickListener(
    private val activity: MyCourseDetailsActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0: back, 1: close, otherwise: show the discussion tab
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> activity.finish()

            else -> {
                val courseViewModel = activity.courseViewModel
                // Without a view model or a loaded course detail the click does nothing at all,
                // not even the recoloring.
                if (courseViewModel != null && courseViewModel.courseDetail != null) {
                    val binding = activity.binding
                    // Each label change is skipped when binding is null, but the fragment switch
                    // below still runs.
                    binding?.learnTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    binding?.discussionTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.selected_tab_indicator_color
                        )
                    )
                    binding?.instructorSessionTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    binding?.detailsTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )

                    binding?.resourcesTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )

                    val fragmentManager = activity.supportFragmentManager
                    val transaction =
                        fragmentManager.beginTransaction()
                    // The hide and the later show or add go into one transaction and run in order.
                    // So clicking this tab while DiscussionList is already current hides and then
                    // shows the same fragment, and it stays visible.
                    if (activity.currentFragmentTag != null) {
                        val currentFragment =
                            fragmentManager.findFragmentByTag(
                                activity.currentFragmentTag!!
                            )
                        currentFragment?.let {
                            transaction.hide(it)
                        }
                    }
                    var existingFragment =
                        fragmentManager.findFragmentByTag("DiscussionList")

                    // A fragment under this tag that is not a PlaceholderFragment is treated as
                    // absent, so a new one is created.
                    if (existingFragment is PlaceholderFragment) {
                    } else {
                        existingFragment = null
                    }
                    if (existingFragment == null) {
                        existingFragment = PlaceholderFragment()

                        // Arguments are set only when the fragment is first created; a fragment
                        // that is shown again keeps the bundle it got then.
                        existingFragment.arguments =
                            if (activity.courseViewModel != null) activity.courseViewModel!!.createBundle() else null

                        Log.d(
                            "FileUtils",
                            "openCourse:des " + if (activity.courseViewModel != null) activity.courseViewModel!!.createBundle() else null
                        )

                        transaction.add(
                            R.id.fragment_container,
                            existingFragment,
                            "DiscussionList"
                        )
                    } else {
                        transaction.show(existingFragment)
                    }
                    // commitAllowingStateLoss commits even after the activity's state has been
                    // saved, at the cost of losing this change if that state is restored.
                    transaction.commitAllowingStateLoss()
                    // Set after the commit; CourseDetailsTabClickListener reads this same tag to
                    // decide which fragment to hide.
                    activity.currentFragmentTag = "DiscussionList"
                }
            }
        }
    }
}
