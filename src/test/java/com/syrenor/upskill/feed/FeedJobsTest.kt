package com.syrenor.upskill.feed

import android.content.Intent
import android.view.View
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Backend
import com.google.android.material.chip.Chip
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.home.HomeActivity
import app.base.fragment.BrowseFragment
import app.feed.snippets.SnippetsFragment
import app.feed.events.EventsFragment
import app.feed.search.SnippetActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Feed content (issue 11): snippets, events and topics against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** EventsDetailsActivity from the intent an event result builds (SearchResultClickHandler 0). */
    private fun openEvent(id: String): EventsDetailsActivity {
        AppStart.signIn()
        val screen = AppStart.open(Intent(app, EventsDetailsActivity::class.java).putExtra("eventId", id))
            .get() as EventsDetailsActivity
        AppStart.settle { screen.binding!!.labelText.text.isNotEmpty() }
        return screen
    }

    @Test
    fun registeringForAnEventShowsOnReopening() {
        val event = openEvent("702")
        assertEquals("Storytelling with Data - live session", event.binding!!.labelText.text.toString())
        assertEquals(View.VISIBLE, event.binding!!.titleText.visibility)

        event.binding!!.titleText.performClick()
        AppStart.settle { event.binding!!.captionText.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, event.binding!!.captionText.visibility)

        val again = openEvent("702")
        assertTrue(again.isLoaded)
        assertEquals(View.VISIBLE, again.binding!!.captionText.visibility)
        assertEquals(View.GONE, again.binding!!.titleText.visibility)
    }

    /** The topic page from a tag chip (here an event's chip, ClickDispatcher 16). */
    private fun openTopicFromEventChip(eventId: String, tag: String): EvneBexPageActivity {
        val event = openEvent(eventId)
        val chips = event.binding!!.tagGroup
        val chip = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == tag }
        chip.performClick()
        val topic = AppStart.open(shadowOf(app).nextStartedActivity).get() as EvneBexPageActivity
        AppStart.settle { topic.extraText.isNotEmpty() }
        return topic
    }

    @Test
    fun followingATopicShowsOnReopening() {
        val topic = openTopicFromEventChip("702", "presentation")
        assertEquals("7", topic.extraText)
        assertEquals("Follow", topic.binding.title.text.toString())

        topic.binding.title.performClick()
        AppStart.settle { topic.binding.title.text.toString() == "Followers" }
        assertEquals("Followers", topic.binding.title.text.toString())

        val again = openTopicFromEventChip("702", "presentation")
        assertEquals("Followers", again.binding.title.text.toString())
    }

    private fun tabLayout(view: View): TabLayout? = view as? TabLayout
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabLayout(g.getChildAt(it)) } }

    /** Home's Browse tab (the bottom bar's browse button), then the Browse sub-tab at [position]. */
    private fun browseTab(position: Int): Fragment {
        val home = AppStart.toHome().get() as HomeActivity
        home.binding!!.searchButton.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val browse = home.supportFragmentManager.findFragmentByTag("BrowseFragment") as BrowseFragment
        tabLayout(browse.requireView())!!.getTabAt(position)!!.select()
        AppStart.settle()
        return browse.childFragmentManager.fragments.last()
    }

    @Test
    fun browsingSnippetsListsTheStoredSnippetsNewestFirst() {
        val snippets = browseTab(2) as SnippetsFragment
        AppStart.settle { snippets.snippetAdapter.itemCount > 0 }
        // Newest first; 304 is restricted to group 11 (Finance), which the learner belongs to.
        assertEquals(listOf(301, 302, 303, 304), snippets.snippetAdapter.snapshot().items.map { it.id })
    }

    @Test
    fun browsingEventsListsTheStoredEventsUpcomingFirst() {
        val store = Backend.server.store()
        store.setClock(java.time.Clock.fixed(java.time.Instant.parse("2026-12-01T00:00:00Z"), java.time.ZoneOffset.UTC))
        try {
            val events = browseTab(3) as EventsFragment
            AppStart.settle { events.eventAdapter.snapshot().items.isNotEmpty() }
            // Upcoming soonest first, then the started 703; the withdrawn 705 is left out.
            assertEquals(listOf("701", "702", "704", "703"), events.eventAdapter.snapshot().items.map { it.id })
        } finally {
            store.setClock(java.time.Clock.systemUTC())
        }
    }

    @Test
    fun openingAnImageSnippetShowsItsImagesInTheSlider() {
        AppStart.signIn()
        // The intent FeedItemFragment's footer builds for a snippet.
        val screen = AppStart.open(SnippetActivity.getIntent(app, "301"))
            .get() as com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
        val slider = screen.binding!!.imagePager!!
        AppStart.settle { slider.pager.adapter != null }
        assertEquals(View.VISIBLE, slider.visibility)
        // 301 holds one image material, so the slider has one page.
        assertEquals(1, slider.pager.adapter!!.itemCount)
    }

    @Test
    fun unregisteringFromAnEventShowsOnReopening() {
        val event = openEvent("701")
        // The learner is registered for 701, so the caption (cancel registration) shows.
        assertEquals(View.VISIBLE, event.binding!!.captionText.visibility)

        event.binding!!.captionText.performClick()
        AppStart.settle { event.binding!!.titleText.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, event.binding!!.titleText.visibility)

        val again = openEvent("701")
        assertEquals(View.VISIBLE, again.binding!!.titleText.visibility)
        assertEquals(View.GONE, again.binding!!.captionText.visibility)
    }
}
