/*
 * Drives the app's to-do, journal, feed and browse screens under Robolectric against the backend
 * held by Backend.server, checking both what the screens show and what that backend stores
 * afterwards. Each test navigates by clicking bound views, then calls AppStart.settle with a
 * condition so that asynchronous loading can reach the expected state before any assertion runs.
 * Helpers find views by their shown text, climb to the enclosing RecyclerView row, and open the
 * To-do tab or its filter sheet. Other helpers reach the backend directly, by HTTP with an issued
 * token or by reflection into its route table, to read or seed data. Changes made outside the app,
 * such as activating a user or adding journal entries, are undone in finally blocks.
 */
package com.syrenor.upskill.todo

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import app.feed.search.FeedItemFragment
import app.databinding.BottomSheetBinding
import app.feed2.FeedAdapter
import app.feed3.HomeFragment
import app.todo.assign.AssignCourseDialogFragment
import androidx.databinding.DataBindingUtil
import app.databinding.ItemBaseBinding
import app.journal.JournalFragment2
import app.todo.assign.AddActivityFragment
import app.todo.ui.TodoItemDialog
import com.syrenor.upskill.R
import org.robolectric.shadows.ShadowDialog
import app.todo.assign.AddCourseFragment
import app.todo.assign.FilterDialogFragment
import app.todo.ui.AllTodoFragment2
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Learner
import com.syrenor.upskill.Learner.inView
import com.syrenor.upskill.Backend
import com.syrenor.upskill.Screen
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.learn.LearnActivity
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
import org.robolectric.shadows.ShadowToast

/**
 * To-do jobs, against the stand-in backend. An activity to-do is opened from the intent the
 * To-do list builds for an activity row (AllTodoFragment.navigateToTodo).
 */
@RunWith(RobolectricTestRunner::class)
class TodoJobsTest {

    /**
     * The class-wide setup runs once, before the first test, so the backend exists before any
     * screen starts loading.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The property is read only for the side effect of touching it, and the value is
            // discarded.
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
        // The profile button is what switches Home to the To-do tab in these tests.
        val home = AppStart.toHome().get() as HomeActivity
        home.binding!!.profileButton.performClick()
        // Waiting for one known course title means the backend list has arrived, so the absent
        // titles checked below really are missing and not simply still loading.
        AppStart.settle { Screen.texts(home).contains("Data Literacy Basics") }

        val texts = Screen.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Read the quarterly close checklist", "Data Literacy Basics")))
        assertFalse(texts.contains("Complete the expense policy quiz"))
        assertFalse(texts.contains("Giving Useful Feedback"))
    }

    /** Once the To-do tab has loaded, no loading spinner is left over it (the assigned-by list's one included). */
    @Test
    fun todoTabLeavesNoLoadingSpinner() {
        val home = todoTab()
        val tab = home.supportFragmentManager.findFragmentByTag("TodoFragment") as AllTodoFragment2
        // The spinner is a child fragment tagged "loading", so its absence from the tab's child
        // manager means every load has finished.
        AppStart.settle { tab.childFragmentManager.findFragmentByTag("loading") == null }
        assertEquals(null, tab.childFragmentManager.findFragmentByTag("loading"))
    }

    /** An activity to-do opens with the title stored at the backend. */
    @Test
    fun todoDetailsShowStoredTodo() {
        val details = openTodo("3")
        // The wait is on a non-empty title label, because the label is empty until the backend's
        // reply has been bound.
        AppStart.settle { details.binding?.labelOne?.text?.isNotEmpty() == true }
        assertEquals("Shadow a client presentation", details.binding!!.labelOne.text.toString())
    }

    /** Marking an activity to-do done shows it completed, and a later read of it shows it completed too. */
    @Test
    fun markedDoneTodoReadsBackCompleted() {
        val details = openTodo("3")
        AppStart.settle { details.binding?.labelOne?.text?.isNotEmpty() == true }
        // On this screen, clicking titleText is the mark-done action.
        details.binding!!.titleText.performClick()
        // The header's bottom layout becomes visible once completion has been applied, and
        // titleText is then hidden.
        AppStart.settle { details.binding!!.includedHeader!!.bottomLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, details.binding!!.titleText.visibility)

        // A second details activity is opened for the same id. It can only show the completed
        // state if the backend stored the change.
        val again = openTodo("3")
        AppStart.settle { again.binding?.includedHeader?.bottomLayout?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, again.binding!!.includedHeader!!.bottomLayout.visibility)
        assertTrue(again.binding!!.includedHeader!!.messageText.text.isNotEmpty())
    }

    /**
     * Same steps as the first test. Returns Home once a known course title is on screen, so
     * callers can look up rows without waiting again.
     */
    private fun todoTab(): HomeActivity {
        val home = AppStart.toHome().get() as HomeActivity
        home.binding!!.profileButton.performClick()
        AppStart.settle { Screen.texts(home).contains("Data Literacy Basics") }
        return home
    }

    /**
     * Depth-first search, in child index order, for the first TextView whose text equals the given
     * text exactly and which is shown. isShown also fails when any ancestor is hidden. Returns
     * null when nothing matches.
     */
    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.isShown && it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The list row (the item view a RecyclerView holds) that shows the text. */
    private fun row(home: HomeActivity, text: String): View {
        // Fails with the list of texts on screen, which makes a missing row easy to diagnose.
        var v: View = find(home.window.decorView, text) ?: error("no row $text in ${Screen.texts(home)}")
        // Climbs from the text view to the direct child of a RecyclerView, which is the item view.
        // The text must lie inside a RecyclerView: otherwise the climb reaches the window root,
        // whose parent is not a View, and the cast throws.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The To-do tab's filter button opens the filter sheet, once the tab's assigners have come in (the sheet lists those it has). */
    private fun openFilter(home: HomeActivity): FilterDialogFragment {
        val tab = home.supportFragmentManager.findFragmentByTag("TodoFragment") as AllTodoFragment2
        // The filter sheet lists the assigners it has when it opens, so the button is only clicked
        // after the tab's view model holds at least one.
        AppStart.settle { tab.viewModel.assignedByList.isNotEmpty() }
        // On the To-do tab, Home's backButton is the filter button.
        home.binding!!.backButton.performClick()
        AppStart.settle { home.supportFragmentManager.fragments.any { it is FilterDialogFragment } }
        // single() fails if the filter sheet was added more than once.
        return home.supportFragmentManager.fragments.filterIsInstance<FilterDialogFragment>().single()
    }

    /** Filtering by high priority leaves only the high-priority open to-do; the sheet lists who assigned them. */
    @Test
    fun filterByPriorityNarrowsTheList() {
        val home = todoTab()
        val sheet = openFilter(home)
        // The elvis operator binds tighter than >, so this reads (itemCount ?: 0) > 0, and a
        // missing binding or adapter counts as zero items.
        AppStart.settle { sheet.binding?.recyclerView?.adapter?.itemCount ?: 0 > 0 }
        assertTrue(Screen.texts(sheet.requireView()).toString(), Screen.texts(sheet.requireView()).contains("Meera Iyer"))

        // statusCheckTwo is the box this test ticks to select high priority.
        sheet.binding!!.statusCheckTwo.isChecked = true
        // Learner.inView wraps the view before the click is performed.
        Learner.inView(sheet.binding!!.applyButton).performClick()
        // Waiting for the course title to disappear shows that the filtered list has replaced the
        // unfiltered one.
        AppStart.settle { !Screen.texts(home).contains("Data Literacy Basics") }

        val texts = Screen.texts(home)
        assertTrue(texts.toString(), texts.contains("Read the quarterly close checklist"))
        assertFalse(texts.contains("Data Literacy Basics"))
        assertFalse(texts.contains("Shadow a client presentation"))
    }

    /** The sheet's status choice: Completed tasks, applied, lists the completed to-do instead of the open ones. */
    @Test
    fun filterByStatusShowsCompleted() {
        val home = todoTab()
        val sheet = openFilter(home)
        // Only the adapter's presence is awaited here, because this test never reads the assigner
        // rows.
        AppStart.settle { sheet.binding?.recyclerView?.adapter != null }
        // The status arrow expands the status choices, and the Completed panel must be shown
        // before it can be clicked.
        Learner.inView(sheet.binding!!.statusArrowDown).performClick()
        val completed = sheet.requireView().findViewById<View>(R.id.complete_panel)
        assertTrue(completed.isShown)
        Learner.inView(completed).performClick()
        // The completed indicator confirms the choice was registered before Apply is pressed.
        assertEquals(View.VISIBLE, sheet.binding!!.completedIndicator.visibility)
        Learner.inView(sheet.binding!!.applyButton).performClick()
        // The completed to-do appearing marks the new list as loaded, and the open course is then
        // checked as gone.
        AppStart.settle { Screen.texts(home).contains("Complete the expense policy quiz") }

        assertFalse(Screen.texts(home).contains("Data Literacy Basics"))
    }

    /** An event to-do opens the event's details, a snippet to-do the snippet's, a course to-do the player. */
    @Test
    fun todoOpensTheScreenOfItsKind() {
        // Three kinds of row are clicked in turn, and each click's started intent is read from the
        // Robolectric application shadow.
        val home = todoTab()
        Learner.inView(row(home, "Quarter-end Q&A")).performClick()
        // nextStartedActivity removes and returns the oldest recorded intent, so each read
        // consumes one launch.
        val event = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EventsDetailsActivity::class.java.name, event.component!!.className)
        // The event id passes as the "eventId" string extra, and the opened screen must then show
        // the event's title.
        assertEquals("701", event.getStringExtra("eventId"))
        val eventScreen = AppStart.open(event).get()
        AppStart.settle { Screen.texts(eventScreen).contains("Quarter-end Q&A") }
        assertTrue(Screen.texts(eventScreen).toString(), Screen.texts(eventScreen).contains("Quarter-end Q&A"))

        Learner.inView(row(home, "Chart questions snippet")).performClick()
        val snippet = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SnippetDetailActivity::class.java.name, snippet.component!!.className)
        // A snippet row starts SnippetDetailActivity with its id in the "snippetId" extra.
        assertEquals("301", snippet.getStringExtra("snippetId"))

        // A course to-do opens the player on the item the learner is at in that course.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        Learner.inView(row(home, "Data Literacy Basics")).performClick()
        // The course launch happens asynchronously, so peek, which does not consume, is polled
        // until an intent is recorded.
        AppStart.settle { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val course = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LearnActivity::class.java.name, course.component!!.className)
        val learn = AppStart.open(course).get() as LearnActivity
        // The player's current item is the entry of secondaryList at selectedPosition.
        val at = learn.viewModel.secondaryList!![learn.viewModel.selectedPosition]
        // That item must be the one the backend's enrolment records as last visited for the same
        // user and course keys.
        assertEquals(Backend.server.store().enrolment(1, "101").lastVisitedStructureSecondaryId(), at.structureSecondaryId)
    }

    /** A course found by search in the add-course sheet and added with a due date shows up on the To-do list. */
    @Test
    fun addedCourseShowsOnTheList() {
        val home = todoTab()
        // The primary floating button expands the menu, and its right panel opens the add-course
        // sheet.
        home.binding!!.fabMenu!!.primaryFab.performClick()
        AppStart.settle()
        home.binding!!.fabMenu!!.rightPanel.performClick()
        AppStart.settle { home.supportFragmentManager.fragments.any { it is AddCourseFragment } }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<AddCourseFragment>().single()
        // Typing a partial name triggers the sheet's search, and the wait lasts until the matching
        // course is on screen.
        sheet.binding!!.editText.setText("Spread")
        AppStart.settle { Screen.texts(sheet.requireView()).contains("Spreadsheet Modelling") }
        var v: View = find(sheet.requireView(), "Spreadsheet Modelling")!!
        // Same climb as row(): from the result's text to the RecyclerView item view, whose click
        // selects the course.
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        AppStart.settle()
        // The due date is written straight into the field's text, and footerText submits the
        // sheet.
        sheet.binding!!.actionText.text = "12/31/2099"
        sheet.binding!!.footerText.performClick()
        // The wait ends when Home's list, not the sheet, shows the added course.
        AppStart.settle { Screen.texts(home).contains("Spreadsheet Modelling") }

        assertTrue(Screen.texts(home).toString(), Screen.texts(home).contains("Spreadsheet Modelling"))
    }

    /** Deleting an activity from its row's menu, once confirmed, takes it off the list and off the backend. */
    @Test
    fun deletedActivityLeavesTheList() {
        val home = todoTab()
        // The specific activity row is awaited, because the first course title alone does not
        // guarantee that every row has been bound.
        AppStart.settle { Screen.texts(home).contains("Draft a team newsletter") }
        Learner.inView(DataBindingUtil.getBinding<ItemBaseBinding>(row(home, "Draft a team newsletter"))!!.dueIcon).performClick()
        AppStart.settle { home.supportFragmentManager.fragments.any { it is TodoItemDialog } }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<TodoItemDialog>().single()
        // In that menu, leftPanel is delete, and it raises a confirmation dialog.
        sheet.binding!!.leftPanel.performClick()
        AppStart.settle { ShadowDialog.getLatestDialog() != null }
        // In the confirmation dialog, the view with id date_text is the confirm control.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.date_text).performClick()
        AppStart.settle { !Screen.texts(home).contains("Draft a team newsletter") }

        assertFalse(Screen.texts(home).contains("Draft a team newsletter"))
        // Reopening the tab reloads the list from the backend, so the row's absence there shows
        // the deletion was stored.
        val again = todoTab()
        assertFalse(Screen.texts(again).contains("Draft a team newsletter"))
    }

    /** The Journal tab shows the learner's entries; an entry's to-do count (none of its two done) opens the to-dos linked to it. */
    @Test
    fun journalEntryShowsItsLinkedTodos() {
        val home = AppStart.toHome().get() as HomeActivity
        // The announcement button opens the Journal tab.
        home.binding!!.announcementButton.performClick()
        // An entry's to-do count reads as done/total in brackets. The first text ending in (0/2)
        // is taken as the entry's count.
        AppStart.settle { Screen.texts(home).any { it.endsWith("(0/2)") } }
        val count = Screen.texts(home).first { it.endsWith("(0/2)") }

        // Clicking the count opens JournalFragment2 for that entry.
        find(home.window.decorView, count)!!.performClick()
        AppStart.settle { home.supportFragmentManager.fragments.any { it is JournalFragment2 } }
        val entry = home.supportFragmentManager.fragments.filterIsInstance<JournalFragment2>().single()
        AppStart.settle { entry.adapter.todoItems.isNotEmpty() }
        val titles = entry.adapter.todoItems.map { it.title }
        assertEquals(listOf("Read the quarterly close checklist", "Data Literacy Basics"), titles)
        assertTrue(Screen.texts(entry.requireView()).toString(), Screen.texts(entry.requireView()).contains("Read the quarterly close checklist"))
    }

    /** Pulling the Journal list to refresh rebinds its rows: an entry's tag still shows once. */
    @Test
    fun journalRefreshShowsEachTagOnce() {
        val home = AppStart.toHome().get() as HomeActivity
        home.binding!!.announcementButton.performClick()
        AppStart.settle { Screen.texts(home).contains("Analytics") }
        // Searches fragments depth-first, descending into each child fragment manager, because the
        // Journal fragment is nested rather than added to Home's manager.
        fun journal(fm: androidx.fragment.app.FragmentManager): app.journal.JournalFragment? =
            fm.fragments.firstNotNullOfOrNull { it as? app.journal.JournalFragment ?: journal(it.childFragmentManager) }
        val refresh = journal(home.supportFragmentManager)!!.binding!!.refreshLayout
        // Learner.pullToRefresh triggers the refresh layout's refresh.
        Learner.pullToRefresh(refresh)
        // The wait ends only once the spinner has stopped and entry counts show again, so the rows
        // have been rebound before the tag is counted.
        AppStart.settle { !refresh.isRefreshing && Screen.texts(home).any { it.endsWith("(0/2)") } }
        assertEquals(Screen.texts(home).toString(), 1, Screen.texts(home).count { it == "Analytics" })
    }

    /** Runs [check] with [count] more, older Journal entries for the learner, then takes them out again. */
    private fun withMoreJournalEntries(count: Int, check: () -> Unit) {
        // getDeclaredField only sees fields declared on the object's own runtime class, not
        // inherited ones. It is made accessible so private fields can be read.
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }
        val routes = field(Backend.server, "routes").get(Backend.server)
        // Finds the route whose path segments, joined with "/", equal the journal endpoint's path.
        // first throws if no route matches.
        val route = (field(routes, "routes").get(routes) as List<*>).first { r ->
            (field(r!!, "segments").get(r) as Array<*>).joinToString("/") == "mobile/learning-journal"
        }!!
        // The stand-in keeps its entries in the endpoints the route's handler belongs to; it has no call to add one.
        val handler = field(route, "handler").get(route)
        // The handler must declare exactly one field, which holds the endpoints object. single()
        // throws otherwise.
        val endpoints = handler.javaClass.declaredFields.single().apply { isAccessible = true }.get(handler)
        @Suppress("UNCHECKED_CAST")
        val journals = field(endpoints, "journals").get(endpoints) as MutableList<Any>
        // The entries belong to the learner the app signs in as, looked up by email in the store.
        val userId = Backend.server.store().userByEmail("asha.verma@example.com").id()
        // Builds count entries from JSON, with ids 900 plus the index (901 to 910 for a count of
        // ten), and adds each to the live list as it is made. format inserts the index as a
        // two-digit number so each entry's timestamp differs.
        val added = (1..count).map {
            com.google.gson.Gson().fromJson("""{"id": ${900 + it}, "userId": $userId, "description": "<p>Entry $it</p>",
                "createdUser": {"name": "Meera Iyer", "image": "https://learn.example/avatars/3.png"},
                "updatedAt": "2020-01-%02dT09:00:00"}""".format(it), Class.forName("backend.TodoEndpoints\$Journal")).also { j -> journals.add(j) }
        }
        // The finally block removes exactly the added objects, even when check fails, so the other
        // tests see the original entries.
        try {
            check()
        } finally {
            journals.removeAll(added)
        }
    }

    /**
     * With ten extra entries, the Journal needs a second page, which the backend fails until mend
     * is called. The test waits for the footer's retry control, mends the backend, taps retry, and
     * expects the list to complete.
     */
    @Test
    fun retryingTheJournalFooterLoadsTheFailedPage() {
        // More entries than a page holds, so the Journal asks for a second page, which fails until the server mends.
        withMoreJournalEntries(10) {
            // withPageTwoFailing hands the block a mend function, which makes the second-page
            // request succeed again.
            Backend.withPageTwoFailing("mobile/learning-journal") { mend ->
                val home = AppStart.toHome().get() as HomeActivity
                home.binding!!.announcementButton.performClick()
                fun journal(fm: androidx.fragment.app.FragmentManager): app.journal.JournalFragment? =
                    fm.fragments.firstNotNullOfOrNull { it as? app.journal.JournalFragment ?: journal(it.childFragmentManager) }
                // The fragment may not be attached, or have its view bound, right after the click,
                // so both are polled for.
                AppStart.settle { journal(home.supportFragmentManager)?.binding != null }
                val entries = journal(home.supportFragmentManager)!!
                val list = entries.binding!!.recyclerView
                var footer: userlist.LoadStateFooterFactory.FooterViewHolder? = null
                // Each polling round scrolls to the last position, then measures and lays out the
                // list at a fixed exact size, so it binds a view holder for that position. The
                // round succeeds once that holder is the load-state footer with its retry text
                // shown.
                AppStart.settle {
                    list.scrollToPosition(list.adapter!!.itemCount - 1)
                    list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2400, android.view.View.MeasureSpec.EXACTLY))
                    list.layout(0, 0, 1080, 2400)
                    footer = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) as? userlist.LoadStateFooterFactory.FooterViewHolder
                    footer?.retryText?.isShown == true
                }
                // mend runs before the retry click, so the retried request is served and not
                // failed again.
                mend()
                footer!!.retryText.performClick()
                // Ten entries are added here, so a total of twelve means the entries already held
                // make up the rest and both pages loaded.
                AppStart.settle { entries.journalAdapter.snapshot().items.size == 12 }
                assertEquals(12, entries.journalAdapter.snapshot().items.size)
            }
        }
    }

    /** A custom activity filled in on the add-activity sheet (knowledge areas loaded) shows up on the To-do list. */
    @Test
    fun addedActivityShowsOnTheList() {
        val home = todoTab()
        home.binding!!.fabMenu!!.primaryFab.performClick()
        AppStart.settle()
        // The fab menu's left panel opens the add-activity sheet.
        home.binding!!.fabMenu!!.leftPanel.performClick()
        AppStart.settle { home.supportFragmentManager.fragments.any { it is AddActivityFragment } }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<AddActivityFragment>().single()
        AppStart.settle { sheet.binding?.list?.adapter != null }
        // The sheet's list is expected to hold four knowledge areas once its adapter is set.
        assertEquals(4, sheet.binding!!.list.adapter!!.itemCount)
        // inputThree holds the title, inputOne the description, and labelTwo the due date, which
        // is set as text directly. labelThree submits.
        sheet.binding!!.inputThree.setText("Mentor a new joiner")
        sheet.binding!!.inputOne.setText("Weekly chats in the first month")
        sheet.binding!!.labelTwo.text = "12/31/2099"
        sheet.binding!!.labelThree.performClick()
        AppStart.settle { Screen.texts(home).contains("Mentor a new joiner") }

        assertTrue(Screen.texts(home).toString(), Screen.texts(home).contains("Mentor a new joiner"))
    }


    /** Editing an activity from its row's menu opens it filled in; the changed title is stored and shows on a later read. */
    @Test
    fun editedActivityReadsBackChanged() {
        val home = todoTab()
        AppStart.settle { Screen.texts(home).contains("Plan a skills swap session") }
        // The row's dueIcon opens the action menu, where rightPanel is edit and opens
        // AddActivityFragment.
        Learner.inView(DataBindingUtil.getBinding<ItemBaseBinding>(row(home, "Plan a skills swap session"))!!.dueIcon).performClick()
        AppStart.settle { home.supportFragmentManager.fragments.any { it is TodoItemDialog } }
        home.supportFragmentManager.fragments.filterIsInstance<TodoItemDialog>().single().binding!!.rightPanel.performClick()
        AppStart.settle { home.supportFragmentManager.fragments.any { it is AddActivityFragment } }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<AddActivityFragment>().single()
        // The title field is polled until it is prefilled from the stored activity, and the due
        // date is then checked against the stored value.
        AppStart.settle { sheet.binding?.inputThree?.text.toString() == "Plan a skills swap session" }
        assertEquals("Plan a skills swap session", sheet.binding!!.inputThree.text.toString())
        assertEquals("11/01/2099", sheet.binding!!.labelTwo.text.toString())

        sheet.binding!!.inputThree.setText("Run a skills swap session")
        // labelThree saves the changed title.
        sheet.binding!!.labelThree.performClick()
        AppStart.settle { Screen.texts(home).contains("Run a skills swap session") }

        // A fresh load of the tab must show the new title and not the old one, so the change
        // reached the backend.
        val again = todoTab()
        AppStart.settle { Screen.texts(again).contains("Run a skills swap session") }
        assertTrue(Screen.texts(again).toString(), Screen.texts(again).contains("Run a skills swap session"))
        assertFalse(Screen.texts(again).contains("Plan a skills swap session"))
    }


    /** An activity to-do's details, opened from its row: the edit control at the top opens the edit sheet filled in. */
    @Test
    fun todoDetailsEditControlOpensTheEditSheet() {
        val home = todoTab()
        Learner.inView(row(home, "Read the quarterly close checklist")).performClick()
        val details = AppStart.open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).get() as TodoActivityDetails
        AppStart.settle { details.binding?.labelOne?.text?.isNotEmpty() == true }
        // On the details screen, shareImage is the edit control, and it adds AddActivityFragment
        // to the details activity's own fragment manager.
        Learner.inView(details.binding!!.shareImage).performClick()
        AppStart.settle { details.supportFragmentManager.fragments.any { it is AddActivityFragment } }
        val sheet = details.supportFragmentManager.fragments.filterIsInstance<AddActivityFragment>().single()
        AppStart.settle { sheet.binding?.inputThree?.text.toString() == "Read the quarterly close checklist" }
        assertEquals("Read the quarterly close checklist", sheet.binding!!.inputThree.text.toString())
    }


    /** To-dos of another user, read from the backend as that user: the titles of their open to-dos. */
    private fun openTodoTitlesOf(email: String): String {
        // The query requests the to-do path with filters[status]=incomplete, with the brackets
        // URL-encoded as %5B and %5D.
        val url = java.net.URL(Backend.server.baseUrl() + "mobile/todo?filters%5Bstatus%5D=incomplete")
        val connection = url.openConnection() as java.net.HttpURLConnection
        // The store issues a token for the given email, so the request is answered as that user
        // and not as the signed-in learner.
        connection.setRequestProperty("Authorization", "Bearer " + Backend.server.store().issueToken(email))
        // The whole response body is returned as text, and callers check it with plain substring
        // containment, not by parsing it.
        return connection.inputStream.bufferedReader().readText()
    }

    /** A course card's sheet in the Home feed assigns the course to a picked colleague; it lands on their to-dos. */
    @Test
    fun courseAssignedFromTheFeedLandsOnTheColleaguesTodos() {
        val store = Backend.server.store()
        // The colleague is made active only for this test, so they can be picked in the assign
        // sheet. The finally block switches them back.
        store.setActive("ravi.nair@example.com", true)
        try {
            // The card is taken from the learner's feed in the store, as the first item whose type
            // is new_course_publish. The course's name is what must later appear in the
            // colleague's to-dos.
            val card = store.feedFor(store.userByEmail("asha.verma@example.com").id())
                .first { it.item().get("type").asString == "new_course_publish" }
            val courseId = card.item().getAsJsonObject("data").get("course_id").asString
            val courseName = store.course(courseId).name()
            // Checks beforehand that the colleague does not already have the course, so the final
            // assertion can only pass through the assignment.
            assertFalse(openTodoTitlesOf("ravi.nair@example.com").contains(courseName))

            val home = AppStart.toHome().get() as HomeActivity
            AppStart.settle { home.supportFragmentManager.fragments.any { it is HomeFragment } }
            val feed = home.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
            var holder: RecyclerView.ViewHolder? = null
            // Each polling round looks for the card's position in the paging snapshot. Once found,
            // it scrolls there and drains the main looper so the holder is bound. It retries until
            // a holder exists.
            AppStart.settle {
                val position = feed.feedAdapter.snapshot().indexOfFirst { it?.id == card.id() }
                if (position >= 0) {
                    feed.binding!!.recyclerView.scrollToPosition(position)
                    shadowOf(Looper.getMainLooper()).idle()
                    holder = feed.binding!!.recyclerView.findViewHolderForAdapterPosition(position)
                }
                holder != null
            }
            // The cast assumes the card is bound as a course item. The actions container opens the
            // more sheet, a FeedItemFragment.
            Learner.inView((holder as FeedAdapter.CourseItemViewHolder).binding.actionsBinding.container).performClick()
            AppStart.settle { home.supportFragmentManager.fragments.any { it is FeedItemFragment } }
            val more = home.supportFragmentManager.fragments.filterIsInstance<FeedItemFragment>().single()
            val actions = DataBindingUtil.getBinding<BottomSheetBinding>(more.requireView())!!
            // The sheet's content layout is the assign option, and it must be visible before it is
            // clicked.
            assertEquals(View.VISIBLE, actions.contentLayout.visibility)
            actions.contentLayout.performClick()
            AppStart.settle { home.supportFragmentManager.fragments.any { it is AssignCourseDialogFragment } }
            val sheet = home.supportFragmentManager.fragments.filterIsInstance<AssignCourseDialogFragment>().single()
            // The sheet's courseAdapter is awaited before typing, so the search is not sent before
            // the sheet is ready.
            AppStart.settle { sheet.courseAdapter != null }
            sheet.binding!!.rowSelector!!.editText.setText("Ravi")
            AppStart.settle { find(sheet.requireView(), "Ravi Nair") != null }
            var v: View = find(sheet.requireView(), "Ravi Nair")!!
            // Climbs to the colleague's list item and clicks it to select them, then footerText
            // submits the assignment.
            while (v.parent !is RecyclerView) v = v.parent as View
            v.performClick()
            Learner.inView(sheet.binding!!.footerText).performClick()
            // The check goes through the HTTP helper as the colleague, so it sees the backend's
            // stored state.
            AppStart.settle { openTodoTitlesOf("ravi.nair@example.com").contains(courseName) }

            assertTrue(openTodoTitlesOf("ravi.nair@example.com").contains(courseName))
        } finally {
            store.setActive("ravi.nair@example.com", false)
        }
    }


    /** The tab layout under [view] (Browse's sub-tabs). */
    private fun tabLayout(view: View): com.google.android.material.tabs.TabLayout? = view as? com.google.android.material.tabs.TabLayout
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabLayout(g.getChildAt(it)) } }

    /**
     * A snippet's assign sheet (Browse, Snippets, the snippet's more sheet, Assign): tapping one
     * person, not a group, shows the sheet's message that to-dos go to the learner's groups, and
     * Assign then stores no to-do for that person.
     */
    @Test
    fun assigningASnippetToOnePersonShowsTheGroupsOnlyMessage() {
        val store = Backend.server.store()
        val todos = backend.TodoEndpoints.of(store)
        val ravi = store.userByEmail("ravi.nair@example.com").id()
        val before = todos.todosOf(ravi).size
        store.setActive("ravi.nair@example.com", true)
        try {
            val home = AppStart.toHome().get() as HomeActivity
            // The search button opens Browse, and the tab at index 2 is selected to show its
            // snippets list.
            home.binding!!.searchButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val browse = home.supportFragmentManager.findFragmentByTag("BrowseFragment")!!
            tabLayout(browse.requireView())!!.getTabAt(2)!!.select()
            AppStart.settle()
            // The snippets list is taken as the last fragment in Browse's child manager, which the
            // cast requires to be SnippetsFragment.
            val snippets = browse.childFragmentManager.fragments.last() as app.feed.snippets.SnippetsFragment
            AppStart.settle { snippets.snippetAdapter.itemCount > 0 }
            val list = snippets.binding!!.recyclerList
            // The snippet with id 302 is located in the adapter's snapshot, and Learner.shownRow
            // returns that row's holder.
            val position = snippets.snippetAdapter.snapshot().items.indexOfFirst { it.id == 302 }
            val row = Learner.shownRow(list, position) as app.feed2.SnippetAdapter.SnippetViewHolder
            // The row's copy button opens the snippet's more sheet. last() picks the most recently
            // added sheet if more than one is present.
            inView(row.binding.layoutActions.btnCopy).performClick()
            AppStart.settle { home.supportFragmentManager.fragments.any { it is FeedItemFragment } }
            val more = home.supportFragmentManager.fragments.filterIsInstance<FeedItemFragment>().last()
            inView(DataBindingUtil.getBinding<BottomSheetBinding>(more.requireView())!!.contentLayout).performClick()
            AppStart.settle { home.supportFragmentManager.fragments.any { it is app.todo.assign.AssignSnippetFragment } }
            val sheet = home.supportFragmentManager.fragments.filterIsInstance<app.todo.assign.AssignSnippetFragment>().single()
            AppStart.settle { sheet.adapter != null }
            sheet.binding!!.fragmentExpertTag.editText.setText("Rav")
            AppStart.settle { find(sheet.requireView(), "Ravi Nair") != null }
            var v: View = find(sheet.requireView(), "Ravi Nair")!!
            while (v.parent !is RecyclerView) v = v.parent as View
            // Selecting one person, as opposed to a group, should raise a toast, so the wait is
            // for any toast to be recorded.
            inView(v).performClick()
            AppStart.settle { ShadowToast.getLatestToast() != null }

            val message = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.txtMessage)
            // The toast's message view must show the string resource chip_user_assignment_only,
            // and the sheet must still be open afterwards.
            assertEquals(sheet.getString(R.string.chip_user_assignment_only), message.text.toString())
            assertTrue(sheet.isAdded)
            // actionText is the sheet's Assign control, and after it the colleague's to-do count
            // must equal the count read before.
            inView(sheet.binding!!.actionText).performClick()
            AppStart.settle()
            assertEquals(before, todos.todosOf(ravi).size)
        } finally {
            store.setActive("ravi.nair@example.com", false)
        }
    }
}
