package com.syrenor.upskill.todo

import android.content.Intent
import android.view.View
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

}
