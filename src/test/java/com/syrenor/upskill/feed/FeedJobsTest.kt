package com.syrenor.upskill.feed

import android.content.Intent
import android.view.View
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Backend
import com.syrenor.upskill.view.course.EventsDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
}
