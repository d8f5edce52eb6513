/*
 * Handles taps on the enrolled course details screen, acting on the activity's binding, view model
 * and fragment manager according to an action code fixed at construction. Feedback launches a
 * separate screen with course metadata. The content and instructor actions swap the visible
 * panels, and the instructor action also recolors the tab row and swaps fragments inside
 * frameLayout. The instructor path records the shown fragment's tag in currentFragmentTag, which a
 * later switch reads to hide that fragment.
 */
package app.course.detail

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import app.base.fragment.CourseInstructorsFragment
import com.syrenor.upskill.R
import com.syrenor.upskill.view.course.FeedbackActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity

// action 0 opens the feedback screen, 1 shows the course content, anything else shows the instructors
class MyCourseDetailClickListener(
    val activity: MyCourseDetailsActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val intent = Intent(activity, FeedbackActivity::class.java)
                // Every extra comes from courseDetail through safe calls, so a missing detail
                // sends null values rather than failing.
                intent.putExtra("courseId", activity.courseViewModel.courseDetail?.id)
                intent.putExtra("feedbackId", activity.courseViewModel.courseDetail?.feedbackId)
                intent.putExtra(
                    "courseCategory",
                    activity.courseViewModel.courseDetail?.categoryName
                )
                intent.putExtra("courseLevel", activity.courseViewModel.courseDetail?.levelName)
                intent.putExtra("subCategory", activity.courseViewModel.courseDetail?.subcategory)
                intent.putExtra("courseName", activity.courseViewModel.courseDetail?.name)
                activity.startActivity(intent)
            }
            1 -> {
                // The archived banner is only ever made visible here, never hidden.
                if (activity.courseViewModel.courseDetail?.isArchived == true) {
                    activity.binding?.archivedBanner?.visibility = View.VISIBLE
                }

                if (activity.courseViewModel.courseDetail != null) {
                    activity.binding?.contentLayout?.visibility = View.VISIBLE
                    // The value -1 clears selectedTabIndex before showLearnFragment runs.
                    activity.selectedTabIndex = -1
                    // The locked banner appears when either extrasLoaded or pendingNavigation is
                    // set.
                    if (activity.extrasLoaded || activity.pendingNavigation) {
                        activity.binding?.lockedBanner?.visibility = View.VISIBLE
                    }
                    activity.showLearnFragment()
                    // After showLearnFragment, loadingView is shown and frameLayout is hidden.
                    activity.binding?.loadingView?.visibility = View.VISIBLE
                    activity.binding?.frameLayout?.visibility = View.GONE
                }
            }
            else -> {
                // The panels are hidden even when courseDetail is null, which leaves just the
                // loading view.
                activity.binding?.loadingView?.visibility = View.VISIBLE

                activity.binding?.lockedBanner?.visibility = View.GONE
                activity.binding?.contentLayout?.visibility = View.GONE
                activity.binding?.frameLayout?.visibility = View.GONE
                if (activity.courseViewModel.courseDetail != null) {
                    // detail_text_secondary goes to the title, duration, author and level text.
                    // detail_text_primary goes only to the highlight text.
                    activity.binding?.learnTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.detail_text_secondary
                        )
                    )
                    activity.binding?.discussionTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.detail_text_secondary
                        )
                    )
                    activity.binding?.detailsTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.detail_text_secondary
                        )
                    )
                    // This is the only tab given detail_text_primary, so the instructor tab stands
                    // out from the other four.
                    activity.binding?.instructorSessionTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.detail_text_primary
                        )
                    )
                    activity.binding?.resourcesTab?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.detail_text_secondary
                        )
                    )

                    val fragmentManager = activity.supportFragmentManager
                    // allowStateLoss lets the commit run after the activity has saved its state
                    // without an exception, at the risk of the change being lost on restore.
                    fragmentManager.commit(allowStateLoss = true) {
                        // The previously shown fragment is looked up by the stored tag and hidden,
                        // if it still exists.
                        val currentFragment =
                            activity.currentFragmentTag?.let { fragmentManager.findFragmentByTag(it) }
                        if (currentFragment != null) {
                            hide(currentFragment)
                        }
                        // The instructors fragment is created once with the view model's bundle
                        // and afterwards only re-shown, so its arguments are not rebuilt.
                        var fragment =
                            fragmentManager.findFragmentByTag("InstructorFragment") as? CourseInstructorsFragment
                        if (fragment == null) {
                            fragment = CourseInstructorsFragment()
                            fragment.arguments = activity.courseViewModel.createBundle()
                            add(R.id.frameLayout, fragment, "InstructorFragment")
                        } else
                            show(fragment)
                        // Stored so the next switch can hide this fragment.
                        activity.currentFragmentTag = "InstructorFragment"

                    }
                }
            }
        }
    }

}
