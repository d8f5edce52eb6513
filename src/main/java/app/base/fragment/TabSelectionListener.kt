/*
 * Maps each selected tab position in BrowseFragment to a child screen, its header text and a
 * filter key. Each handled selection makes three calls. It replaces the child through
 * BrowseFragment.showFragment, posts ChangeText with the header string, and posts FilterType with
 * the screen's filter key. Other EventBus subscribers react to those two events. Position 0 is
 * matched as a literal; the other positions come from AppState constants.
 */
package app.base.fragment

import app.book.fragment.BookFragment
import app.feed.events.EventsFragment
import app.feed.snippets.SnippetsFragment
import app.learningpath3.LearningPathFragment
import app.observers.CourseListFragment
import app.util.AppState
import com.google.android.material.tabs.TabLayout
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ChangeText
import com.syrenor.upskill.model.data.FilterType
import org.greenrobot.eventbus.EventBus

class TabSelectionListener(private val instructorFragment: BrowseFragment) : TabLayout.OnTabSelectedListener {

    /**
     * A null tab gives a null position, which matches no branch, so nothing happens. when takes
     * the first matching branch, so if any AppState constant equals 0, only the literal 0 branch
     * runs.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when(tab?.position){
            0->{
                // A new fragment instance is created on every selection, so switching back to a
                // tab rebuilds that screen.
                instructorFragment.showFragment(AllCoursesFragment(), "AllCoursesFragment")
                val text = instructorFragment.getString(R.string.browse_courses)
                EventBus.getDefault().post(ChangeText(true, text))
                // Both course tabs post the same "browse_courses" filter key.
                EventBus.getDefault().post(FilterType("browse_courses"))

            }
            AppState.CHILD_COURSE_LIST_FRAGMENT->{
                instructorFragment.showFragment(CourseListFragment(),"AllInstructorLedCoursesFragment")
                val text = instructorFragment.getString(R.string.browse_courses)
                EventBus.getDefault().post(ChangeText(true, text))
                EventBus.getDefault().post(FilterType("browse_courses"))

            }
            AppState.CHILD_SNIPPETS_FRAGMENT->{
                instructorFragment.showFragment(SnippetsFragment(), "SnippetsFragment")
                val text = instructorFragment.getString(R.string.browse_snippet)
                EventBus.getDefault().post(ChangeText(true, text))

                EventBus.getDefault().post(FilterType("browse_snippets"))


            }
            AppState.CHILD_EVENT_FRAGMENT->{
                instructorFragment.showFragment(EventsFragment(), "EventsFragment")
                val text = instructorFragment.getString(R.string.browse_events)
                EventBus.getDefault().post(ChangeText(true, text))
                EventBus.getDefault().post(FilterType("browse_events"))

            }
            AppState.CHILD_LEARNE_FRAGMENT->{
                instructorFragment.showFragment(LearningPathFragment(), "LearnFragment")
                val text = instructorFragment.getString(R.string.browse_learning_paths)
                EventBus.getDefault().post(ChangeText(true, text))
                EventBus.getDefault().post(FilterType("browse_learning_path"))

            }
            AppState.CHILD_BOOKS_FRAGMENT->{
                instructorFragment.showFragment(BookFragment(), "BookFragment")
                val text = instructorFragment.getString(R.string.browse_book)
                EventBus.getDefault().post(ChangeText(true, text))
                // The books tab is the only one whose filter key lacks the "browse_" prefix.
                EventBus.getDefault().post(FilterType("book_filter"))
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    /**
     * Reselecting the current tab keeps the existing child fragment, because only onTabSelected
     * replaces it.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
