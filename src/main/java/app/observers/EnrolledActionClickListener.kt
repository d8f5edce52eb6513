/*
 * Handles clicks on the enrolled-course detail screen, with the behaviour fixed by `selector` at
 * construction. Selector 0 opens the feedback screen with fields copied from the view model's
 * `courseDetail`. Selector 1 returns to the home screen and closes this one. Any other value
 * switches to the discussion tab: it recolours the tab labels, hides the fragment named by
 * `activity.currentFragmentTag`, shows or adds the "DiscussionList" fragment, and records that tag
 * so the next tab switch can hide it.
 */
package app.observers

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.base.fragment.PlaceholderFragment
import com.syrenor.upskill.R
import com.syrenor.upskill.view.course.FeedbackActivity
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity

class EnrolledActionClickListener(val activity: EnrolledMivaLioDetailActivity, val selector: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(selector) {
            0 -> {
                // Each extra is null when `courseDetail` is null; the feedback screen is still
                // started.
                var intent = Intent(activity, FeedbackActivity::class.java)
                var courseDetail = activity.getCourseDetailsViewModel().courseDetail
                intent.putExtra("courseId", courseDetail?.id)
                intent.putExtra("feedbackId", courseDetail?.feedbackId)
                intent.putExtra("courseCategory", courseDetail?.categoryName)
                intent.putExtra("courseLevel", courseDetail?.levelName)
                intent.putExtra("subCategory", courseDetail?.subcategory)
                intent.putExtra("courseName", courseDetail?.name)
                activity.startActivity(intent)
                return
            }
            1 -> {
                val intent = Intent(activity, HomeActivity::class.java)
                // The home screen receives the flag "loadBrowseFragment" set to true; `finish()`
                // then removes this screen, so Back does not return to it.
                intent.putExtra("loadBrowseFragment", true)
                activity.startActivity(intent)
                activity.finish()
                return
            }
            else -> {
                if (activity.getCourseDetailsViewModel() != null) {
                    // When no course detail is loaded, the click changes nothing, not even the tab
                    // colours.
                    if (activity.getCourseDetailsViewModel().courseDetail != null) {
                        // The second tab label is highlighted in purple and the other four are set
                        // to grey.
                        activity.binding?.tabLearnText?.setTextColor(ContextCompat.getColor(activity, R.color.grey_500))
                        activity.binding?.tabSecondText?.setTextColor(ContextCompat.getColor(activity, R.color.purple_700))
                        activity.binding?.tabFourthText?.setTextColor(ContextCompat.getColor(activity, R.color.grey_500))
                        activity.binding?.tabThirdText?.setTextColor(ContextCompat.getColor(activity, R.color.grey_500))
                        activity.binding?.tabFifthText?.setTextColor(ContextCompat.getColor(activity, R.color.grey_500))

                        // The fragment currently shown is hidden in the same transaction, so only
                        // the newly selected tab's fragment stays visible.
                        var transaction = activity.supportFragmentManager.beginTransaction()
                        activity.currentFragmentTag?.let {
                            activity.supportFragmentManager.findFragmentByTag(it)
                        }?.let {
                            transaction.hide(it)
                        }

                        var instance: PlaceholderFragment? =
                            activity.supportFragmentManager.findFragmentByTag("DiscussionList") as? PlaceholderFragment
                        // Looking the fragment up by tag reuses an existing instance, so its
                        // arguments are set only when it is first created.
                        if (instance == null) {
                            instance = PlaceholderFragment()
                            instance.arguments = activity.getCourseDetailsViewModel()?.createBundle()
                            Log.d(
                                "FileUtils", "openCourse:des " + activity.getCourseDetailsViewModel()
                                    ?.createBundle().toString()
                            )
                            // The discussion fragment is placed in `aboutContainer` under the tag
                            // "DiscussionList", which the lookup above relies on.
                            transaction.add(R.id.aboutContainer, instance, "DiscussionList")
                        } else {
                            transaction.show(instance)
                        }
                        // This commit is also allowed after the activity has saved its state, at
                        // the cost of the change being lost if that state is restored.
                        transaction.commitAllowingStateLoss()
                        // The recorded tag becomes the fragment that the next tab click hides.
                        activity.currentFragmentTag = "DiscussionList"
                    }
                }
                return
            }
        }
    }
}
