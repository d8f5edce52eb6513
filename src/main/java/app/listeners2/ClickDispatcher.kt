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
     * The action code picks an unchecked cast of target, so pairing a code with the wrong screen
     * type throws ClassCastException on the first click, not at construction.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val c = target as SearchActivity
                // The clear and voice icons are set here directly as well as by any attached text
                // watcher.
                c.binding?.searchInput?.setText("")
                c.binding?.voiceIcon?.visibility = View.VISIBLE
                c.binding?.clearIcon?.visibility = View.GONE
            }
            1 -> {
                val c = target as SessionDetailActivity
                // This activity is not finished, so Back from Home returns here.
                c.startActivity(Intent(c, HomeActivity::class.java))
            }
            2 -> {
                val c = target as CourseDetailFragment
                // Without the self_enroll_courses permission a toast is shown instead, and only
                // while the fragment is still attached to a context.
                if (CommonUtils.hasPermission("self_enroll_courses")) {
                    c.callback.invoke(true)
                } else {
                    val context = c.context
                    if (context != null) {
                        CommonUtils.showSimpleToast(context, c.getString(R.string.not_authrized))
                    }
                }
            }
            3 -> {
                val c = target as AchievementFragment
                c.adapter?.apply {
                    // -1 clears the selected item before the share starts.
                    selectedPosition = -1
                    notifyDataSetChanged()
                }
                c.binding?.toolbarInclude?.contentLayout?.visibility = View.GONE
                c.linkedinShareHelper?.share(c.shareUrl, AchievementResponseListener(c))
            }
            4 -> {
                val c = target as AllCoursesFragment
                val filterFragment = FilterDialog()
                val b = Bundle()
                b.putString("type", "courseTopic")
                filterFragment.arguments = b
                filterFragment.show(c.requireActivity().supportFragmentManager, filterFragment.tag)
            }
            5 -> {
                val c = target as CurrentActivityHolder
                // Only a fragment-to-show value of 8 enables the tab state; every other value
                // disables it.
                if (CommonUtils.getFragmentToShow() == 8) {
                    c.tabController?.applyState(true)
                } else {
                    c.tabController?.applyState(false)
                }
            }
            6 -> {
                val c = target as TestResultActivity
                // The shared flag is set before finish() so it is already in place when this
                // activity closes.
                AppState.finishRequested = true
                c.finish()
            }
            7 -> {
                val c = target as FeedItemFragment
                // This dialog dismisses itself first, and the report dialog goes on the activity's
                // fragment manager rather than one owned by the dismissed fragment.
                c.dismiss()
                val fragment = ReportDialogFragment()
                val bundle = Bundle()
                bundle.putString("id", c.itemId)
                fragment.arguments = bundle
                fragment.show(c.requireActivity().supportFragmentManager, fragment.tag)
            }
            8 -> {
                val c = target as AllTodoFragment
                // Exact, case-sensitive match on "Open"; any other status switches the list to
                // completed items.
                if (c.viewModel.status == "Open") {
                    c.loadOpenTodos(c.viewModel.selectedCourseIds.toList(), c.viewModel.selectedTopicIds, true, c.query)
                } else {
                    c.status = "completed"
                    c.showLoading()
                    c.setCompletedList()
                }
            }
            9 -> {
                val c = target as TodoActivityDetails
                val parentFragment = AddActivityFragment()
                // Arguments are attached after show() is called, relying on the dialog not yet
                // having been created when they are set.
                parentFragment.show(c.supportFragmentManager, parentFragment.tag)
                val bundle = Bundle()
                bundle.putString("todoId", c.todoId)
                bundle.putBoolean("isFromEdit", true)
                bundle.putBoolean("isFromDetail", true)
                parentFragment.arguments = bundle
            }
            10 -> {
                val c = target as EventsFragment
                val filterFragment = EventFilterDialogFragment()
                filterFragment.show(c.requireActivity().supportFragmentManager, filterFragment.tag)
            }
            11 -> {
                val c = target as HomeFragment
                val filterFragment = MediaShareDialogFragment()
                filterFragment.show(c.requireActivity().supportFragmentManager, filterFragment.tag)
            }
            12 -> {
                val c = target as SnippetDetailActivity
                val intent = Intent(c, HomeActivity::class.java)
                intent.putExtra("loadBrowseFragment", true)
                intent.putExtra("fragment", "snippet")
                c.startActivity(intent)
                // Finishing keeps this detail screen off the back stack once Home opens on the
                // snippet browse tab.
                c.finish()
            }
            13 -> {
                val c = target as SnippetImgDetailActivity
                c.onBackPressed()
            }
            14 -> {
                val c = target as SnippetsFragment
                c.clearSnippets()
                c.snippetAdapter.refresh()
            }
            15 -> {
                val c = target as AddActivityFragment
                c.dismiss()
            }
            16 -> {
                val c = target as AddCourseFragment
                // DialogHelper keeps its context in a shared field, so it is set to this screen's
                // activity immediately before each picker is shown.
                DialogHelper.mContext = c.requireActivity()
                // The CourseDetailCallback code differs per caller: 5 here, 7 for
                // AssignSnippetFragment.
                DialogHelper.showDatePicker(
                    CourseDetailCallback(
                        c,
                        5
                    )
                )
            }
            17 -> {
                val c = target as AssignSnippetFragment
                DialogHelper.mContext = c.requireActivity()
                DialogHelper.showDatePicker(
                    CourseDetailCallback(
                        c,
                        7
                    )
                )
            }
            18 -> {
                val c = target as EvneBexPageActivity
                c.finish()
            }
            19 -> {
                val c = target as UpdateActivity
                c.finish()
            }
            20 -> {
                val c = target as PlayVideoActivity
                // Any orientation other than portrait, including UNSPECIFIED (-1) on first use,
                // becomes portrait; only portrait flips to landscape.
                if (c.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    c.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else
                    c.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            21 -> {
                val c = target as PlayVideoSnippet
                if (c.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    c.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else
                    c.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            // Analytics and watch-time reporting run before finish(), in this order, with the
            // player released between them.
            22 -> {
                val c = target as PlayVimeoVideo
                c.sendWatchAnalytics()
                c.releasePlayer()
                c.reportWatchTime()
                // saveWatchTime runs in lifecycleScope, which is cancelled once this activity is
                // destroyed after finish(); the synchronous steps before it always complete.
                c.lifecycleScope.launch { c.saveWatchTime() }
                c.finish()
            }
            else -> {
                val c = target as PlayYoutubeActivity
                // Same toggle as cases 20 and 21, with the condition inverted: non-portrait
                // becomes portrait, portrait becomes landscape.
                c.requestedOrientation =
                    if (c.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }
}
