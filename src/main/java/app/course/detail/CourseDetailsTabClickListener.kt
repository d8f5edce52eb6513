/*
 * Handles clicks on the course details tabs, with the behavior picked by the action number: it
 * shows the achievement view, returns to the home screen's browse section, or shows the about
 * view. Both view-switching branches follow the discussion listener's pattern: set container
 * visibility, recolor tab labels, hide the fragment tagged by activity.currentFragmentTag, show or
 * add the target fragment, commit, and store the new tag. For example, going from about to
 * achievement hides AboutFragment and adds AchievementFragment on the first visit. Going back then
 * shows the kept AboutFragment instead of adding another.
 */
package app.course.detail

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.base.fragment.AchievementFragment
import app.base.fragment.CourseDetailFragment
import app.observers.CallbackHandler
import com.google.gson.Gson
import com.syrenor.upskill.R
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.home.HomeActivity

class CourseDetailsTabClickListener(
    private val activity: MyCourseDetailsActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0: achievement tab, 1: back to browsing on the home screen, otherwise: about tab
        when (action) {
            0 -> {
                val binding = activity.binding
                // These containers switch even when the course detail is missing; only the
                // recoloring and the fragment switch below depend on it.
                binding?.lessonsContainer?.visibility = View.GONE
                binding?.achievementContainer?.visibility = View.VISIBLE
                binding?.resourcesContainer?.visibility = View.GONE
                binding?.reviewsContainer?.visibility = View.GONE
                binding?.aboutContainer?.visibility = View.GONE

                if (activity.courseViewModel?.courseDetail != null) {
                    binding?.learnTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    binding?.discussionTab?.setTextColor(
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
                    binding?.instructorSessionTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )

                    // In this branch the resources tab label is the one given the selected color.
                    binding?.resourcesTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.selected_tab_indicator_color
                        )
                    )

                    val fragmentManager = activity.supportFragmentManager
                    val transaction =
                        fragmentManager.beginTransaction()
                    // The previously shown fragment, whichever listener added it, is hidden in the
                    // same transaction that shows the new one.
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
                        fragmentManager.findFragmentByTag("AchievementFragment")

                    // Only an AchievementFragment under this tag is reused; anything else found
                    // there counts as absent.
                    if (existingFragment is AchievementFragment) {
                    } else {
                        existingFragment = null
                    }
                    if (existingFragment == null) {
                        existingFragment = AchievementFragment()

                        // Arguments are attached only on creation, so a reused fragment keeps the
                        // bundle it was first given.
                        existingFragment.arguments =
                            if (activity.courseViewModel != null) activity.courseViewModel!!.createBundle() else null

                        // Logs the JSON form of a second bundle built only for logging; it is not
                        // the instance set as arguments.
                        Log.d(
                            "FileUtils",
                            "openCourse: " + Gson().toJson(if (activity.courseViewModel != null) activity.courseViewModel!!.createBundle() else null)
                        )

                        // Unlike the about and discussion fragments, this one goes into the
                        // achievement container, not fragment_container.
                        transaction.add(
                            R.id.achievement_fragment_container,
                            existingFragment,
                            "AchievementFragment"
                        )
                    } else {
                        transaction.show(existingFragment)
                    }
                    // Commits even if the activity state was already saved, then records this tag
                    // as current for the next switch.
                    transaction.commitAllowingStateLoss()
                    activity.currentFragmentTag = "AchievementFragment"
                }
            }
            // Starts HomeActivity with loadBrowseFragment set to true, then finishes this activity
            // so it is not left beneath the home screen.
            1 -> {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra("loadBrowseFragment", true)
                activity.startActivity(intent)
                activity.finish()
            }
            else -> {
                val binding = activity.binding
                // The lessons container is hidden in every case. If the course detail is missing,
                // nothing else changes, so this click makes no content container visible.
                binding?.lessonsContainer?.visibility = View.GONE
                if (activity.courseViewModel?.courseDetail != null) {
                    binding?.aboutContainer?.visibility = View.VISIBLE
                    binding?.resourcesContainer?.visibility = View.GONE
                    binding?.reviewsContainer?.visibility = View.GONE
                    binding?.achievementContainer?.visibility = View.GONE

                    binding?.learnTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    binding?.discussionTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    binding?.instructorSessionTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    // The details tab label is the highlighted one for the about view.
                    binding?.detailsTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.selected_tab_indicator_color
                        )
                    )

                    binding?.resourcesTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )

                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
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
                        fragmentManager.findFragmentByTag("AboutFragment")

                    // The fragment is reused only if the one under AboutFragment is a
                    // CourseDetailFragment.
                    if (existingFragment is CourseDetailFragment) {
                    } else {
                        existingFragment = null
                    }
                    if (existingFragment == null) {
                        // A new about fragment receives, through its constructor, a
                        // CallbackHandler bound to this activity.
                        existingFragment = CourseDetailFragment(
                            CallbackHandler(
                                activity,
                                6
                            )
                        )

                        // As in the other branches, these arguments stay with the fragment through
                        // later shows.
                        existingFragment.arguments =
                            if (activity.courseViewModel != null) activity.courseViewModel!!.createBundle() else null

                        transaction.add(
                            R.id.fragment_container,
                            existingFragment,
                            "AboutFragment"
                        )
                    } else {
                        transaction.show(existingFragment)
                    }
                    // Commits with state loss allowed, then marks AboutFragment as current so a
                    // later tab click hides it.
                    transaction.commitAllowingStateLoss()
                    activity.currentFragmentTag = "AboutFragment"
                }
            }
        }
    }
}
