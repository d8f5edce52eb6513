/*
 * Swaps the activity's content when a tab is selected. Each matched position builds a fresh
 * fragment and hands a new Bundle carrying tagName to activity.showFragment. Every position except
 * 0 also adds the isFromTopic entry. Reselecting or unselecting a tab does nothing.
 */
package app.evnebex

import android.os.Bundle
import app.base.fragment.AllCoursesFragment
import app.book.fragment.BookFragment
import app.feed.events.EventsFragment
import app.feed.snippets.SnippetsFragment
import app.learningpath3.LearningPathFragment
import app.util.AppState
import com.google.android.material.tabs.TabLayout
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity
import kotlin.jvm.internal.Ref
import topic.landing.EvneBexFragment

class EvneBexTabListener(
    private val activity: EvneBexPageActivity,
    private val fragmentRef: Ref.ObjectRef<EvneBexFragment>
) : TabLayout.OnTabSelectedListener {
  override fun onTabReselected(tab: TabLayout.Tab?) {
    //nothing to do here
  }

  override fun onTabSelected(tab: TabLayout.Tab?) {

    // A new Bundle on each selection keeps arguments from one tab out of the next.
    val bundle = Bundle()

    // The element is replaced on every selection, even for tabs that are not EvneBexFragment, and
    // this instance is separate from the one shown for position 0.
    fragmentRef.element = EvneBexFragment()
    // Branches are tried in order, so the first position that matches wins. A null tab, or a
    // position with no match, shows nothing.
    when(tab?.position) {
      0 -> {
        val fragment = EvneBexFragment()
        bundle.putString("tagName", activity.decodedTagName)
        // Unlike the other tabs, this fragment gets its arguments set directly as well as through
        // showFragment, and its listener is assigned after the call.
        fragment.arguments =bundle
        activity.showFragment(fragment, bundle)
        fragment.listener=activity
      }
      AppState.snippetsTabPosition -> {
        val fragment = SnippetsFragment()
        bundle.putString("tagName", activity.decodedTagName)
        bundle.putString("isFromTopic","isFromTopic")
        activity.showFragment(fragment, bundle)
      }
      AppState.eventsTabPosition -> {
        val fragment = EventsFragment()
        bundle.putString("tagName", activity.decodedTagName)
        bundle.putString("isFromTopic","isFromTopic")
        activity.showFragment(fragment, bundle)
      }
      AppState.coursesTabPosition ->{
        val fragment = AllCoursesFragment()
        bundle.putString("tagName", activity.decodedTagName)
        bundle.putString("isFromTopic","isFromTopic")
        activity.showFragment(fragment, bundle)
        }
    AppState.learningPathTabPosition ->{
        val fragment = LearningPathFragment()
        bundle.putString("tagName", activity.decodedTagName)
        bundle.putString("isFromTopic","isFromTopic")
        activity.showFragment(fragment, bundle)
      }
    AppState.booksTabPosition ->{
      val fragment = BookFragment()
      bundle.putString("tagName", activity.decodedTagName)
      bundle.putString("isFromTopic","isFromTopic")
      activity.showFragment(fragment, bundle)
    }
    }
  }

  override fun onTabUnselected(tab: TabLayout.Tab?) {
    //nothing to do here
  }
}
