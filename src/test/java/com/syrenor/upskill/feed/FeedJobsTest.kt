package com.syrenor.upskill.feed

import android.content.Intent
import android.view.View
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Backend
import com.google.android.material.chip.Chip
import com.syrenor.upskill.view.course.EventsDetailsActivity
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
}
