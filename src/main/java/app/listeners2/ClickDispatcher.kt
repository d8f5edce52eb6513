/*
 * Routes one click to a screen-specific action. The integer action passed at construction picks
 * the branch, and the listener ignores which view was clicked. Each branch casts target to the
 * screen type it expects with `as`, so a target that does not match its action throws
 * ClassCastException when the click happens, not when the listener is built. Most branches reach
 * views through nullable bindings and helpers, so a missing view or helper turns that step into a
 * no-op rather than a crash. Any action outside 0 to 22, including negative values, falls through
 * to the PlayYoutubeActivity branch.
 */
package app.listeners2

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.fragment.AchievementFragment
import app.base.fragment.AchievementResponseListener
import app.base.fragment.AllCoursesFragment
import app.base.fragment.CourseDetailFragment
import app.base.fragment.CurrentActivityHolder
import app.base.fragment.FilterDialog
import app.feed.events.EventFilterDialogFragment
import app.feed.events.EventsFragment
import app.feed.search.FeedItemFragment
import app.feed.search.ReportDialogFragment
import app.feed.snippets.SnippetsFragment
import app.feed3.HomeFragment
import app.feed3.MediaShareDialogFragment
import app.observers.CourseDetailCallback
import app.todo.assign.AddActivityFragment
import app.todo.assign.AddCourseFragment
import app.todo.assign.AssignSnippetFragment
import app.todo.ui.AllTodoFragment
import app.util.AppState
import app.util.CommonUtils
import app.util.DialogHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.view.feed.snippets.SnippetImgDetailActivity
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.search.SearchActivity
import com.syrenor.upskill.view.session.SessionDetailActivity
import com.syrenor.upskill.view.test.TestResultActivity
import com.syrenor.upskill.view.todo.TodoActivityDetails
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity
import com.syrenor.upskill.view.update.UpdateActivity
import com.syrenor.upskill.view.video.PlayVideoActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet
import com.syrenor.upskill.view.video.PlayVimeoVideo
import com.syrenor.upskill.view.video.PlayYoutubeActivity
import kotlinx.coroutines.launch

// Merged click dispatcher for several screens, keyed by ordinal:
// 0=SearchActivity clear, 1=SessionDetailActivity home, 2=CourseDetailFragment enroll, 3=AchievementFragment share,
// 4=AllCoursesFragment filter, 5=CurrentActivityHolder toggle, 6=TestResultActivity finish, 7=FeedItemFragment report,
// 8=AllTodoFragment status, 9=TodoActivityDetails edit, 10=EventsFragment filter, 11=HomeFragment share,
// 12=SnippetDetailActivity home, 13=SnippetImgDetailActivity back, 14=SnippetsFragment refresh, 15=AddActivityFragment dismiss,
// 16=AddCourseFragment datepicker, 17=AssignSnippetFragment datepicker, 18=EvneBexPageActivity close, 19=UpdateActivity close,
// 20=PlayVideoActivity rotate, 21=PlayVideoSnippet rotate, 22=PlayVimeoVideo finish, otherwise PlayYoutubeActivity rotate
class ClickDispatcher(private val target: Any, private val action: Int) : View.OnClickListener {
    /**
     * The clicked view v is never read; only the stored action decides what runs.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = target as SearchActivity
                // If SearchTextWatcher is attached to searchInput, setText("") also fires its
                // onTextChanged, which posts a ChangeText event and sets these same two icon
                // visibilities; setting them here keeps the icons right either way.
                activity.binding?.searchInput?.setText("")
                activity.binding?.voiceIcon?.visibility = View.VISIBLE
                activity.binding?.clearIcon?.visibility = View.GONE
            }
            1 -> {
                val activity = target as SessionDetailActivity
                // HomeActivity is started without calling finish() or adding intent flags, so the
                // session detail screen stays on the back stack beneath it.
                activity.startActivity(Intent(activity, HomeActivity::class.java))
            }
            2 -> {
                val fragment = target as CourseDetailFragment
                // The callback receives true only when the self_enroll_courses permission check
                // passes; otherwise a toast is shown, and it is skipped silently if the fragment
                // has no context because it is detached.
                if (CommonUtils.hasPermission("self_enroll_courses")) {
                    fragment.callback.invoke(true)
                } else {
                    val context = fragment.context
                    if (context != null) {
                        CommonUtils.showSimpleToast(context, fragment.getString(R.string.not_authrized))
                    }
                }
            }
            3 -> {
                val fragment = target as AchievementFragment
                fragment.adapter?.apply {
                    // Setting selectedPosition to -1 puts it outside every valid row index, and
                    // notifyDataSetChanged rebinds all rows so none is drawn as selected.
                    selectedPosition = -1
                    notifyDataSetChanged()
                }
                fragment.binding?.toolbarInclude?.contentLayout?.visibility = View.GONE
                // The content layout is hidden even when linkedinShareHelper is null and nothing
                // is shared; the share result goes to an AchievementResponseListener that wraps
                // this fragment.
                fragment.linkedinShareHelper?.share(fragment.shareUrl, AchievementResponseListener(fragment))
            }
            4 -> {
                val fragment = target as AllCoursesFragment
                val filterFragment = FilterDialog()
                val bundle = Bundle()
                // The bundle is attached before show(), so the type key with value courseTopic is
                // already in the arguments when the dialog is created.
                bundle.putString("type", "courseTopic")
                filterFragment.arguments = bundle
                // The dialog is shown on the activity's fragment manager rather than the
                // fragment's child manager; requireActivity throws IllegalStateException if the
                // fragment is detached.
                filterFragment.show(fragment.requireActivity().supportFragmentManager, filterFragment.tag)
            }
            5 -> {
                val fragment = target as CurrentActivityHolder
                // The result is equivalent to applyState(getFragmentToShow() == 8): true only for
                // that exact value, false for every other value.
                if (CommonUtils.getFragmentToShow() == 8) {
                    fragment.tabController?.applyState(true)
                } else {
                    fragment.tabController?.applyState(false)
                }
            }
            6 -> {
                val activity = target as TestResultActivity
                // The shared AppState flag is set before finish(), so it is already true by the
                // time the screen behind this one resumes.
                AppState.finishRequested = true
                activity.finish()
            }
            7 -> {
                val itemFragment = target as FeedItemFragment
                itemFragment.dismiss()
                // The report dialog gets the item's id under the key id and is shown on the same
                // activity-level fragment manager that hosted the dismissed item dialog.
                val fragment = ReportDialogFragment()
                val bundle = Bundle()
                bundle.putString("id", itemFragment.itemId)
                fragment.arguments = bundle
                fragment.show(itemFragment.requireActivity().supportFragmentManager, fragment.tag)
            }
            8 -> {
                val fragment = target as AllTodoFragment
                // The comparison with "Open" is exact and case-sensitive, so any other status
                // value takes the completed branch, which stores the lowercase value completed.
                // toList() passes a copy of the selected course ids, while the topic ids are
                // passed as they are.
                if (fragment.viewModel.status == "Open") {
                    fragment.loadOpenTodos(fragment.viewModel.selectedCourseIds.toList(), fragment.viewModel.selectedTopicIds, true, fragment.query)
                } else {
                    fragment.status = "completed"
                    fragment.showLoading()
                    fragment.setCompletedList()
                }
            }
            9 -> {
                val activity = target as TodoActivityDetails
                val parentFragment = AddActivityFragment()
                parentFragment.show(activity.supportFragmentManager, parentFragment.tag)
                val bundle = Bundle()
                bundle.putString("todoId", activity.todoId)
                bundle.putBoolean("isFromEdit", true)
                bundle.putBoolean("isFromDetail", true)
                parentFragment.arguments = bundle
            }
            10 -> {
                val fragment = target as EventsFragment
                // This filter dialog is shown with no arguments, unlike the course filter in
                // action 4.
                val filterFragment = EventFilterDialogFragment()
                filterFragment.show(fragment.requireActivity().supportFragmentManager, filterFragment.tag)
            }
            11 -> {
                val fragment = target as HomeFragment
                val shareFragment = MediaShareDialogFragment()
                shareFragment.show(fragment.requireActivity().supportFragmentManager, shareFragment.tag)
            }
            12 -> {
                val activity = target as SnippetDetailActivity
                // The two extras ask HomeActivity for its browse fragment on the snippet section,
                // and finish() removes the snippet detail screen from the back stack.
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra("loadBrowseFragment", true)
                intent.putExtra("fragment", "snippet")
                activity.startActivity(intent)
                activity.finish()
            }
            13 -> {
                val activity = target as SnippetImgDetailActivity
                // Delegating to onBackPressed gives the button the same behaviour as the system
                // back action.
                activity.onBackPressed()
            }
            14 -> {
                val fragment = target as SnippetsFragment
                // Runs clearSnippets() on the fragment before asking the adapter to refresh.
                fragment.clearSnippets()
                fragment.snippetAdapter.refresh()
            }
            15 -> {
                val fragment = target as AddActivityFragment
                fragment.dismiss()
            }
            16 -> {
                val fragment = target as AddCourseFragment
                // DialogHelper.mContext is a shared field, so it is assigned right before each
                // showDatePicker call; the picker then uses this fragment's activity rather than
                // whatever context an earlier caller left there.
                DialogHelper.mContext = fragment.requireActivity()
                // The picker's result goes through a CourseDetailCallback built from this fragment
                // and the code 5; action 17 uses the code 7 with AssignSnippetFragment.
                DialogHelper.showDatePicker(
                    CourseDetailCallback(
                        fragment,
                        5
                    )
                )
            }
            17 -> {
                val fragment = target as AssignSnippetFragment
                DialogHelper.mContext = fragment.requireActivity()
                DialogHelper.showDatePicker(
                    CourseDetailCallback(
                        fragment,
                        7
                    )
                )
            }
            18 -> {
                val activity = target as EvneBexPageActivity
                // Closes the screen without setting a result.
                activity.finish()
            }
            19 -> {
                val activity = target as UpdateActivity
                activity.finish()
            }
            20 -> {
                val activity = target as PlayVideoActivity
                // Only an exact PORTRAIT request flips to LANDSCAPE; every other value goes to
                // PORTRAIT. For example, if requestedOrientation starts as
                // SCREEN_ORIENTATION_UNSPECIFIED, the first tap sets PORTRAIT and the second sets
                // LANDSCAPE.
                if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            21 -> {
                val activity = target as PlayVideoSnippet
                // Same two-state orientation toggle as action 20, applied to PlayVideoSnippet.
                if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            22 -> {
                val activity = target as PlayVimeoVideo
                // Runs in this order: send analytics, release the player, report the watch time,
                // start saveWatchTime in a coroutine on the activity's lifecycleScope, then
                // finish.
                activity.sendWatchAnalytics()
                activity.releasePlayer()
                activity.reportWatchTime()
                activity.lifecycleScope.launch { activity.saveWatchTime() }
                activity.finish()
            }
            else -> {
                // The condition is written inverted, but the toggle is the same as in actions 20
                // and 21: PORTRAIT becomes LANDSCAPE, and any other value, UNSPECIFIED included,
                // becomes PORTRAIT.
                val activity = target as PlayYoutubeActivity
                activity.requestedOrientation =
                    if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }
}
