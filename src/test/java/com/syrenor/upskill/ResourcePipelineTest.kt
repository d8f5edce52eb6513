/*
 * Checks that ReadMoreClickListener swaps the toggle's text between the app's readMore and
 * readLess strings on successive clicks. It also checks the description's line limit after each
 * click and the flag passed to the callback. A plain Application is used, so the app's own startup
 * does not run.
 */
package com.syrenor.upskill

import android.app.Application
import android.text.SpannedString
import org.robolectric.RuntimeEnvironment
import app.util.ReadMoreClickListener
import com.syrenor.upskill.view.custom.USTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The aapt-made R classes and resource package: first-commit code reads app strings through R. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcePipelineTest {

    @Test
    fun readMoreTogglesBetweenTheAppsOwnLabels() {
        val context = RuntimeEnvironment.getApplication()
        val toggle = USTextView(context, Robolectric.buildAttributeSet().build())
        val content = USTextView(context, Robolectric.buildAttributeSet().build())
        val description = USTextView(context, Robolectric.buildAttributeSet().build())
        var collapsed = false
        toggle.text = context.getString(R.string.readMore)
        // The lambda records the boolean that the listener reports after a click.
        val listener = ReadMoreClickListener(toggle, content, description, SpannedString("text")) { collapsed = it }

        // The toggle starts as readMore, so the first click expands, lifting the description's
        // line limit to Int.MAX_VALUE.
        listener.onClick(toggle)
        assertEquals(context.getString(R.string.readLess), toggle.text.toString())
        assertEquals(Int.MAX_VALUE, description.maxLines)

        listener.onClick(toggle)
        assertEquals(context.getString(R.string.readMore), toggle.text.toString())
        // The second click collapses the description back to 4 lines and reports true to the
        // callback.
        assertEquals(4, description.maxLines)
        assertTrue(collapsed)
    }
}
