package com.syrenor.upskill.todo

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.todo.assign.AddCourseFragment
import app.todo.assign.FilterDialogFragment
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Backend
import com.syrenor.upskill.Screen
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.todo.TodoActivityDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * To-do jobs (issue 12), against the stand-in backend. An activity to-do is opened from the intent the
 * To-do list builds for an activity row (AllTodoFragment.navigateToTodo).
 */
@RunWith(RobolectricTestRunner::class)
class TodoJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.server
        }
    }

    private fun openTodo(id: String): TodoActivityDetails {
        AppStart.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), TodoActivityDetails::class.java).putExtra("todoId", id)
        return AppStart.open(intent).get() as TodoActivityDetails
    }

    /** The To-do tab lists the learner's open to-dos from the backend, not completed ones nor other people's. */
    @Test
    fun todoTabListsMyOpenTodos() {
        val home = AppStart.toHome().get() as HomeActivity
        home.binding!!.profileButton.performClick()
        AppStart.settle { Screen.texts(home).contains("Data Literacy Basics") }

        val texts = Screen.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Read the quarterly close checklist", "Data Literacy Basics")))
        assertFalse(texts.contains("Complete the expense policy quiz"))
        assertFalse(texts.contains("Giving Useful Feedback"))
    }

    /** An activity to-do opens with the title stored at the backend. */
    @Test
    fun todoDetailsShowStoredTodo() {
        val details = openTodo("3")
        AppStart.settle { details.binding?.labelOne?.text?.isNotEmpty() == true }
        assertEquals("Shadow a client presentation", details.binding!!.labelOne.text.toString())
    }

    /** Marking an activity to-do done shows it completed, and a later read of it shows it completed too. */
    @Test
    fun markedDoneTodoReadsBackCompleted() {
        val details = openTodo("3")
        AppStart.settle { details.binding?.labelOne?.text?.isNotEmpty() == true }
        details.binding!!.titleText.performClick()
        AppStart.settle { details.binding!!.includedHeader!!.bottomLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, details.binding!!.titleText.visibility)

        val again = openTodo("3")
        AppStart.settle { again.binding?.includedHeader?.bottomLayout?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, again.binding!!.includedHeader!!.bottomLayout.visibility)
        assertTrue(again.binding!!.includedHeader!!.messageText.text.isNotEmpty())
    }

    private fun todoTab(): HomeActivity {
        val home = AppStart.toHome().get() as HomeActivity
        home.binding!!.profileButton.performClick()
        AppStart.settle { Screen.texts(home).contains("Data Literacy Basics") }
        return home
    }

    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.isShown && it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The list row (the item view a RecyclerView holds) that shows the text. */
    private fun row(home: HomeActivity, text: String): View {
        var v: View = find(home.window.decorView, text) ?: error("no row $text in ${Screen.texts(home)}")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Filtering by high priority leaves only the high-priority open to-do; the sheet lists who assigned them. */
    @Test
    fun filterByPriorityNarrowsTheList() {
        val home = todoTab()
        home.binding!!.backButton.performClick()
        AppStart.settle { home.supportFragmentManager.fragments.any { it is FilterDialogFragment } }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<FilterDialogFragment>().single()
        AppStart.settle { sheet.binding?.recyclerView?.adapter?.itemCount ?: 0 > 0 }
        assertTrue(Screen.texts(sheet.requireView()).toString(), Screen.texts(sheet.requireView()).contains("Meera Iyer"))

        sheet.binding!!.statusCheckTwo.isChecked = true
        sheet.binding!!.applyButton.performClick()
        AppStart.settle { !Screen.texts(home).contains("Data Literacy Basics") }

        val texts = Screen.texts(home)
        assertTrue(texts.toString(), texts.contains("Read the quarterly close checklist"))
        assertFalse(texts.contains("Data Literacy Basics"))
        assertFalse(texts.contains("Shadow a client presentation"))
    }

    /** An event to-do opens the event's details, a snippet to-do the snippet's. */
    @Test
    fun todoOpensTheScreenOfItsKind() {
        val home = todoTab()
        row(home, "Quarter-end Q&A").performClick()
        val event = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EventsDetailsActivity::class.java.name, event.component!!.className)
        assertEquals("701", event.getStringExtra("eventId"))
        val eventScreen = AppStart.open(event).get()
        AppStart.settle { Screen.texts(eventScreen).contains("Quarter-end Q&A") }
        assertTrue(Screen.texts(eventScreen).toString(), Screen.texts(eventScreen).contains("Quarter-end Q&A"))

        row(home, "Chart questions snippet").performClick()
        val snippet = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SnippetDetailActivity::class.java.name, snippet.component!!.className)
        assertEquals("301", snippet.getStringExtra("snippetId"))
    }

    /** A course found by search in the add-course sheet and added with a due date shows up on the To-do list. */
    @Test
    fun addedCourseShowsOnTheList() {
        val home = todoTab()
        home.binding!!.fabMenu!!.rightPanel.performClick()
        AppStart.settle { home.supportFragmentManager.fragments.any { it is AddCourseFragment } }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<AddCourseFragment>().single()
        sheet.binding!!.editText.setText("Spread")
        AppStart.settle { Screen.texts(sheet.requireView()).contains("Spreadsheet Modelling") }
        var v: View = find(sheet.requireView(), "Spreadsheet Modelling")!!
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        AppStart.settle()
        sheet.binding!!.actionText.text = "12/31/2099"
        sheet.binding!!.footerText.performClick()
        AppStart.settle { Screen.texts(home).contains("Spreadsheet Modelling") }

        assertTrue(Screen.texts(home).toString(), Screen.texts(home).contains("Spreadsheet Modelling"))
    }

}
