/*
 * Handles the tab bar of the enrolled-course detail screen, with the behaviour fixed by
 * `selector`: 0 opens the achievement tab, 1 acts as Back, and any other value opens the about
 * tab. Both tab branches follow the same order of steps. They set container visibility, highlight
 * one tab label in purple and grey the rest, and hide the fragment named by
 * `activity.currentFragmentTag`. They then show or add the tab's fragment by its tag and record
 * that tag. They share `currentFragmentTag` with the other listeners of the same activity, so
 * whichever runs last decides which fragment the next switch hides.
 */
package app.observers

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.base.fragment.AchievementFragment
import app.coursedetail.CourseDetailFragment
import com.google.gson.Gson
import com.syrenor.upskill.R
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity

class EnrolledTabClickListener(val activity: EnrolledMivaLioDetailActivity, val selector: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(selector) {
            0 -> {
                // These visibility changes run before the `courseDetail` check, so the achievement
                // container is shown even when no course detail is loaded.
                activity.binding?.learnContainer?.setVisibility(View.GONE)
                activity.binding?.achievementContainer?.setVisibility(View.VISIBLE)
                activity.binding?.discussionContainer?.setVisibility(View.GONE)
                activity.binding?.notesContainer?.setVisibility(View.GONE)
                activity.binding?.aboutContainer?.setVisibility(View.GONE)

                var courseDetail = activity.getCourseDetailsViewModel().courseDetail

                if (courseDetail != null) {
                    activity.binding?.tabLearnText?.setTextColor(ContextCompat.getColor(activity, R.color.grey_500))
                    activity.binding?.tabSecondText?.setTextColor(ContextCompat.getColor(activity, R.color.grey_500))
                    activity.binding?.tabThirdText?.setTextColor(ContextCompat.getColor(activity, R.color.grey_500))
                    activity.binding?.tabFourthText?.setTextColor(ContextCompat.getColor(activity, R.color.grey_500))
                    // The fifth tab label is the one highlighted for achievements.
                    activity.binding?.tabFifthText?.setTextColor(ContextCompat.getColor(activity, R.color.purple_700))

                    var transaction = activity.supportFragmentManager.beginTransaction()
                    activity.currentFragmentTag?.let {
                        activity.supportFragmentManager.findFragmentByTag(it)
                    }?.let {
                        transaction.hide(it)
                    }

                    // A fragment already added under the tag "AchievementFragment" is reused and
                    // simply shown again, keeping its original arguments.
                    var instance: AchievementFragment? =
                        activity.supportFragmentManager.findFragmentByTag("AchievementFragment") as? AchievementFragment
                    if (instance == null) {
                        instance = AchievementFragment()
                        instance.arguments = activity.getCourseDetailsViewModel()?.createBundle()
                        val gson = Gson()
                        // `createBundle()` is called a second time just for this debug log; the
                        // Gson output is not passed to the fragment.
                        val json = gson.toJson(activity.getCourseDetailsViewModel()?.createBundle())
                        Log.d("FileUtils", "openCourse: $json")

                        transaction.add(R.id.achievementContainer, instance, "AchievementFragment")
                    } else {
                        transaction.show(instance)
                    }
                    // The commit is also allowed after the activity has saved its state, so a
                    // click made during shutdown still applies.
                    transaction.commitAllowingStateLoss()
                    activity.currentFragmentTag = "AchievementFragment"
                }
                return
            }
            1 -> {
                // Delegates entirely to the activity's own Back handling.
                activity.onBackPressed()
                return
            }
            else -> {
                // Only the learn container is hidden before the check; with no course detail
                // loaded, the remaining containers and tab colours stay as they were.
                activity.binding?.learnContainer?.setVisibility(View.GONE)

                var courseDetail = activity.getCourseDetailsViewModel().courseDetail

                if (courseDetail != null) {
                    activity.binding?.aboutContainer?.setVisibility(View.VISIBLE)
                    activity.binding?.discussionContainer?.setVisibility(View.GONE)
                    activity.binding?.notesContainer?.setVisibility(View.GONE)
                    activity.binding?.achievementContainer?.setVisibility(View.GONE)
                    activity.binding?.tabLearnText?.setTextColor(ContextCompat.getColor(activity, R.color.grey_500))
                    activity.binding?.tabSecondText?.setTextColor(ContextCompat.getColor(activity, R.color.grey_500))
                    activity.binding?.tabFourthText?.setTextColor(ContextCompat.getColor(activity, R.color.grey_500))
                    // The third tab label is highlighted for the about tab.
                    activity.binding?.tabThirdText?.setTextColor(ContextCompat.getColor(activity, R.color.purple_700))
                    activity.binding?.tabFifthText?.setTextColor(ContextCompat.getColor(activity, R.color.grey_500))

                    var transaction = activity.supportFragmentManager.beginTransaction()
                    activity.currentFragmentTag?.let {
                        activity.supportFragmentManager.findFragmentByTag(it)
                    }?.let {
                        transaction.hide(it)
                    }

                    var instance: CourseDetailFragment? =
                        activity.supportFragmentManager.findFragmentByTag("ILCAboutFragment") as? CourseDetailFragment
                    if (instance == null) {
                        // A new about fragment is built with a LiveDataCallback bound to this
                        // activity with selector 1, and it is created only when no fragment is
                        // registered under the tag "ILCAboutFragment".
                        instance = CourseDetailFragment(LiveDataCallback(activity, 1))
                        instance.arguments = activity.getCourseDetailsViewModel()?.createBundle()
                        transaction.add(R.id.aboutContainer, instance, "ILCAboutFragment")
                    } else {
                        transaction.show(instance)
                    }
                    transaction.commitAllowingStateLoss()
                    // Recording "ILCAboutFragment" lets the next tab click find and hide this
                    // fragment.
                    activity.currentFragmentTag = "ILCAboutFragment"
                }
                return
            }
        }
    }
}
