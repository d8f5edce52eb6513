package com.syrenor.upskill.feed

import android.content.Intent
import android.view.View
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Backend
import com.syrenor.upskill.R
import com.syrenor.upskill.Screen
import com.syrenor.upskill.Learner
import app.feed.search.FeedItemFragment
import app.databinding.BottomSheetBinding
import androidx.databinding.DataBindingUtil
import com.google.android.material.chip.Chip
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.home.HomeActivity
import app.base.fragment.BrowseFragment
import app.util.PreferencesHelper
import app.feed.snippets.SnippetsFragment
import app.feed.events.EventsFragment
import app.feed.search.SnippetActivity
import app.learningpath3.LearningPathFragment
import app.util.AppState
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.syrenor.upskill.Learner.inView

/** Feed content: snippets, events and topics against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.server
        }
    }

    /**
     * This is a getter rather than a stored value, so each use asks Robolectric for the current
     * test's application instead of keeping one from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** EventsDetailsActivity from the intent an event result builds (SearchResultClickHandler 0). */
    private fun openEvent(id: String): EventsDetailsActivity {
        // Sign-in comes first so the details screen opens for the learner. The reopening tests
        // call openEvent twice, and each call builds a fresh activity from the same extra.
        AppStart.signIn()
        // The intent's only extra is the event id, under the key "eventId".
        val screen = AppStart.open(Intent(app, EventsDetailsActivity::class.java).putExtra("eventId", id))
            .get() as EventsDetailsActivity
        // A non-empty labelText is taken as the sign that the event has loaded. binding is
        // nullable, so every access to it in these tests is forced with !!.
        AppStart.settle { screen.binding!!.labelText.text.isNotEmpty() }
        return screen
    }

    @Test
    fun registeringForAnEventShowsOnReopening() {
        val event = openEvent("702")
        // labelText holds the event's name. titleText is the register control, and it is visible
        // before the tap because the learner is not yet registered for 702.
        assertEquals("Storytelling with Data - live session", event.binding!!.labelText.text.toString())
        assertEquals(View.VISIBLE, event.binding!!.titleText.visibility)

        // The registration state is read back from which of the two controls is visible, not from
        // the store.
        event.binding!!.titleText.performClick()
        AppStart.settle { event.binding!!.captionText.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, event.binding!!.captionText.visibility)

        // A second, freshly built activity for the same event shows the registration was kept, not
        // just shown: it has to come back with captionText visible and titleText gone.
        val again = openEvent("702")
        assertTrue(again.isLoaded)
        assertEquals(View.VISIBLE, again.binding!!.captionText.visibility)
        assertEquals(View.GONE, again.binding!!.titleText.visibility)
    }

    /** The topic page from a tag chip (here an event's chip, ClickDispatcher 16). */
    private fun openTopicFromEventChip(eventId: String, tag: String): EvneBexPageActivity {
        val event = openEvent(eventId)
        val chips = event.binding!!.tagGroup
        // Chips are matched by their text. first() throws if no chip reads tag, and the cast
        // expects every child of tagGroup to be a Chip.
        val chip = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == tag }
        chip.performClick()
        // The chip click starts an activity instead of returning one. The intent is therefore
        // taken from Robolectric's record of started activities and then opened through AppStart.
        val topic = AppStart.open(shadowOf(app).nextStartedActivity).get() as EvneBexPageActivity
        // A filled extraText is the readiness signal. For the presentation topic it later reads
        // "7".
        AppStart.settle { topic.extraText.isNotEmpty() }
        return topic
    }

    @Test
    fun followingATopicShowsOnReopening() {
        val topic = openTopicFromEventChip("702", "presentation")
        // title is the follow control, and it reads Follow before the tap.
        assertEquals("7", topic.extraText)
        assertEquals("Follow", topic.binding.title.text.toString())

        topic.binding.title.performClick()
        // The label changes to Followers once the follow has gone through. The page reopened after
        // this must show Followers too.
        AppStart.settle { topic.binding.title.text.toString() == "Followers" }
        assertEquals("Followers", topic.binding.title.text.toString())

        val again = openTopicFromEventChip("702", "presentation")
        assertEquals("Followers", again.binding.title.text.toString())
    }

    /**
     * Depth-first search for the first TabLayout. The view itself is returned if it is one;
     * otherwise each child of a ViewGroup is searched in order. The result is null for a leaf that
     * is not a TabLayout and for a group with none inside it.
     */
    private fun tabLayout(view: View): TabLayout? = view as? TabLayout
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabLayout(g.getChildAt(it)) } }

    /** Home's Browse tab (the bottom bar's browse button), then the Browse sub-tab at [position]. */
    private fun browseTab(position: Int): Fragment {
        val home = AppStart.toHome().get() as HomeActivity
        // searchButton is the bottom bar's browse button. Idling the main looper lets the fragment
        // transaction run, so that findFragmentByTag can see BrowseFragment.
        home.binding!!.searchButton.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The cast throws if no fragment is tagged "BrowseFragment".
        val browse = home.supportFragmentManager.findFragmentByTag("BrowseFragment") as BrowseFragment
        // The tests use position 2 for the snippets tab and position 3 for the events tab.
        tabLayout(browse.requireView())!!.getTabAt(position)!!.select()
        AppStart.settle()
        // The newest child fragment is taken as the selected tab's page, and callers cast it to
        // the fragment they expect at that position.
        return browse.childFragmentManager.fragments.last()
    }

    @Test
    fun browsingSnippetsListsTheStoredSnippetsNewestFirst() {
        val snippets = browseTab(2) as SnippetsFragment
        // itemCount > 0 waits for the first page to arrive. snapshot() then gives the loaded items
        // in list order.
        AppStart.settle { snippets.snippetAdapter.itemCount > 0 }
        // Newest first; 304 is restricted to group 11 (Finance), which the learner belongs to.
        assertEquals(listOf(301, 302, 303, 304), snippets.snippetAdapter.snapshot().items.map { it.id })
    }

    @Test
    fun browsingEventsListsTheStoredEventsUpcomingFirst() {
        val store = Backend.server.store()
        // Freezing the store's clock at one instant fixes which events count as upcoming and which
        // as started, so the expected order does not shift with the real time.
        store.setClock(java.time.Clock.fixed(java.time.Instant.parse("2026-12-01T00:00:00Z"), java.time.ZoneOffset.UTC))
        try {
            val events = browseTab(3) as EventsFragment
            AppStart.settle { events.eventAdapter.snapshot().items.isNotEmpty() }
            // Upcoming soonest first, then the started 703; the withdrawn 705 is left out.
            assertEquals(listOf("701", "702", "704", "703"), events.eventAdapter.snapshot().items.map { it.id })
        } finally {
            // Restoring the system clock in finally means a failed assertion does not leave the
            // frozen clock in place for later tests.
            store.setClock(java.time.Clock.systemUTC())
        }
    }

    @Test
    fun refreshingEventsUpdatesAnEventWhoseRegistrationChangedInPlace() {
        val store = Backend.server.store()
        // FeedStore.of wraps the same store, so the test can read and change registrations without
        // going through the app.
        val feed = backend.FeedStore.of(store)
        val learner = store.userByEmail("asha.verma@example.com")
        store.setClock(java.time.Clock.fixed(java.time.Instant.parse("2026-12-01T00:00:00Z"), java.time.ZoneOffset.UTC))
        // The current registration is read first so the test can flip it whichever way it stands
        // and flip it back in finally. This keeps the test working whether or not an earlier test
        // left the learner registered for 702.
        val registered = feed.isRegistered(learner.id(), "702")
        try {
            val events = browseTab(3) as EventsFragment
            AppStart.settle { events.eventAdapter.snapshot().items.isNotEmpty() }
            val removed = mutableListOf<Int>()
            val changed = mutableListOf<Int>()
            // The observer records positions: removals by their start position, and changes as
            // every position in each changed range. For example, a change with positionStart 1 and
            // itemCount 2 adds positions 1 and 2.
            events.eventAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += positionStart }
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changed += positionStart until positionStart + itemCount }
            })
            // 702 keeps its id; only the learner's registration differs after the refresh.
            if (registered) feed.unregister(learner, "702") else feed.register(learner, "702")
            // The refresh is driven through the events tab's refresh layout. refreshLayout is
            // nullable in the binding, so it is forced with !!.
            Learner.pullToRefresh(events.binding!!.refreshLayout!!)
            // The wait ends on the first change or removal notification. The removal list is then
            // asserted to be empty.
            AppStart.settle { changed.isNotEmpty() || removed.isNotEmpty() }
            // 702's position is looked up in the snapshot taken after the refresh.
            val position = events.eventAdapter.snapshot().items.indexOfFirst { it.id == "702" }
            assertEquals(listOf<Int>(), removed)
            // The changed list is passed as the failure message, so a miss shows which positions
            // did change.
            assertTrue(changed.toString(), position in changed)
        } finally {
            // This puts the registration back to what was read before the test, then restores the
            // system clock.
            if (registered) feed.register(learner, "702") else feed.unregister(learner, "702")
            store.setClock(java.time.Clock.systemUTC())
        }
    }

    @Test
    fun openingAnImageSnippetShowsItsImagesInTheSlider() {
        AppStart.signIn()
        // The intent FeedItemFragment's footer builds for a snippet.
        val screen = AppStart.open(SnippetActivity.getIntent(app, "301"))
            .get() as com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
        // imagePager is the slider view. The settle waits until its inner pager has an adapter
        // before the page count is read.
        val slider = screen.binding!!.imagePager!!
        AppStart.settle { slider.pager.adapter != null }
        assertEquals(View.VISIBLE, slider.visibility)
        // 301 holds one image material, so the slider has one page.
        assertEquals(1, slider.pager.adapter!!.itemCount)
    }

    /** The row of snippet [id] in the Browse tab's snippet list, laid out as the user scrolls to it. */
    private fun snippetRow(id: Int): Pair<SnippetsFragment, app.feed2.SnippetAdapter.SnippetViewHolder> {
        val snippets = browseTab(2) as SnippetsFragment
        AppStart.settle { snippets.snippetAdapter.itemCount > 0 }
        // indexOfFirst gives -1 when the id is not among the loaded snippets.
        val position = snippets.snippetAdapter.snapshot().items.indexOfFirst { it.id == id }
        // shownRow gets the list and the position, and the cast expects a snippet row holder. The
        // fragment is returned with the row so callers can reach its activity.
        return snippets to com.syrenor.upskill.Learner.shownRow(snippets.binding!!.recyclerList, position) as app.feed2.SnippetAdapter.SnippetViewHolder
    }

    /** The more sheet (FeedItemFragment) a snippet row's action button opens. */
    private fun moreSheet(id: Int): app.feed.search.FeedItemFragment {
        val (snippets, row) = snippetRow(id)
        // The more sheet is opened by tapping btnCopy in the row's action layout. The settle that
        // follows lets the sheet's fragment transaction finish before the lookup.
        inView(row.binding.layoutActions.btnCopy).performClick()
        AppStart.settle()
        // last() takes the FeedItemFragment added most recently to the activity's fragment
        // manager.
        return snippets.requireActivity().supportFragmentManager.fragments
            .filterIsInstance<app.feed.search.FeedItemFragment>().last()
    }

    @Test
    fun openingATextSnippetFromItsSheetShowsItsText() {
        val sheet = moreSheet(303)
        // footerLayout on the sheet starts the snippet's detail activity, which is then collected
        // from Robolectric's started-activity record.
        sheetBinding(sheet).footerLayout.performClick()
        val screen = AppStart.open(shadowOf(app).nextStartedActivity).get()
            as com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
        // On this screen durationText holds the snippet's text, and the wait ends once it is
        // filled.
        AppStart.settle { screen.binding!!.durationText!!.text.isNotEmpty() }
        // snippetId must match the snippet whose sheet was used, so the footer opened the right
        // snippet.
        assertEquals("303", screen.snippetId)
        assertEquals("Feedback that lands: name the behaviour, not the person.",
            screen.binding!!.durationText!!.text.toString().trim())
        // Posted 2026-12-12 11:00:00, shown as dd MMM yyyy.
        assertEquals("12 Dec 2026", screen.binding!!.dateText!!.text.toString())
        // A text snippet has no images, so the slider stays hidden.
        assertEquals(View.GONE, screen.binding!!.imagePager!!.visibility)
    }

    /** The sheet's views (its binding is private). */
    private fun sheetBinding(sheet: app.feed.search.FeedItemFragment): app.databinding.BottomSheetBinding =
        sheet.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(sheet)
            as app.databinding.BottomSheetBinding

    /** The shown text view with this text under [view], or null. */
    private fun find(view: View, text: String): android.widget.TextView? = when (view) {
        is android.widget.TextView -> view.takeIf { it.isShown && it.text.toString() == text }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Types the start of [name] into an assign sheet's search and taps the list row that shows it. */
    private fun pick(sheet: View, search: android.widget.EditText, name: String) {
        // Only the first three characters are typed, for example "Fin" for "Finance", so the row
        // is reached through the search filtering the list.
        search.setText(name.take(3))
        // find matches only a TextView that is shown and reads the whole name. The wait therefore
        // ends once the filtered list has laid out that row.
        AppStart.settle { find(sheet, name) != null }
        var row: View = find(sheet, name)!!
        // This walks up from the matched TextView to the direct child of the RecyclerView, which
        // is the row, so the click lands on the row view and not on its text.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    /** Ravi's to-dos for [check]; the learner's group Finance reaches him once he is active. Puts the to-dos back after. */
    private fun assignedToRavi(check: () -> Unit): List<com.google.gson.JsonObject> {
        val store = Backend.server.store()
        val todos = backend.TodoEndpoints.of(store)
        // The second user is looked up by email. The ids of the to-dos they already hold are
        // recorded, so that only the ones the test adds are returned and later removed.
        val ravi = store.userByEmail("ravi.nair@example.com").id()
        val before = todos.todosOf(ravi).map { it.get("id").asInt }
        // The user is made active only for the time check runs, and finally sets the flag back to
        // false.
        store.setActive("ravi.nair@example.com", true)
        try {
            check()
            // The wait ends once that user's to-do count goes past the count from before check
            // ran.
            AppStart.settle { todos.todosOf(ravi).size > before.size }
            return todos.todosOf(ravi).filter { it.get("id").asInt !in before }
        } finally {
            store.setActive("ravi.nair@example.com", false)
            // Cleanup runs even if check or the wait throws. Every to-do id not in before is
            // removed; for example, with before [5, 8] and afterwards [5, 8, 12], only 12 is
            // removed.
            todos.todosOf(ravi).map { it.get("id").asInt }.filter { it !in before }.forEach(todos::remove)
        }
    }

    @Test
    fun assigningASnippetFromItsSheetSetsItAsTheGroupsTodo() {
        val added = assignedToRavi {
            val sheet = moreSheet(302)
            val activity = sheet.requireActivity()
            // The learner may assign to-dos, so the sheet's assign row shows and opens the snippet's assign sheet.
            assertEquals(View.VISIBLE, sheetBinding(sheet).contentLayout.visibility)
            // contentLayout is the sheet's assign row. Tapping it adds AssignSnippetFragment,
            // which single() then requires to be there exactly once.
            sheetBinding(sheet).contentLayout.performClick()
            AppStart.settle { activity.supportFragmentManager.fragments.any { it is app.todo.assign.AssignSnippetFragment } }
            val assign = activity.supportFragmentManager.fragments.filterIsInstance<app.todo.assign.AssignSnippetFragment>().single()
            // A non-null adapter means the assign sheet's list is ready to be searched.
            AppStart.settle { assign.adapter != null }
            // In this sheet the search box is fragmentExpertTag's EditText, and actionText is the
            // control that sends the assignment.
            pick(assign.requireView(), assign.binding!!.fragmentExpertTag.editText, "Finance")
            assign.binding!!.actionText.performClick()
        }
        // Each returned to-do carries its snippet under snippet_id, and exactly one, for 302, is
        // expected.
        assertEquals(listOf(302), added.map { it.get("snippet_id").asInt })
    }

    @Test
    fun assigningAnEventFromItsSheetSetsItAsTheGroupsTodo() {
        val added = assignedToRavi {
            val events = browseTab(3) as EventsFragment
            AppStart.settle { events.eventAdapter.snapshot().items.isNotEmpty() }
            val position = events.eventAdapter.snapshot().items.indexOfFirst { it.id == "702" }
            // The event row's holder has a different binding from a snippet row.
            // headerBinding.container is the control that opens the FeedItemFragment sheet.
            val row = com.syrenor.upskill.Learner.shownRow(events.binding!!.recyclerList, position) as app.feed2.EventsPagingAdapter.EventViewHolder
            inView(row.binding.headerBinding.container).performClick()
            val activity = events.requireActivity()
            AppStart.settle { activity.supportFragmentManager.fragments.any { it is app.feed.search.FeedItemFragment } }
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<app.feed.search.FeedItemFragment>().single()
            // The same contentLayout assign row on the sheet opens AssignEventFragment for an
            // event.
            sheetBinding(sheet).contentLayout.performClick()
            AppStart.settle { activity.supportFragmentManager.fragments.any { it is app.todo.assign.AssignEventFragment } }
            val assign = activity.supportFragmentManager.fragments.filterIsInstance<app.todo.assign.AssignEventFragment>().single()
            AppStart.settle { assign.adapter != null }
            // The event assign sheet keeps its search box in includedHeader and confirms through
            // subtitleText. These are different controls from the ones the snippet assign sheet
            // uses.
            pick(assign.requireView(), assign.binding!!.includedHeader.editText, "Finance")
            assign.binding!!.subtitleText.performClick()
        }
        // event_id is read as an Int, while the app's event lists hold ids as Strings such as
        // "702".
        assertEquals(listOf(702), added.map { it.get("event_id").asInt })
    }

    @Test
    fun copyingASnippetLinkPutsItsLinkOnTheClipboard() {
        val sheet = moreSheet(302)
        // bottomBar on the sheet is the copy-link row.
        sheetBinding(sheet).bottomBar.performClick()
        AppStart.settle()
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        // The expected link is built from the stored web_url preference, which defaults to an
        // empty string, followed by the browse path with the snippet id as a query parameter.
        val webUrl = PreferencesHelper.getString("web_url", "")
        assertEquals("$webUrl/home/learning-snippets/browse?snippet=302",
            clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun unregisteringFromAnEventShowsOnReopening() {
        val event = openEvent("701")
        // The learner is registered for 701, so the caption (cancel registration) shows.
        assertEquals(View.VISIBLE, event.binding!!.captionText.visibility)

        // captionText is the cancel-registration control. After the tap, titleText, the register
        // control, shows again.
        event.binding!!.captionText.performClick()
        AppStart.settle { event.binding!!.titleText.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, event.binding!!.titleText.visibility)

        // The reopened screen has to agree with the first one, which shows the unregistration was
        // kept.
        val again = openEvent("701")
        assertEquals(View.VISIBLE, again.binding!!.titleText.visibility)
        assertEquals(View.GONE, again.binding!!.captionText.visibility)
    }

    @Test
    fun filteringEventsByModeKeepsTheOnlineOnes() {
        val store = Backend.server.store()
        store.setClock(java.time.Clock.fixed(java.time.Instant.parse("2026-12-01T00:00:00Z"), java.time.ZoneOffset.UTC))
        try {
            // The clock is frozen before the tab opens, so the events load with the fixed upcoming
            // and started split.
            val events = browseTab(3) as EventsFragment
            AppStart.settle { events.eventAdapter.snapshot().items.isNotEmpty() }
            val home = events.requireActivity() as HomeActivity
            // The Home bar's filter button opens the events filter while the events tab shows.
            inView(home.binding!!.backButton).performClick()
            AppStart.settle()
            val filter = home.supportFragmentManager.fragments.filterIsInstance<app.feed.events.EventFilterDialog>().single()
            // The dialog's binding is private and is read by reflection through its field named
            // "binding". Renaming that field breaks this at runtime, not at compile time.
            val binding = filter.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(filter)
                as app.databinding.BaseListScreenBinding
            val modes = binding.rvMode
            // Only the children rvMode has laid out are searched. The row whose checkbox reads the
            // online string resource is the one tapped.
            inView((0 until modes.childCount).map { (modes.getChildViewHolder(modes.getChildAt(it)) as app.course.adapter2.FilterAdapter.FilterViewHolder).binding.checkBox }
                .first { it.text.toString() == app.getString(R.string.online) }).performClick()
            inView(binding.btnApply).performClick()
            // The wait ends when exactly two events are left, the online ones at the frozen clock.
            AppStart.settle { events.eventAdapter.snapshot().items.size == 2 }
            // Online events only, upcoming 702 before the started 703.
            assertEquals(listOf("702", "703"), events.eventAdapter.snapshot().items.map { it.id })
        } finally {
            store.setClock(java.time.Clock.systemUTC())
        }
    }

    @Test
    fun filteringEventsByTagKeepsTheTaggedOnes() {
        val events = browseTab(3) as EventsFragment
        // The wait covers the view model's filterTags as well as the items before the filter
        // opens, so the tag chips are in place when the sheet is searched.
        AppStart.settle { events.eventAdapter.snapshot().items.isNotEmpty() && events.viewModel.filterTags.isNotEmpty() }
        val home = events.requireActivity() as HomeActivity
        inView(home.binding!!.backButton).performClick()
        AppStart.settle()
        val filter = home.supportFragmentManager.fragments.filterIsInstance<app.feed.events.EventFilterDialog>().single()
        val binding = filter.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(filter)
            as app.databinding.BaseListScreenBinding
        // The chip sends its topic's id (presentation is topic 7); only 702 is tagged presentation.
        val chips = binding.chipGroupTags
        // The chip is matched by its visible text, not by its topic id.
        inView((0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "presentation" }).performClick()
        inView(binding.btnApply).performClick()
        // The wait ends only when 702 is the single event left.
        AppStart.settle { events.eventAdapter.snapshot().items.map { it.id } == listOf("702") }
        assertEquals(listOf("702"), events.eventAdapter.snapshot().items.map { it.id })
    }

    @Test
    fun aTopicPageListsTheTopicsEventsSnippetsAndPaths() {
        val topic = openTopicFromEventChip("702", "data")
        // The topic activity holds one EvneBexFragment landing page. Its three lists load
        // separately, so the settle waits for all three.
        val landing = topic.supportFragmentManager.fragments.filterIsInstance<topic.landing.EvneBexFragment>().single()
        AppStart.settle { landing.topicsAdapter!!.topics.isNotEmpty() && landing.coursesAdapter?.snippets?.isNotEmpty() == true && landing.pathsAdapter?.paths?.isNotEmpty() == true }
        // The stored items tagged "data": events 701 and 702, snippet 301, learning path 401.
        assertEquals(listOf("701", "702"), landing.topicsAdapter!!.topics.map { it.id }.sortedBy { it })
        // coursesAdapter holds snippets, and pathsAdapter holds learning paths.
        assertEquals(listOf(301), landing.coursesAdapter!!.snippets.map { it.id })
        assertEquals(listOf(401), landing.pathsAdapter!!.paths.map { it.id })
    }

    /** The topic page shows its courses in the course section once they are in. */
    @Test
    fun aTopicPageShowsTheTopicsCourses() {
        val topic = openTopicFromEventChip("702", "data")
        val landing = topic.supportFragmentManager.fragments.filterIsInstance<topic.landing.EvneBexFragment>().single()
        // snippetsAdapter holds the courses on this page.
        AppStart.settle { landing.snippetsAdapter?.courses?.isNotEmpty() == true }
        val names = landing.snippetsAdapter!!.courses.map { it.name.toString() }
        assertTrue(names.isNotEmpty())
        // emptyInclude.recyclerView is the list the courses are drawn in.
        val list = landing.binding!!.emptyInclude.recyclerView
        // Screen.texts gathers the list's texts. The wait ends when every course name is among
        // them, and the failure message shows what was drawn.
        AppStart.settle { Screen.texts(list).containsAll(names) }
        assertTrue(Screen.texts(list).toString(), Screen.texts(list).containsAll(names))
    }

    /** A topic page course's More options opens that course's sheet, which offers to assign it. */
    @Test
    fun aTopicPageCoursesMoreOptionsOpensItsSheet() {
        val topic = openTopicFromEventChip("702", "data")
        val landing = topic.supportFragmentManager.fragments.filterIsInstance<topic.landing.EvneBexFragment>().single()
        AppStart.settle { landing.snippetsAdapter?.courses?.isNotEmpty() == true }
        // Position 0 is the first course row, cast to CourseViewHolder.
        val row = Learner.shownRow(landing.binding!!.emptyInclude.recyclerView, 0) as app.listing.CourseAdapter.CourseViewHolder
        // toolbarBinding.container is the row's More options control.
        inView(row.binding.toolbarBinding.container).performClick()
        AppStart.settle { topic.supportFragmentManager.fragments.any { it is FeedItemFragment } }
        val sheet = topic.supportFragmentManager.fragments.filterIsInstance<FeedItemFragment>().single()
        // The sheet's "id" argument must equal the first course's id, which ties the sheet to the
        // tapped row.
        assertEquals(landing.snippetsAdapter!!.courses[0].id, sheet.requireArguments().getString("id"))
        // Here the sheet's binding is found with DataBindingUtil on its view, not by reflection. A
        // visible contentLayout means the assign row is offered.
        assertEquals(View.VISIBLE, DataBindingUtil.getBinding<BottomSheetBinding>(sheet.requireView())!!.contentLayout.visibility)
    }

    /** Pulling the topic page down reloads it, and the refreshing spinner goes away once it is in. */
    @Test
    fun pullingATopicPageDownEndsItsRefreshSpinner() {
        val topic = openTopicFromEventChip("702", "data")
        val landing = topic.supportFragmentManager.fragments.filterIsInstance<topic.landing.EvneBexFragment>().single()
        AppStart.settle { landing.pathsAdapter?.paths?.isNotEmpty() == true }
        val refresh = landing.binding!!.swipeRefresh
        // The spinner is switched on by hand first, so the assertion shows the reload turned it
        // off and not that it was never on.
        refresh.isRefreshing = true
        Learner.pullToRefresh(refresh)
        AppStart.settle { !refresh.isRefreshing }
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun aTopicPageLearningPathsTabClosesItsLoadingOnceThePathsAreIn() {
        val topic = openTopicFromEventChip("702", "data")
        // AppState.learningPathTabPosition gives the index of the learning paths tab.
        topic.binding.tabs.getTabAt(AppState.learningPathTabPosition)!!.select()
        var paths: LearningPathFragment? = null
        // The fragment is looked up inside the wait because it only exists after the tab is
        // selected. paths is a var so the lambda can hand the fragment out.
        AppStart.settle {
            paths = topic.supportFragmentManager.fragments.filterIsInstance<LearningPathFragment>().firstOrNull()
            paths?.view != null && paths!!.learningPathAdapter.itemCount > 0
        }
        assertEquals(listOf("301", "303"), paths!!.learningPathAdapter.snapshot().items.map { it.id })
        // loadingDialog, its dialog or both may be null. The check accepts null as well as a
        // dialog that is not showing.
        AppStart.settle { paths!!.loadingDialog?.dialog?.isShowing != true }
        assertTrue(paths!!.loadingDialog?.dialog?.isShowing != true)
    }
    @Test
    fun filteringSnippetsByPosterListsOnlyTheirSnippets() {
        val snippets = browseTab(2) as SnippetsFragment
        // The wait covers filterItems as well as the snippets, because the poster's name is read
        // from those items next.
        AppStart.settle { snippets.snippetAdapter.itemCount > 0 && snippets.viewModel.filterItems.isNotEmpty() }
        val filter = openSnippetFilter(snippets)
        val posters = filter.binding!!.resultsList
        // The posted-by list holds the authors of the stored snippets; user 3 posted 301 and 304.
        val poster = snippets.viewModel.filterItems.first { it.id == 3 }.name
        // Only the laid-out rows of resultsList are searched, and each is cast to the snippets
        // FilterAdapter's ItemViewHolder.
        inView((0 until posters.childCount).map { (posters.getChildViewHolder(posters.getChildAt(it)) as app.feed.snippets.FilterAdapter.ItemViewHolder).binding.checkBox }
            .first { it.text.toString() == poster }).performClick()
        // btnClose applies the choice in this sheet. The list is then waited on until it holds
        // exactly 301 and 304, in that order.
        inView(filter.requireView().findViewById<View>(R.id.btnClose)).performClick()
        AppStart.settle { snippets.snippetAdapter.snapshot().items.map { it.id } == listOf(301, 304) }
        assertEquals(listOf(301, 304), snippets.snippetAdapter.snapshot().items.map { it.id })
    }
    /** The snippets filter sheet, as the Home bar's filter button opens it while the Snippets tab shows. */
    private fun openSnippetFilter(snippets: SnippetsFragment): app.feed.snippets.SnippetFilterDialog {
        val home = snippets.requireActivity() as HomeActivity
        // backButton in Home's bar works as the filter button while a filterable tab shows.
        inView(home.binding!!.backButton).performClick()
        AppStart.settle()
        // single() requires exactly one SnippetFilterDialog in Home's fragment manager.
        return home.supportFragmentManager.fragments.filterIsInstance<app.feed.snippets.SnippetFilterDialog>().single()
    }
    /** Home's filter button on the Snippets tab, the tag's chip, then Apply. */
    private fun filterSnippetsByTag(snippets: SnippetsFragment, tag: String): HomeActivity {
        val filter = openSnippetFilter(snippets)
        val chips = filter.binding!!.chipGroup
        // The tag chip is found by its text in the sheet's chipGroup. first() throws if no chip
        // reads tag.
        inView((0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == tag }).performClick()
        inView(filter.requireView().findViewById<View>(R.id.btnClose)).performClick()
        // Home is returned so the caller can reopen the filter from its bar.
        return snippets.requireActivity() as HomeActivity
    }

    @Test
    fun filteringSnippetsByTagListsOnlyTheTaggedOnes() {
        val snippets = browseTab(2) as SnippetsFragment
        // The filter's tag chips are the snippet topics the tab loads.
        AppStart.settle { snippets.snippetAdapter.itemCount > 0 && snippets.viewModel.filterTags.isNotEmpty() }
        // Filtering goes through the same sheet steps as a user: open, chip, close.
        filterSnippetsByTag(snippets, "communication")
        // Only 303 is tagged "communication".
        AppStart.settle { snippets.snippetAdapter.snapshot().items.map { it.id } == listOf(303) }
        assertEquals(listOf(303), snippets.snippetAdapter.snapshot().items.map { it.id })
    }

    @Test
    fun collapsingAndExpandingTheSnippetFilterTagsThenShowLessTwiceKeepsTheTags() {
        val snippets = browseTab(2) as SnippetsFragment
        AppStart.settle { snippets.snippetAdapter.itemCount > 0 && snippets.viewModel.filterTags.isNotEmpty() }
        val filter = openSnippetFilter(snippets)
        val sheet = filter.binding!!
        // The tag count is taken from the view model before any toggling and compared with the
        // number of chips afterwards.
        val tags = snippets.viewModel.filterTags.size
        assertTrue(tags < 10)
        // Collapse and expand the tags (the footer then shows, reading Show less); Show less twice keeps every tag.
        inView(sheet.filterButton).performClick()
        inView(sheet.closeButton).performClick()
        inView(sheet.footerText).performClick()
        inView(sheet.footerText).performClick()
        // Every tag still has a chip after the toggles.
        assertEquals(tags, sheet.chipGroup.childCount)
    }

    /** The report sheet that snippet [id]'s more sheet opens from its report row (ClickDispatcher 7). */
    private fun reportSheet(id: Int): app.feed.search.ReportDialogFragment {
        val sheet = moreSheet(id)
        val activity = sheet.requireActivity()
        // The report row is the view bound as shadow on the more sheet.
        inView(sheetBinding(sheet).shadow).performClick()
        AppStart.settle()
        // single() requires the report sheet to be there exactly once in the activity's fragment
        // manager.
        return activity.supportFragmentManager.fragments.filterIsInstance<app.feed.search.ReportDialogFragment>().single()
    }

    /** Reports snippet [id] from its report sheet: taps Other, types [reason], taps Submit report. */
    private fun report(id: Int, reason: String): app.feed.search.ReportDialogFragment {
        val report = reportSheet(id)
        // sortLayout is the Other reason row, searchInput takes the typed reason, and actionLayout
        // is Submit report. The sheet is returned so callers can check its message or submit
        // again.
        inView(report.binding!!.sortLayout).performClick()
        report.binding!!.searchInput.setText(reason)
        inView(report.binding!!.actionLayout).performClick()
        return report
    }

    @Test
    fun reportingASnippetWithAReasonIsRecorded() {
        val store = Backend.server.store()
        val feed = backend.FeedStore.of(store)
        // The report count is read first, so the check is relative: one more report than before,
        // whatever earlier tests left behind.
        val before = feed.reportCount(302)
        // With the box empty, submit asks for the reason and sends nothing.
        val report = report(302, "")
        // countText is the sheet's message line. isShown requires it and all of its ancestors to
        // be visible.
        assertTrue(report.binding!!.countText.isShown)
        assertEquals("Tell us what is irrelevant", report.binding!!.countText.text.toString())
        // The same sheet is used for the second attempt: the reason is typed and Submit is tapped
        // again.
        report.binding!!.searchInput.setText("The chart uses the 2019 prices.")
        inView(report.binding!!.actionLayout).performClick()
        val learner = store.userByEmail("asha.verma@example.com").id()
        AppStart.settle { feed.reportCount(302) == before + 1 }
        assertEquals(before + 1, feed.reportCount(302))
        // The stored report has to carry the type "other" together with the typed reason.
        assertEquals("other", feed.reportType(learner, 302))
        assertEquals("The chart uses the 2019 prices.", feed.reportReason(learner, 302))
    }

    @Test
    fun reportingASnippetAsSpamIsRecordedAsSpam() {
        val store = Backend.server.store()
        // The store is fetched up front because the checks below read the report through
        // FeedStore.
        val report = reportSheet(301)
        // The reason's row, words included, is its control.
        (inView(find(report.binding!!.root, "Spam or irrelevant")!!).parent as View).performClick()
        // Submit is tapped after the spam row is chosen, and no reason is typed.
        inView(report.binding!!.actionLayout).performClick()
        val learner = store.userByEmail("asha.verma@example.com").id()
        // The wait ends once a report from the learner for 301 is stored.
        AppStart.settle { backend.FeedStore.of(store).reported(learner, 301) }
        assertEquals("spam", backend.FeedStore.of(store).reportType(learner, 301))
    }

    @Test
    fun reportingASnippetTwiceIsRefused() {
        val store = Backend.server.store()
        val feed = backend.FeedStore.of(store)
        val learner = store.userByEmail("asha.verma@example.com")
        // This makes sure a report from the learner for 303 exists before the test, filing one
        // directly as spam if there is none, so the app's submit hits the already-reported case.
        if (!feed.reported(learner.id(), 303)) feed.report(learner, 303, "spam", null, null)
        val before = feed.reportCount(303)
        report(303, "Off topic")
        // The wait ends on the first toast. Its text then has to be the refusal.
        AppStart.settle { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You have already reported this snippet.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // An unchanged count shows the refused report added nothing.
        assertEquals(before, feed.reportCount(303))
    }

    /** Adds these feed cards for the learner for [check], then takes them out of the store again. */
    private fun withFeedCards(vararg cards: String, check: (List<backend.FeedItem>) -> Unit) {
        val store = Backend.server.store()
        val userId = store.userByEmail("asha.verma@example.com").id()
        // Each JSON card is parsed and added for the learner's user id. added keeps the items the
        // store returns, in the same order as the cards.
        val added = cards.map { store.addFeedItem(com.google.gson.JsonParser.parseString(it).asJsonObject, userId) }
        try {
            // check gets the stored items, so a test can change one of them in place.
            check(added)
        } finally {
            // The stand-in has no call to remove a feed card.
            (backend.Store::class.java.getDeclaredField("feed").apply { isAccessible = true }.get(store) as MutableList<*>).removeAll(added)
        }
    }

    /** A feed card as the stand-in stores it, of [type], dated [date], with [data]. */
    private fun feedCard(id: String, type: String, date: String, data: String) = """
        {"id": "$id", "user_id": 0, "type": "$type", "type_id": "9", "created_by": "Learning Team",
         "feed_date": "$date 09:00:00", "created_at": "${date}T09:00:00.000000Z",
         "update_at": "${date}T09:00:00.000000Z", "is_subscribed": true, "data": $data}
    """

    /** The list's row at [position] once scrolled to, or null while it is not laid out. */
    private fun shown(list: RecyclerView, position: Int): RecyclerView.ViewHolder? {
        // Scrolling and idling the main looper let the list lay out the requested position.
        // findViewHolderForAdapterPosition returns null while that position is still not laid out,
        // so callers call this again inside a settle.
        list.scrollToPosition(position)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)
    }

    @Test
    fun retryingTheHomeFeedFooterLoadsTheFailedPage() {
        // Ten cards fill the first page; the oldest card, on a later page, does not read as a feed card.
        val cards = (1..10).map { feedCard("f-page-$it", "new_announcement_publish", "2026-11-%02d".format(it),
            """{"id": "9", "description": "Notice $it", "created_user_name": "Learning Team",
                "knowledge_area_tags": [], "learning_objective_tags": [], "tags": []}""") }
        // The card f-late has the earliest date, so it sorts last. Its data is a bare JSON string,
        // unlike the objects the other cards carry.
        withFeedCards(*cards.toTypedArray(), feedCard("f-late", "new_announcement_publish", "2020-01-01", "\"unreadable\"")) { added ->
            val home = AppStart.toHome().get() as HomeActivity
            AppStart.settle { home.supportFragmentManager.fragments.any { it is app.feed3.HomeFragment } }
            // The first HomeFragment in Home's fragment manager is the feed whose list holds the
            // cards.
            val feed = home.supportFragmentManager.fragments.filterIsInstance<app.feed3.HomeFragment>().first()
            val list = feed.binding!!.recyclerView
            // footer is a var captured by the settle lambda, so the holder found on the check that
            // ended the wait is kept.
            var footer: userlist.LoadStateFooterFactory.FooterViewHolder? = null
            AppStart.settle {
                // The last adapter position is the load-state footer. The as? cast leaves footer
                // null while that position is still a normal card or not laid out.
                footer = shown(list, list.adapter!!.itemCount - 1) as? userlist.LoadStateFooterFactory.FooterViewHolder
                footer?.retryText?.isShown == true
            }
            // The card reads again, and the learner taps the footer's retry.
            backend.FeedItem::class.java.getDeclaredField("item").apply { isAccessible = true }.set(added.last(),
                com.google.gson.JsonParser.parseString(feedCard("f-late", "new_announcement_publish", "2020-01-01",
                    """{"id": "9", "description": "Late notice", "created_user_name": "Learning Team",
                        "knowledge_area_tags": [], "learning_objective_tags": [], "tags": []}""")).asJsonObject)
            // Retry is tapped only after the stored card has been swapped by reflection for one
            // with readable data, so the next fetch of that page can succeed.
            inView(footer!!.retryText).performClick()
            // The wait ends once f-late appears among the loaded cards. snapshot() can hold null
            // entries, which is why it?.id is used.
            AppStart.settle { feed.feedAdapter.snapshot().any { it?.id == "f-late" } }
            assertTrue(feed.feedAdapter.snapshot().any { it?.id == "f-late" })
        }
    }

    /** The add-snippet sheet from Home's feed button (ClickDispatcher 11), once its tags and groups have loaded. */
    private fun snippetSheet(): app.feed3.MediaShareDialogFragment {
        val home = AppStart.toHome().get() as HomeActivity
        AppStart.settle { home.supportFragmentManager.fragments.any { it is app.feed3.HomeFragment } }
        // The HomeFragment binding's backButton opens the add-snippet sheet.
        home.supportFragmentManager.fragments.filterIsInstance<app.feed3.HomeFragment>().first().binding!!.backButton.performClick()
        AppStart.settle { home.supportFragmentManager.fragments.any { it is app.feed3.MediaShareDialogFragment } }
        // single() requires exactly one MediaShareDialogFragment in Home's fragment manager.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<app.feed3.MediaShareDialogFragment>().single()
        // The learner's group (Finance) and team (Reporting) arrive last, from mobile/masters/listing.
        AppStart.settle { sheet.groupSearchResults.isNotEmpty() }
        return sheet
    }


    /** Shares publicly with the tag "data" and the given text, taps Post and returns the confirmation it asks. */
    private fun post(sheet: app.feed3.MediaShareDialogFragment, text: String): app.databinding.ThreeTextBinding2 {
        val form = sheet.binding!!
        // section2, thirdInput and bannerLayout set the share scope and the tag before the text is
        // typed. The missing-text test repeats these three steps and then posts with no text.
        inView(form.section2).performClick()
        form.thirdInput.setText("data")
        inView(form.bannerLayout).performClick()
        form.secondInput.setText(text)
        // post_button is looked up by id on the sheet's view, not through the binding.
        inView(sheet.requireView().findViewById<View>(R.id.post_button)).performClick()
        // The confirmation is the latest dialog Robolectric recorded. Its binding is found from
        // the title_text_3 view, and !! fails if no binding is attached to it.
        return androidx.databinding.DataBindingUtil.findBinding(
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.title_text_3))!!
    }

    /** Waits until the learner's snippet with this text is stored, checks it, and removes it so the seeded state stays. */
    private fun storedSnippet(text: String, check: (com.google.gson.JsonObject) -> Unit) {
        val store = Backend.server.store()
        val feed = backend.FeedStore.of(store)
        val learner = store.userByEmail("asha.verma@example.com")
        var posted: List<com.google.gson.JsonElement> = emptyList()
        // posted is reassigned on every check, so the list that ended the wait is the one that is
        // checked and removed.
        AppStart.settle { posted = feed.snippets(learner, text, emptyList(), emptyList()); posted.isNotEmpty() }
        try {
            // single() requires exactly one stored snippet that matches the text.
            check(posted.single().asJsonObject)
        } finally {
            // Removal runs in finally, so a failed check still takes the posted snippet out of the
            // store.
            posted.forEach { feed.removeSnippet(it.asJsonObject.get("id").asInt) }
        }
    }

    @Test
    fun postingATextSnippetWithATagStoresIt() {
        val text = "Check the totals before the charts"
        val confirm = post(snippetSheet(), text)
        // The dialog's message must be the share_confirmation string. Tapping its confirm button
        // sends the post.
        assertEquals(app.getString(R.string.share_confirmation), confirm.messageText.text.toString())
        inView(confirm.confirmButton).performClick()
        storedSnippet(text) { snippet ->
            assertEquals("<p>$text</p>", snippet.get("description").asString)
            assertEquals(listOf("data"), snippet.getAsJsonArray("tags").map { it.asString })
        }
    }

    @Test
    fun postingWithoutTextMarksTheTextRequiredAndPostsNothing() {
        val store = Backend.server.store()
        val feed = backend.FeedStore.of(store)
        val learner = store.userByEmail("asha.verma@example.com")
        // The learner's snippet count is taken before, with the same arguments used for the
        // comparison at the end.
        val before = feed.snippets(learner, null, emptyList(), emptyList()).size
        val sheet = snippetSheet()
        val form = sheet.binding!!
        inView(form.section2).performClick()
        form.thirdInput.setText("data")
        inView(form.bannerLayout).performClick()
        // Post is tapped while the text input is still empty.
        inView(sheet.requireView().findViewById<View>(R.id.post_button)).performClick()
        AppStart.settle()
        // valueText6 is the text field's error label, which shows the required string.
        assertEquals(View.VISIBLE, form.valueText6.visibility)
        assertEquals(app.getString(R.string.required), form.valueText6.text.toString())
        // A tag was given, so only the text is marked.
        assertEquals(View.GONE, form.valueText8.visibility)
        // An unchanged count shows nothing was posted.
        assertEquals(before, feed.snippets(learner, null, emptyList(), emptyList()).size)
    }

    /** Text shared into the app (ACTION_SEND at the splash) by a signed-in user: Home opens the add-snippet sheet with it. */
    private fun shareIntoApp(text: String): HomeActivity =
        shareIntoApp(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))

    /** Something another app shares (send) into the app of a signed-in user: Home opens the add-snippet sheet with it. */
    private fun shareIntoApp(send: Intent): HomeActivity {
        AppStart.signIn()
        AppStart.launch(send)
        // With the user signed in, the activity that AppStart.next returns is expected to be Home.
        val home = AppStart.next(1100).get() as HomeActivity
        // The wait ends once Home has added the sheet under the tag "AddSnippetBottomFragment".
        AppStart.settle { home.supportFragmentManager.findFragmentByTag("AddSnippetBottomFragment") != null }
        return home
    }

    @Test
    fun sharingTextWithALinkIntoTheAppFillsTheAddSnippetText() {
        val text = "Worth a read on feedback loops https://example.com/articles/feedback-loops"
        val home = shareIntoApp(text)
        // The whole shared text, link included, goes into the sheet's text input unchanged.
        val sheet = home.supportFragmentManager.findFragmentByTag("AddSnippetBottomFragment") as app.feed3.MediaShareDialogFragment
        assertEquals(text, sheet.binding!!.secondInput.text.toString())
    }
    @Test
    fun sharingTextIntoTheAppOpensNoImagePicker() {
        val home = shareIntoApp("Notes from today's stand-up")
        AppStart.settle()
        // Home asks for the notification permission; nothing else is started.
        var started = shadowOf(home).nextStartedActivityForResult
        // This drains every activity Home started for result and fails if any of them has the
        // chooser action.
        while (started != null) {
            assertTrue(started.intent.action != Intent.ACTION_CHOOSER)
            started = shadowOf(home).nextStartedActivityForResult
        }
        val sheet = home.supportFragmentManager.findFragmentByTag("AddSnippetBottomFragment") as app.feed3.MediaShareDialogFragment
        // An empty selectedUris shows that no image was taken for a text share.
        assertEquals(listOf<android.net.Uri>(), sheet.selectedUris)
    }
    @Test
    fun sharingAVideoLinkIntoTheAppOpensTheVideoLinkSheetWithIt() {
        val link = "https://www.youtube.com/watch?v=Xk3pLw9QzA0"
        val home = shareIntoApp(link)
        // A shared video link opens SearchFragment on top of the add-snippet sheet.
        AppStart.settle { home.supportFragmentManager.fragments.any { it is app.feed.search.SearchFragment } }
        val videoSheet = home.supportFragmentManager.fragments.filterIsInstance<app.feed.search.SearchFragment>().single()
        assertEquals(link, videoSheet.binding!!.editText.text.toString())
        val sheet = home.supportFragmentManager.findFragmentByTag("AddSnippetBottomFragment") as app.feed3.MediaShareDialogFragment
        // The link goes into the video sheet's field, and the add-snippet text stays empty instead
        // of also taking the link.
        assertEquals("", sheet.binding!!.secondInput.text.toString())
    }
    @Test
    fun textSharedWhileSignedOutReachesTheAddSnippetSheetAfterLogin() {
        val text = "Notes from today's retro: keep the demos short"
        // There is no signIn before the launch, so the splash leads to login.
        AppStart.launch(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
        val login = AppStart.next(2100).get() as com.syrenor.upskill.view.login.LoginActivity
        val form = login.binding as app.databinding.LoginFormBinding
        form.emailInput.setText("asha.verma@example.com")
        // On this form inputField is the password field and subtitleText is the sign-in control.
        form.inputField!!.setText("246810")
        form.subtitleText!!.performClick()
        // The wait ends once login has started another activity, which is then taken as Home.
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        val home = AppStart.next().get() as HomeActivity
        AppStart.settle { home.supportFragmentManager.findFragmentByTag("AddSnippetBottomFragment") != null }
        val sheet = home.supportFragmentManager.findFragmentByTag("AddSnippetBottomFragment") as app.feed3.MediaShareDialogFragment
        // The text shared before login has reached the add-snippet sheet after sign-in.
        assertEquals(text, sheet.binding!!.secondInput.text.toString())
    }

    @Test
    fun postingASharedVideoLinkStoresAVideoSnippetWithItsFetchedTitle() {
        val feed = backend.FeedStore.of(Backend.server.store())
        val link = "https://www.youtube.com/watch?v=dQw4w9WgXcQ"
        val text = "Watch this before the monthly review"
        val home = shareIntoApp(link)
        AppStart.settle { home.supportFragmentManager.fragments.any { it is app.feed.search.SearchFragment } }
        val videoSheet = home.supportFragmentManager.fragments.filterIsInstance<app.feed.search.SearchFragment>().single()
        val sheet = home.supportFragmentManager.findFragmentByTag("AddSnippetBottomFragment") as app.feed3.MediaShareDialogFragment
        val form = sheet.binding!!
        // The video sheet's add button fetches the link's title and hands link and title to the add-snippet sheet.
        videoSheet.binding!!.subtitle.performClick()
        AppStart.settle { form.valueText10.text.isNotBlank() }
        // The expected title comes from the backend's own videoTitle for the link, so the test
        // does not fix the title's wording.
        assertEquals(feed.videoTitle(link), form.valueText10.text.toString())
        assertEquals(link, form.valueText12.text.toString())
        // post fills in the tag and the text, and the confirmation's button sends the snippet.
        inView(post(sheet, text).confirmButton).performClick()
        storedSnippet(text) { snippet ->
            val video = snippet.getAsJsonArray("materials").single().asJsonObject
            assertEquals("video", video.get("material_type").asString)
            assertEquals(link, video.get("material_url").asString)
            assertEquals(listOf("data"), snippet.getAsJsonArray("tags").map { it.asString })
        }
    }

    @Test
    fun postingASharedImageStoresAnImageSnippetWithTheUploadedFile() {
        val text = "The new dashboard layout"
        // A 1x1 PNG another app shares (ACTION_SEND with EXTRA_STREAM); the splash forwards it to Home.
        val png = java.io.File(app.cacheDir, "shared-dashboard.png")
        png.writeBytes(java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="))
        val home = shareIntoApp(Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(png)))
        val sheet = home.supportFragmentManager.findFragmentByTag("AddSnippetBottomFragment") as app.feed3.MediaShareDialogFragment
        // A visible listTwo shows that the sheet took the shared image.
        assertEquals(View.VISIBLE, sheet.binding!!.listTwo.visibility)
        inView(post(sheet, text).confirmButton).performClick()
        storedSnippet(text) { snippet ->
            val image = snippet.getAsJsonArray("materials").single().asJsonObject
            assertEquals("image", image.get("material_type").asString)
            // The app uploads a cache copy of the shared file under a fresh name.
            assertTrue(image.get("material_url").asString.substringAfterLast('/').startsWith("shared_"))
        }
    }

    /** The events filter sheet that Home's filter button opens while the events tab shows. */
    private fun eventFilter(home: HomeActivity): app.databinding.BaseListScreenBinding {
        inView(home.binding!!.backButton).performClick()
        AppStart.settle()
        // single() requires exactly one EventFilterDialog. Its private binding is read by
        // reflection, the same way as in the filter tests above.
        val filter = home.supportFragmentManager.fragments.filterIsInstance<app.feed.events.EventFilterDialog>().single()
        return filter.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(filter) as app.databinding.BaseListScreenBinding
    }

    /** Browse's events tab, once its events and filter tags are in. */
    private fun eventsTab(): EventsFragment {
        val events = browseTab(3) as EventsFragment
        // Waiting for filterTags as well as the items means the tag chips exist when the sheet
        // opens.
        AppStart.settle { events.eventAdapter.snapshot().items.isNotEmpty() && events.viewModel.filterTags.isNotEmpty() }
        return events
    }

    /** Chooses the "presentation" tag in the events filter sheet and applies it: one event is left. */
    private fun applyPresentationTag(home: HomeActivity, events: EventsFragment) {
        val sheet = eventFilter(home)
        // The chip is matched by the text "presentation".
        inView((0 until sheet.chipGroupTags.childCount).map { sheet.chipGroupTags.getChildAt(it) as Chip }.first { it.text == "presentation" }).performClick()
        inView(sheet.btnApply).performClick()
        // The wait ends when only 702 is left.
        AppStart.settle { events.eventAdapter.snapshot().items.map { it.id } == listOf("702") }
    }

    @Test
    fun resettingTheEventFilterListsEveryEventAgain() {
        val events = eventsTab()
        // The full list is read before filtering, in its order, and used as the expected result
        // after Reset.
        val all = events.eventAdapter.snapshot().items.map { it.id }
        val home = events.requireActivity() as HomeActivity
        applyPresentationTag(home, events)
        // Reopened, the sheet shows the chosen tag checked; Reset clears it and Apply lists every event.
        val sheet = eventFilter(home)
        // checked is a lambda so each call reads the chips' current state: once before Reset and
        // once after it.
        val checked = { (0 until sheet.chipGroupTags.childCount).map { sheet.chipGroupTags.getChildAt(it) as Chip }.filter { it.isChecked }.map { it.text.toString() } }
        assertEquals(listOf("presentation"), checked())
        inView(sheet.tvReset).performClick()
        assertEquals(listOf<String>(), checked())
        inView(sheet.btnApply).performClick()
        // The wait compares against that full list, order included.
        AppStart.settle { events.eventAdapter.snapshot().items.map { it.id } == all }
        assertEquals(all, events.eventAdapter.snapshot().items.map { it.id })
    }

    @Test
    fun cancellingTheEventFilterKeepsTheAppliedTag() {
        val events = eventsTab()
        val home = events.requireActivity() as HomeActivity
        applyPresentationTag(home, events)
        // Reopened and cancelled untouched, the applied tag stays chosen.
        var sheet = eventFilter(home)
        // btnCancel closes the sheet without applying anything.
        inView(sheet.btnCancel).performClick()
        AppStart.settle()
        // eventFilter opens the sheet again and returns the new dialog's binding, and its chips
        // are read from that binding.
        sheet = eventFilter(home)
        val checked = (0 until sheet.chipGroupTags.childCount).map { sheet.chipGroupTags.getChildAt(it) as Chip }.filter { it.isChecked }.map { it.text.toString() }
        assertEquals(listOf("presentation"), checked)
    }

    @Test
    fun resettingTheSnippetFilterListsEverySnippetAgain() {
        val snippets = browseTab(2) as SnippetsFragment
        AppStart.settle { snippets.snippetAdapter.itemCount > 0 && snippets.viewModel.filterTags.isNotEmpty() }
        // The full list of snippet ids is read before the tag filter is applied.
        val all = snippets.snippetAdapter.snapshot().items.map { it.id }
        val home = filterSnippetsByTag(snippets, "communication")
        AppStart.settle { snippets.snippetAdapter.snapshot().items.map { it.id } == listOf(303) }
        // Reopened, Reset clears the chosen tag and Apply lists every snippet.
        inView(home.binding!!.backButton).performClick()
        AppStart.settle()
        val filter = home.supportFragmentManager.fragments.filterIsInstance<app.feed.snippets.SnippetFilterDialog>().single()
        val chips = filter.binding!!.chipGroup
        // The reopened sheet shows exactly the tag that was applied, and no other chip is checked.
        assertEquals(listOf("communication"), (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.filter { it.isChecked }.map { it.text.toString() })
        // no_data is found by id and acts as this sheet's Reset. All chips must be unchecked right
        // after the tap, before the sheet is closed.
        inView(filter.requireView().findViewById<View>(R.id.no_data)).performClick()
        assertTrue((0 until chips.childCount).map { chips.getChildAt(it) as Chip }.none { it.isChecked })
        // btnClose applies the cleared filter, and the list must return to the full list in its
        // original order.
        inView(filter.requireView().findViewById<View>(R.id.btnClose)).performClick()
        AppStart.settle { snippets.snippetAdapter.snapshot().items.map { it.id } == all }
        assertEquals(all, snippets.snippetAdapter.snapshot().items.map { it.id })
    }
}
