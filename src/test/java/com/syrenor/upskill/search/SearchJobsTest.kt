package com.syrenor.upskill.search

import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Backend
import com.syrenor.upskill.Screen
import com.syrenor.upskill.view.globalSearch.fragments.GlobalSearchFragment
import com.syrenor.upskill.view.globalSearch.fragments.SearchResultsFragment
import com.syrenor.upskill.view.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Global search (issue 14): from Home's search button to the results drawn from the stored items. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * SearchActivity from the intent Home's search button builds (HomeActionClickListener 0), for
     * the signed-in learner.
     */
    private fun openSearch(): SearchActivity {
        AppStart.signIn()
        return AppStart.open(Intent(app, SearchActivity::class.java)).get() as SearchActivity
    }

    /** The summary ("All") results under the search screen's GlobalSearchFragment, once shown. */
    private fun results(search: SearchActivity): SearchResultsFragment? =
        search.supportFragmentManager.fragments.filterIsInstance<GlobalSearchFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<SearchResultsFragment>()?.firstOrNull()

    @Test
    fun submittedQueryShowsStoredItemsThatMatch() {
        val search = openSearch()
        val input = search.binding!!.searchInput
        input.setText("data")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val summary = { results(search) }
        AppStart.settle { summary()?.allBookAdapter?.items?.isNotEmpty() == true }

        val results = summary()!!
        assertEquals(listOf("The Data Habit"), results.allBookAdapter.items.map { it.name })
        val events = results.allEventAdapter.items.map { it.name }
        assertTrue(events.toString(), events.containsAll(listOf("Quarter-end Q&A", "Storytelling with Data - live session")))
        assertFalse(events.toString(), events.contains("Privacy refresher"))
        assertEquals(listOf("Finance analyst path"), results.allSearchLearningPathAdapter.items.map { it.name })
        assertTrue(Screen.texts(search).contains("Quarter-end Q&A"))
    }
}
