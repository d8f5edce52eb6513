/*
 * Robolectric tests that drive the global search screen: each opens SearchActivity for the
 * signed-in learner, submits a query through the input's Done action, then reads the summary
 * fragment or selects a tab of GlobalSearchFragment and compares what its adapter holds with what
 * the backend store returns for the same query. Most expected values are computed from
 * Backend.server.store() through FeedStore and LearningPathCatalog, so those asserts follow the
 * seeded data; a few names are asserted literally. Taps are checked through Robolectric's record
 * of started activities, which helpers drain before each tap so that the intent read afterwards
 * belongs to that tap. Tests that rename, like, add or break stored items undo the change in a
 * finally block, so the next test starts from the seeded store.
 */
package com.syrenor.upskill.search

import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Backend
import com.syrenor.upskill.Learner
import com.syrenor.upskill.Screen
import com.syrenor.upskill.view.globalSearch.fragments.GlobalSearchFragment
import com.syrenor.upskill.view.globalSearch.fragments.SearchResultsFragment
import com.syrenor.upskill.view.search.SearchActivity
import androidx.recyclerview.widget.RecyclerView
import app.globalsearch.SearchEventFragment
import app.util.AppState
import backend.FeedStore
import com.syrenor.upskill.view.course.EventsDetailsActivity
import app.globalsearch.SearchQueryFragment
import topic.landing.EvneBexFragment
import com.google.android.material.chip.Chip
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity
import app.globalsearch.GlobalSearchBookFragment
import com.syrenor.upskill.view.book.activity.BookActivity
import app.globalsearch.GlobalSearchCourseFragment
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import app.globalsearch.GlobalSearchFragment2
import app.globalsearch.SearchResultsFragment as SearchSnippetsFragment
import backend.LearningPathCatalog
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity
import app.course.adapter2.FilterAdapter
import app.databinding.ScreenBindingBase
import app.feed.events.EventFilterDialogFragment
import app.feed.events.EventsFragment
import com.syrenor.upskill.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Global search: from Home's search button to the results drawn from the stored items. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    /**
     * Runs once before any test in the class, not before each one.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Only the read matters: the value is discarded, so whatever initialisation reading
            // Backend.server triggers happens before the first screen opens.
            Backend.server
        }
    }

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * SearchActivity from the intent Home's search button builds (HomeActionClickListener 0), for
     * the signed-in learner.
     */
    private fun openSearch(): SearchActivity {
        // Signing in comes first so the screen is created for a learner who already holds a
        // session.
        AppStart.signIn()
        // open hands back a holder whose get() is cast; any other activity type fails the test
        // with a ClassCastException.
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
        // setText only fills the field; the Done editor action below is what submits it.
        input.setText("data")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // A lambda, not a value: the results fragment may not exist yet, so each check looks it up
        // again.
        val summary = { results(search) }
        // Only the book list is waited for; the event and path asserts below read their adapters
        // as they stand at that moment.
        AppStart.settle { summary()?.allBookAdapter?.items?.isNotEmpty() == true }

        val results = summary()!!
        // Exact equality: the book must be the only stored book that matches "data".
        assertEquals(listOf("The Data Habit"), results.allBookAdapter.items.map { it.name })
        val events = results.allEventAdapter.items.map { it.name }
        // containsAll rather than equality, so other matching events may also be listed; the list
        // itself is the failure message.
        assertTrue(events.toString(), events.containsAll(listOf("Quarter-end Q&A", "Storytelling with Data - live session")))
        // A stored event that must not match "data" is absent from the results.
        assertFalse(events.toString(), events.contains("Privacy refresher"))
        assertEquals(listOf("Data Analyst Track", "Forecasting Masterclass"),
            results.allSearchLearningPathAdapter.items.map { it.name })
        // The event name has to be drawn on screen, not only held by the adapter.
        assertTrue(Screen.texts(search).contains("Quarter-end Q&A"))
    }

    /** Scrolls the All tab to the list's first row as a learner does, checks it is in view, taps it; returns the started intent. */
    private fun tapFirstSummaryRow(search: SearchActivity, list: RecyclerView): Intent {
        var holder: RecyclerView.ViewHolder? = null
        // findViewHolderForAdapterPosition stays null until row 0 is laid out, so the holder is
        // captured inside the wait condition itself.
        AppStart.settle { holder = list.findViewHolderForAdapterPosition(0); holder != null }
        val row = holder!!.itemView
        // With immediate set to true, requestRectangleOnScreen asks the row's parents to scroll
        // the whole row into view at once, as a learner's scroll would.
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
        // Idling the main looper lets the scroll and the layout it causes finish before any
        // position is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val at = IntArray(2).also { row.getLocationOnScreen(it) }
        // The row must lie fully inside the window vertically; for example, a 200px row whose top
        // is at y 1800 in a 1920px window ends at 2000 and fails.
        assertTrue(row.isShown && row.height > 0 && at[1] >= 0 && at[1] + row.height <= search.window.decorView.height)
        // Drains intents started earlier so that the one read after the click is the one this tap
        // started.
        while (shadowOf(app).nextStartedActivity != null) Unit
        row.performClick()
        // peek leaves the intent in place; the next line then consumes it.
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun theAllTabListsAMatchingCoursePathAndEventAndEachOpensItsScreen() {
        val search = openSearch()
        val input = search.binding!!.searchInput
        input.setText("data")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // All three lists are waited for, because each of them gets tapped below.
        AppStart.settle { results(search)?.run { allCourseAdapter.items.isNotEmpty() && allSearchLearningPathAdapter.items.isNotEmpty() && allEventAdapter.items.isNotEmpty() } == true }
        val all = results(search)!!
        // The learner is looked up in the store so the expected screen can be worked out from
        // their enrolments.
        val store = Backend.server.store()
        val user = store.userByEmail("asha.verma@example.com")

        // The id is read before the tap and compared with the extra the tap passes on.
        val course = all.allCourseAdapter.items.first().id!!
        val toCourse = tapFirstSummaryRow(search, all.binding.certList)
        // Enrolled learners get MyCourseDetailsActivity and others AllCourseDetailActivity;
        // because the choice is computed from the store, the test holds whichever case the seed
        // gives.
        assertEquals((if (store.enrolment(user.id(), course) != null) MyCourseDetailsActivity::class.java
            else AllCourseDetailActivity::class.java).name, toCourse.component!!.className)
        // Read through get and toString, so the comparison works whatever type the id extra was
        // put in as.
        assertEquals(course, toCourse.extras!!.get("cId").toString())

        val path = all.allSearchLearningPathAdapter.items.first().id!!
        val toPath = tapFirstSummaryRow(search, all.binding.experienceList)
        // The adapter holds the path id as a string, while the catalog looks enrolments up by Int.
        assertEquals((if (LearningPathCatalog.of(store).enrolment(user.id(), path.toInt()) != null) LearningPathDetailActivity::class.java
            else LearningPathActivity::class.java).name, toPath.component!!.className)
        // The path id has to travel as a String extra; getStringExtra returns null for any other
        // type.
        assertEquals(path, toPath.getStringExtra("learningPathId"))

        val event = all.allEventAdapter.items.first().id!!
        val toEvent = tapFirstSummaryRow(search, all.binding.educationList)
        // Events have a single detail screen, whatever the learner's state.
        assertEquals(EventsDetailsActivity::class.java.name, toEvent.component!!.className)
        assertEquals(event, toEvent.extras!!.get("eventId").toString())
    }

    private fun submit(search: SearchActivity, text: String): GlobalSearchFragment {
        val input = search.binding!!.searchInput
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // If an earlier submit already added a GlobalSearchFragment, this wait passes at once, and
        // the first such fragment is returned.
        AppStart.settle { search.supportFragmentManager.fragments.any { it is GlobalSearchFragment } }
        return search.supportFragmentManager.fragments.filterIsInstance<GlobalSearchFragment>().first()
    }

    /** Taps the list's first row once it is laid out; returns the activity intent the tap started. */
    private fun tapFirstRow(list: RecyclerView): Intent {
        var holder: RecyclerView.ViewHolder? = null
        // The same lazy capture of row 0 as in tapFirstSummaryRow, without the scroll, because
        // each tab's own list starts at its top.
        AppStart.settle { holder = list.findViewHolderForAdapterPosition(0); holder != null }
        // Drains older starts so the returned intent is the one this tap produced.
        while (shadowOf(app).nextStartedActivity != null) Unit
        holder!!.itemView.performClick()
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** The events tab of a search for "data", once its first page is shown. */
    private fun eventsTab(search: SearchActivity): SearchEventFragment {
        val host = submit(search, "data")
        // The TAB_* constants are the tab indices GlobalSearchFragment uses; here the events tab
        // is selected.
        host.binding.tabLayout.getTabAt(AppState.TAB_EVENT)!!.select()
        val tab = { host.childFragmentManager.fragments.filterIsInstance<SearchEventFragment>().firstOrNull() }
        // isAdded together with a non-zero item count means the first page is both attached and
        // loaded.
        AppStart.settle { tab()?.let { it.isAdded && it.searchEventAdapter.itemCount > 0 } == true }
        return tab()!!
    }

    /**
     * Recomputed on every read, so it reflects the store as it is at the moment it is used.
     */
    private val expectedEvents get() = FeedStore.of(Backend.server.store())
        .searchEvents(Backend.server.store().userByEmail("asha.verma@example.com"), "data")

    @Test
    fun theEventsTabPagesTheStoredEventsThatMatch() {
        val events = eventsTab(openSearch())
        // Names are compared in order, so the tab must keep the backend's ordering across pages.
        assertEquals(expectedEvents.map { it.asJsonObject.get("name").asString },
            events.searchEventAdapter.snapshot().items.map { it.name })
    }

    /** An event renamed under the same id is updated in place on refresh, not removed and inserted again. */
    @Test
    fun refreshingTheEventsTabUpdatesARenamedEventInPlace() {
        val events = eventsTab(openSearch())
        // Reaches FeedStore's private events list by reflection so that a stored event can be
        // renamed in place.
        val first = (FeedStore::class.java.getDeclaredField("events").apply { isAccessible = true }
            .get(FeedStore.of(Backend.server.store())) as List<*>)
            .first { it!!.javaClass.getDeclaredField("id").apply { isAccessible = true }.get(it) == expectedEvents.first().asJsonObject.get("id").asString }!!
        val name = first.javaClass.getDeclaredField("name").apply { isAccessible = true }
        val was = name.get(first) as String
        // Collects each adapter change notification as text, for example "changed 0".
        val moves = mutableListOf<String>()
        events.searchEventAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // The payload overload is the one a diff-driven adapter calls for changed rows.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { moves += "changed $positionStart" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { moves += "inserted $positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { moves += "removed $positionStart" }
        })
        try {
            name.set(first, "$was (moved)")
            events.searchEventAdapter.refresh()
            AppStart.settle { events.searchEventAdapter.snapshot().items.first().name == "$was (moved)" }
            assertEquals("$was (moved)", events.searchEventAdapter.snapshot().items.first().name)
            // Only one change at position 0 is allowed; a rename handled as removal plus insertion
            // would record "removed 0" and "inserted 0" instead.
            assertEquals(listOf("changed 0"), moves)
        } finally {
            // Puts the seeded name back even when an assert fails, so later tests see the original
            // name.
            name.set(first, was)
        }
    }

    @Test
    fun openingAnEventResultOpensItsDetails() {
        val events = eventsTab(openSearch())
        val intent = tapFirstRow(events.binding!!.recyclerList)
        assertEquals(EventsDetailsActivity::class.java.name, intent.component!!.className)
        // The tapped row carries the id of the first event the backend returned.
        assertEquals(expectedEvents.first().asJsonObject.get("id").asString, intent.getStringExtra("eventId"))
    }

    @Test
    fun theTopicsTabShowsTheMatchingTopicsAndATopicOpensItsPage() {
        val search = openSearch()
        val host = submit(search, "data")
        // TAB_ONLINE_WORKSHOP is the topics tab, which is hosted by SearchQueryFragment.
        host.binding.tabLayout.getTabAt(AppState.TAB_ONLINE_WORKSHOP)!!.select()
        val tab = { host.childFragmentManager.fragments.filterIsInstance<SearchQueryFragment>().firstOrNull() }
        // Zero stands in for the count while the fragment or its binding is still null.
        AppStart.settle { (tab()?.binding?.chipGroup?.childCount ?: 0) > 0 }
        val chips = tab()!!.binding!!.chipGroup
        val expected = FeedStore.of(Backend.server.store()).searchTopics("data").map { it.asJsonObject.get("tag").asString }
        // Chips are read in order, so they must follow the backend's ordering of topic tags.
        assertEquals(expected, (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() })

        while (shadowOf(app).nextStartedActivity != null) Unit
        // The intent is read straight after the click, with no wait, so the chip has to start the
        // activity during the click itself.
        chips.getChildAt(0).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(EvneBexPageActivity::class.java.name, intent.component!!.className)
        // The topic page receives the chip's tag as its tagName extra.
        assertEquals(expected.first(), intent.getStringExtra("tagName"))
    }

    @Test
    fun theBooksTabPagesTheMatchingBooksAndABookOpensTheBookScreen() {
        val search = openSearch()
        val host = submit(search, "data")
        host.binding.tabLayout.getTabAt(AppState.TAB_BOOKS)!!.select()
        val tab = { host.childFragmentManager.fragments.filterIsInstance<GlobalSearchBookFragment>().firstOrNull() }
        AppStart.settle { tab()?.let { it.isAdded && it.gsBookAdapter.itemCount > 0 } == true }
        val books = tab()!!
        val store = Backend.server.store()
        // The same query the books tab runs against the store, mapped to JSON objects for both
        // names and ids.
        val expected = FeedStore.of(store).books(store.userByEmail("asha.verma@example.com"), "data", null)
            .map { it.asJsonObject }
        assertEquals(expected.map { it.get("name").asString }, books.gsBookAdapter.snapshot().items.map { it.name })

        val intent = tapFirstRow(books.binding!!.recyclerView)
        assertEquals(BookActivity::class.java.name, intent.component!!.className)
        // The book screen gets the first book's id under bookId.
        assertEquals(expected.first().get("id").asString, intent.getStringExtra("bookId"))
    }

    @Test
    fun theCoursesTabPagesTheMatchingCoursesAndACourseOpensTheScreenItsEnrolmentPicks() {
        val search = openSearch()
        val host = submit(search, "data")
        host.binding.tabLayout.getTabAt(AppState.TAB_COURSE)!!.select()
        val tab = { host.childFragmentManager.fragments.filterIsInstance<GlobalSearchCourseFragment>().firstOrNull() }
        AppStart.settle { tab()?.let { it.isAdded && it.courseAdapter.itemCount > 0 } == true }
        val courses = tab()!!
        val store = Backend.server.store()
        val user = store.userByEmail("asha.verma@example.com")
        // The expected courses are read from the same FeedStore call with the arguments shown; the
        // tap then picks its screen by enrolment, as on the All tab.
        val expected = FeedStore.of(store).courses(user, "data", null, true).map { it.asJsonObject }
        assertEquals(expected.map { it.get("name").asString }, courses.courseAdapter.snapshot().items.map { it.name })

        val intent = tapFirstRow(courses.binding!!.recyclerView)
        val courseId = expected.first().get("id").asString
        val screen = if (store.enrolment(user.id(), courseId) != null) MyCourseDetailsActivity::class.java
            else AllCourseDetailActivity::class.java
        assertEquals(screen.name, intent.component!!.className)
        assertEquals(courseId, intent.getStringExtra("cId"))
    }

    @Test
    fun theLearningPathsTabListsTheMatchingStoredPathsAndAPathOpensTheScreenItsEnrolmentPicks() {
        val search = openSearch()
        val host = submit(search, "data")
        host.binding.tabLayout.getTabAt(AppState.TAB_LEARNING_PATHS)!!.select()
        val tab = { host.childFragmentManager.fragments.filterIsInstance<GlobalSearchFragment2>().firstOrNull() }
        AppStart.settle { tab()?.let { it.isAdded && it.learningPathAdapter.itemCount > 0 } == true }
        val paths = tab()!!
        val store = Backend.server.store()
        val user = store.userByEmail("asha.verma@example.com")
        val catalog = LearningPathCatalog.of(store)
        // The expected paths are worked out here: a path counts if it is not archived (a missing
        // is_archived counts as false) and its name or any one of its tags contains "data",
        // ignoring case; for example, "Data Analyst Track" matches on its name.
        val expected = catalog.paths().filter { p ->
            !(p.get("is_archived")?.asBoolean ?: false) && (p.get("name").asString.contains("data", true)
                || p.getAsJsonArray("tags").any { it.asString.contains("data", true) })
        }
        assertEquals(expected.map { it.get("name").asString }, paths.learningPathAdapter.snapshot().items.map { it.name })

        val intent = tapFirstRow(paths.binding!!.recyclerView)
        // Path ids are stored as numbers; they are compared as strings with the extra.
        val pathId = expected.first().get("id").asInt
        val screen = if (catalog.enrolment(user.id(), pathId) != null) LearningPathDetailActivity::class.java
            else LearningPathActivity::class.java
        assertEquals(screen.name, intent.component!!.className)
        assertEquals(pathId.toString(), intent.getStringExtra("learningPathId"))
    }

    /** The learning paths tab stays shown when the search screen is recreated, and again when it is recreated a second time. */
    @Test
    fun theLearningPathsTabSurvivesTwoRecreations() {
        AppStart.signIn()
        // The controller is kept rather than the activity, because recreate replaces the activity
        // and only screen.get() returns the current one.
        val screen = AppStart.open(Intent(app, SearchActivity::class.java))
        submit(screen.get() as SearchActivity, "data").binding.tabLayout.getTabAt(AppState.TAB_LEARNING_PATHS)!!.select()
        AppStart.settle()
        // A second recreation checks that the restored state itself survives another save and
        // restore.
        repeat(2) {
            screen.recreate()
            AppStart.settle()
            // single() fails if the restore left zero or two GlobalSearchFragments in place.
            val host = (screen.get() as SearchActivity).supportFragmentManager.fragments.filterIsInstance<GlobalSearchFragment>().single()
            assertEquals(AppState.TAB_LEARNING_PATHS, host.binding.tabLayout.selectedTabPosition)
            // Only the learning paths fragment may be restored; any other tab's fragment alongside
            // it fails the check.
            assertTrue(host.childFragmentManager.fragments.single() is GlobalSearchFragment2)
        }
    }

    @Test
    fun theSnippetsTabListsTheMatchingSnippetsAndTappingTheThumbTakesBackALike() {
        val search = openSearch()
        val host = submit(search, "data")
        host.binding.tabLayout.getTabAt(AppState.TAB_DOUBTS)!!.select()
        val tab = { host.childFragmentManager.fragments.filterIsInstance<SearchSnippetsFragment>().firstOrNull() }
        AppStart.settle { tab()?.let { it.isAdded && it.gsSnippetsAdapter.itemCount > 0 } == true }
        val snippets = tab()!!
        val store = Backend.server.store()
        val user = store.userByEmail("asha.verma@example.com")
        val feed = FeedStore.of(store)
        val expected = feed.searchSnippets(user, "data").map { it.asJsonObject.get("id").asString }
        // Snippet ids are compared in order, as the backend listed them.
        assertEquals(expected, snippets.gsSnippetsAdapter.snapshot().items.map { it.id.toString() })

        val first = expected.first().toInt()
        // Precondition: the seeded learner already likes the first snippet, so the tap is expected
        // to take the like back.
        assertTrue(feed.snippet(user, first).get("is_current_user_liked_the_post").asBoolean)
        val list = snippets.binding!!.list
        var holder: RecyclerView.ViewHolder? = null
        AppStart.settle { holder = list.findViewHolderForAdapterPosition(0); holder != null }
        try {
            (holder as app.adapter2.MaterialSnippetAdapter.MaterialViewHolder).binding.coverImage.performClick()
            // The result is read from the store, so it proves the tap reached the backend and not
            // only the row's view.
            AppStart.settle { !feed.snippet(user, first).get("is_current_user_liked_the_post").asBoolean }
            assertFalse(feed.snippet(user, first).get("is_current_user_liked_the_post").asBoolean)
        } finally {
            // Restores the like for later tests, even when the tap or an assert fails.
            feed.setHelpful(user, first, true)
        }
    }

    /** A search text with "&" reaches the server whole: the snippets tab lists only what matches "R&D", not all that matches "R". */
    @Test
    fun theSnippetsTabSearchesTheWholeTextWithAnAmpersand() {
        val store = Backend.server.store()
        val user = store.userByEmail("asha.verma@example.com")
        val feed = FeedStore.of(store)
        // Adds a snippet whose text contains "R&D"; addSnippet returns its id, which is compared
        // and removed later.
        val added = feed.addSnippet(user, "<p>Budget notes for the R&D team.</p>", listOf(), listOf(), null, listOf("rd.png"))
        try {
            val host = submit(openSearch(), "R&D")
            host.binding.tabLayout.getTabAt(AppState.TAB_DOUBTS)!!.select()
            val tab = { host.childFragmentManager.fragments.filterIsInstance<SearchSnippetsFragment>().firstOrNull() }
            AppStart.settle { tab()?.let { it.isAdded && it.gsSnippetsAdapter.itemCount > 0 } == true }
            // Checks first that the backend itself matches only the new snippet, so the assert on
            // the screen below cannot pass by chance.
            assertEquals(listOf(added.toString()), feed.searchSnippets(user, "R&D").map { it.asJsonObject.get("id").asString })
            assertEquals(listOf(added.toString()), tab()!!.gsSnippetsAdapter.snapshot().items.map { it.id.toString() })
        } finally {
            // Removes the added snippet even when an assert fails.
            feed.removeSnippet(added)
        }
    }

    /** A snippets page that fails shows the footer's retry; once the page reads again, the retry loads it. */
    @Test
    fun retryingTheSnippetsTabFooterLoadsTheFailedPage() {
        val store = Backend.server.store()
        val user = store.userByEmail("asha.verma@example.com")
        val feed = FeedStore.of(store)
        // Eleven matches: the first posted comes last, on the second page, and its image does not read.
        val added = (0..10).map { feed.addSnippet(user, "<p>Quokka note $it</p>", listOf(), listOf(), null, listOf("q$it.png")) }
        // Reaches FeedStore's private snippets list by reflection to find the first snippet
        // posted.
        val late = (FeedStore::class.java.getDeclaredField("snippets").apply { isAccessible = true }.get(feed) as List<*>)
            .first { it!!.javaClass.getDeclaredField("id").apply { isAccessible = true }.getInt(it) == added.first() }!!
        val image = (late.javaClass.getDeclaredField("materials").apply { isAccessible = true }.get(late)
            as com.google.gson.JsonArray)[0].asJsonObject
        // This added property is what keeps that snippet's image from reading; it is removed again
        // before the retry.
        image.addProperty("order", "first")
        try {
            val host = submit(openSearch(), "Quokka")
            host.binding.tabLayout.getTabAt(AppState.TAB_DOUBTS)!!.select()
            val tab = { host.childFragmentManager.fragments.filterIsInstance<SearchSnippetsFragment>().firstOrNull() }
            AppStart.settle { tab()?.let { it.isAdded && it.gsSnippetsAdapter.itemCount > 0 } == true }
            val list = tab()!!.binding!!.list
            var footer: userlist.LoadStateFooterFactory.FooterViewHolder? = null
            // Each pass scrolls to the last row and idles, because the footer only gets a view
            // holder once it is scrolled into view.
            AppStart.settle {
                // The last adapter position is the load-state footer's.
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                shadowOf(android.os.Looper.getMainLooper()).idle()
                footer = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) as? userlist.LoadStateFooterFactory.FooterViewHolder
                footer?.retryText?.isShown == true
            }
            // The image reads again, and the learner taps the footer's retry.
            image.remove("order")
            Learner.inView(footer!!.retryText).performClick()
            // The wait ends once all eleven snippets are loaded, which means the failed page is
            // loaded too.
            AppStart.settle { tab()!!.gsSnippetsAdapter.snapshot().items.size == added.size }
            // Newest first: note 10 heads the list and note 0, from the retried page, ends it.
            assertEquals(added.reversed().map { it.toString() }, tab()!!.gsSnippetsAdapter.snapshot().items.map { it.id.toString() })
        } finally {
            // Every added snippet is removed, whatever the outcome.
            added.forEach { feed.removeSnippet(it) }
        }
    }

    /** The search's Topics tab for [query]: taps the first topic's chip and opens the topic page it starts. */
    private fun openTopicFromSearch(query: String): EvneBexPageActivity {
        val host = submit(openSearch(), query)
        host.binding.tabLayout.getTabAt(AppState.TAB_ONLINE_WORKSHOP)!!.select()
        val tab = { host.childFragmentManager.fragments.filterIsInstance<SearchQueryFragment>().firstOrNull() }
        AppStart.settle { (tab()?.binding?.chipGroup?.childCount ?: 0) > 0 }
        // Drains earlier starts so the intent read after the chip tap is that tap's.
        while (shadowOf(app).nextStartedActivity != null) Unit
        Learner.inView(tab()!!.binding!!.chipGroup.getChildAt(0)).performClick()
        // Robolectric only records the started intent, so the topic page is opened from it here.
        return AppStart.open(shadowOf(app).nextStartedActivity).get() as EvneBexPageActivity
    }

    @Test
    fun aTopicWithTwoSnippetsOpensItsPageListingBoth() {
        // The stored snippets tagged "spreadsheets": 302 and 304.
        val topic = openTopicFromSearch("spreadsheets")
        val landing = topic.supportFragmentManager.fragments.filterIsInstance<EvneBexFragment>().single()
        val list = landing.binding!!.bottomInclude.itemList
        // childCount counts the rows laid out, so both snippets must actually be drawn.
        AppStart.settle { list.childCount == 2 }
        assertEquals(2, list.childCount)
    }

    @Test
    fun filteringATopicsEventsByOnlineListsOnlyItsOnlineEvents() {
        // The stored events tagged "data": 701 (offline) and 702 (online).
        val topic = openTopicFromSearch("data")
        // Selects the topic page's events tab by the index AppState gives for it.
        topic.binding.tabs.getTabAt(AppState.eventsTabPosition)!!.select()
        val events = { topic.supportFragmentManager.fragments.filterIsInstance<EventsFragment>().firstOrNull() }
        // Both tagged events must be listed before the filter is applied, so the later drop to one
        // is due to the filter.
        AppStart.settle { events()?.eventAdapter?.snapshot()?.items?.size == 2 }
        // Tapping the list's bottom container opens the filter sheet.
        Learner.inView(events()!!.binding!!.bottomContainer).performClick()
        AppStart.settle { topic.supportFragmentManager.fragments.any { it is EventFilterDialogFragment } }
        val sheet = topic.supportFragmentManager.fragments.filterIsInstance<EventFilterDialogFragment>().single()
        // The sheet's binding is a private field, read by reflection to reach its list of modes.
        val modes = (sheet.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(sheet) as ScreenBindingBase).recyclerView
        // Picks, among the laid-out rows, the checkbox labelled with the app's online string.
        Learner.inView((0 until modes.childCount).map { (modes.getChildViewHolder(modes.getChildAt(it)) as FilterAdapter.FilterViewHolder).binding.checkBox }
            .first { it.text.toString() == app.getString(R.string.online) }).performClick()
        // The test then expects a tap on reset_button to close the sheet and leave only the online
        // event listed.
        Learner.inView(sheet.requireView().findViewById(R.id.reset_button)).performClick()
        // Waits for both together: the sheet detached, and the list reduced to event 702.
        AppStart.settle { !sheet.isAdded && events()?.eventAdapter?.snapshot()?.items?.map { it.id } == listOf("702") }
        assertFalse(sheet.isAdded)
        assertEquals(listOf("702"), events()!!.eventAdapter.snapshot().items.map { it.id })
    }

    /**
     * Five searches fill the recent list; searching one of them again keeps all five, and the
     * search screen opened next lists them, latest first.
     */
    @Test
    fun searchingARecentTermAgainKeepsTheOtherRecentSearches() {
        val search = openSearch()
        val terms = listOf("data", "leader", "privacy", "forecast", "onboarding")
        // Settling after each submit lets every search be recorded before the next one runs.
        terms.forEach { submit(search, it); AppStart.settle() }
        // Repeats a term already in the list.
        submit(search, "leader")
        AppStart.settle()

        val again = AppStart.open(Intent(app, SearchActivity::class.java)).get() as SearchActivity
        // Waits for the newest term, which is the first one the new screen shows.
        AppStart.settle { Screen.texts(again).contains("onboarding") }
        val shown = Screen.texts(again)
        // Filtering keeps the screen's order, and the expected list is onboarding, forecast,
        // privacy, leader, data: repeating "leader" must not move it to the front or show it
        // twice.
        assertEquals(shown.toString(), terms.reversed(), shown.filter { it in terms })
    }
}
