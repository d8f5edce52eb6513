/*
 * Routes a tap on one control of the detail screen to one of three actions on the hosting
 * EnrolledMivaLioDetailActivity, fixed at construction by from. The listener keeps no state of its
 * own. It reads and writes the activity's view model, its binding views, savedTabIndex, its load
 * flags and currentFragmentTag, so this class and the activity share that state. The instructor
 * branch keeps a single CourseInstructorsFragment under a fixed tag in content_frame. Before
 * showing it, the branch hides whichever fragment the activity last recorded as current.
 */
package app.observers

import android.view.View
import androidx.core.content.ContextCompat
import app.coursedetail.CourseInstructorsFragment
import com.syrenor.upskill.R
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity

// from: 0 closes the screen, 1 shows the learn tab, any other value the instructor tab
class CourseDetailClickListener(
    val enrolledMivaLioDetailActivity: EnrolledMivaLioDetailActivity,
    val from: Int
) : View.OnClickListener {

    /**
     * The clicked view v is ignored and the action depends only on from, so each control needs its
     * own instance built with its own from value.
     */
    override fun onClick(
        v: View?
    ) {

        when (from) {
            0 -> {
                enrolledMivaLioDetailActivity.finish()
            }
            1 -> {

                // The archived badge is shown only when the detail is loaded and isArchived is
                // true; this branch never sets it back to GONE, so once shown it stays visible
                // across later clicks.
                if (enrolledMivaLioDetailActivity.courseDetailsViewModel.courseDetail != null) {
                    if (enrolledMivaLioDetailActivity.courseDetailsViewModel.courseDetail!!.isArchived) {
                        enrolledMivaLioDetailActivity.binding?.archivedBadge?.visibility =
                            View.VISIBLE
                    }
                }
                // If courseDetail is still null, a learn tab tap changes nothing at all; taps made
                // before the detail arrives are simply dropped.
                if (enrolledMivaLioDetailActivity.courseDetailsViewModel.courseDetail != null) {
                    enrolledMivaLioDetailActivity.binding?.learnHeader?.visibility = View.VISIBLE
                    enrolledMivaLioDetailActivity.savedTabIndex = -1
                    // learnActions is made visible only when isFirstLoad or isCourseLoaded is
                    // true. Otherwise its visibility is left as it was, which may be GONE from an
                    // earlier instructor tap.
                    if (enrolledMivaLioDetailActivity.isFirstLoad || enrolledMivaLioDetailActivity.isCourseLoaded) {
                        enrolledMivaLioDetailActivity.binding?.learnActions?.visibility =
                            View.VISIBLE
                    }
                    // The learn fragment is shown first, then content_frame is made visible and
                    // detail_frame hidden, so the switch to the learn content happens within this
                    // one click.
                    enrolledMivaLioDetailActivity.showLearnFragment()
                    enrolledMivaLioDetailActivity.binding?.contentFrame?.visibility =
                        View.VISIBLE
                    enrolledMivaLioDetailActivity.binding?.detailFrame?.visibility =
                        View.GONE
                }
            }
            else -> {
                if (enrolledMivaLioDetailActivity.courseDetailsViewModel != null) {
                    // Like the learn branch, the instructor tab does nothing until courseDetail is
                    // loaded.
                    if (enrolledMivaLioDetailActivity.courseDetailsViewModel.courseDetail != null) {
                        enrolledMivaLioDetailActivity.binding?.contentFrame?.visibility =
                            View.VISIBLE
                        enrolledMivaLioDetailActivity.binding?.learnActions?.visibility =
                            View.GONE
                        enrolledMivaLioDetailActivity.binding?.learnHeader?.visibility =
                            View.GONE
                        enrolledMivaLioDetailActivity.binding?.detailFrame?.visibility =
                            View.GONE
                        // Only the fourth tab label gets detail_text_primary and the other four
                        // get detail_text_secondary, so this branch marks the fourth tab as the
                        // selected one.
                        enrolledMivaLioDetailActivity.binding?.tabThirdText?.setTextColor(
                            ContextCompat.getColor(
                                enrolledMivaLioDetailActivity,
                                R.color.detail_text_secondary
                            )
                        )
                        enrolledMivaLioDetailActivity.binding?.tabSecondText?.setTextColor(
                            ContextCompat.getColor(
                                enrolledMivaLioDetailActivity,
                                R.color.detail_text_secondary
                            )
                        )
                        enrolledMivaLioDetailActivity.binding?.tabLearnText?.setTextColor(
                            ContextCompat.getColor(
                                enrolledMivaLioDetailActivity,
                                R.color.detail_text_secondary
                            )
                        )
                        enrolledMivaLioDetailActivity.binding?.tabFourthText?.setTextColor(
                            ContextCompat.getColor(
                                enrolledMivaLioDetailActivity,
                                R.color.detail_text_primary
                            )
                        )
                        enrolledMivaLioDetailActivity.binding?.tabFifthText?.setTextColor(
                            ContextCompat.getColor(
                                enrolledMivaLioDetailActivity,
                                R.color.detail_text_secondary
                            )
                        )
                        val fragmentManager = enrolledMivaLioDetailActivity.supportFragmentManager
                        val fragmentTransaction = fragmentManager.beginTransaction()

                        // Hides the fragment whose tag the activity last recorded as current; if
                        // that tag is null or no fragment is found under it, nothing is hidden.
                        if (enrolledMivaLioDetailActivity.currentFragmentTag != null) {
                            val currentFragment =
                                fragmentManager.findFragmentByTag(enrolledMivaLioDetailActivity.currentFragmentTag!!)
                            if (currentFragment != null) {
                                fragmentTransaction.hide(currentFragment)
                            }
                        }

                        // An existing fragment is reused only if it is a
                        // CourseInstructorsFragment, so repeated taps do not stack copies; in
                        // every other case a new one is built and added to content_frame under the
                        // same tag.
                        var instructorFragment =
                            fragmentManager.findFragmentByTag("ILCInstructorFragment")

                        if (instructorFragment is CourseInstructorsFragment) {
                            fragmentTransaction.show(instructorFragment)
                        } else {
                            instructorFragment = CourseInstructorsFragment().apply {

                                // Arguments come from createBundle only when the fragment is
                                // created, so a reused fragment keeps the bundle it was first
                                // built with.
                                arguments = enrolledMivaLioDetailActivity.courseDetailsViewModel
                                    ?.createBundle()
                            }
                            fragmentTransaction.add(
                                R.id.content_frame,
                                instructorFragment,
                                "ILCInstructorFragment")
                        }

                        // commitAllowingStateLoss lets the switch run even after the activity
                        // state has been saved, but the change may then be lost if the activity is
                        // later restored from that state.
                        fragmentTransaction.commitAllowingStateLoss()
                        // Records the fixed tag as current so that a later switch that reads
                        // currentFragmentTag hides this fragment.
                        enrolledMivaLioDetailActivity.currentFragmentTag =
                            "ILCInstructorFragment"
                    }
                }
            }
        }
    }
}
