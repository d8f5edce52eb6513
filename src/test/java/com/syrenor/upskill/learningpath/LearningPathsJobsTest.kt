/*
 * Drives the learning-path screens end to end under Robolectric against an in-process backend:
 * tests open Home on its Browse tab, switch to the Learning paths tab, tap rows and buttons, then
 * check both the intents the app starts and the enrolments the backend catalog stores. The helpers
 * carry the flow: settle moves the main looper on in 50 ms steps until a condition holds, shownRow
 * brings a row into view, and openPathsTab and openEnrolledPath reach the list and a path's detail
 * screen. Started intents are only recorded by the shadow application, so tests read them and open
 * the next screen themselves with AppStart.open. withMorePaths and finishedPathsCertificateTab
 * change the catalog's private fields by reflection and put them back in finally blocks.
 */
package com.syrenor.upskill.learningpath

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BrowseFragment
import app.learningpath3.LearningPathAboutFragment
import app.learningpath3.LearningPathCertificateFragment
import app.learningpath3.LearningPathFragment
import app.learningpath3.LearningPathFragment2
import backend.LearningPathCatalog
import com.google.android.material.tabs.TabLayout
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Backend
import com.syrenor.upskill.Learner
import com.syrenor.upskill.Screen
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathUnAvailableActivity
import com.syrenor.upskill.view.learningPath.viewModel.LearningPathCompletionActivity
import com.syrenor.upskill.view.todo.TodoActivityDetails
import app.learningpath2.LearningPathDetailsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.syrenor.upskill.Learner.inView

/** Learning paths: browse the paths from Home's Browse tab, preview one and enrol. */
@RunWith(RobolectricTestRunner::class)
class LearningPathsJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The body is only a read of the property, done once before any test in the class, so
            // whatever that read sets up is in place before the first test touches the backend.
            Backend.server
        }

        /**
         * Searches depth first in child-index order and returns matches in that order. A view that
         * matches is returned without searching its children, so a matching ViewGroup hides any
         * matches nested inside it.
         */
        fun <T : View> find(type: Class<T>, root: View): List<T> = when {
            type.isInstance(root) -> listOf(type.cast(root))
            root is ViewGroup -> (0 until root.childCount).flatMap { find(type, root.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /**
     * A getter, so each use asks Robolectric for the current test's application rather than
     * keeping one across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Lets the backend answer and the screen lay out its frames (the clock moves on with each wait). */
    private fun settle(until: () -> Boolean = { false }) = AppStart.settle {
        // Each round moves the looper clock on by 50 ms and then evaluates the condition. With the
        // default condition it never holds, so how many rounds run is left to AppStart.settle.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        until()
    }

    /** The list's row at [position], scrolled into the window. */
    private fun shownRow(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // Scrolling alone does not bind the holder, so the wait below lets layout run until the
        // adapter position has a bound holder. The !! then fails the test if it never appears.
        list.scrollToPosition(position)
        settle { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.also { inView(it.itemView) }
    }
    /**
     * Getters: every use builds the catalog again from the server's store, and userId looks the
     * learner up again each time, failing with !! if no such user is stored.
     */
    private val catalog get() = LearningPathCatalog.of(Backend.server.store())
    private val userId get() = Backend.server.store().userByEmail("asha.verma@example.com")!!.id()

    /** Home, opening on Browse → the Learning paths tab, once its list is in. */
    private lateinit var paths: LearningPathFragment

    /**
     * Needs the preference written before Home starts, since Home reads it on start. commit()
     * writes synchronously, so it is in place before toHome runs.
     */
    private fun openPathsTab(): RecyclerView {
        // Home opens on Browse, as a "new courses" push leaves the preferences.
        app.getSharedPreferences("upskill_pref", Context.MODE_PRIVATE).edit().putInt("show_browse_courses", 1).commit()
        val home = AppStart.toHome().get() as HomeActivity
        settle { home.supportFragmentManager.findFragmentByTag("BrowseFragment")?.view != null }
        val browse = home.supportFragmentManager.findFragmentByTag("BrowseFragment") as BrowseFragment
        // The fifth tab (index 4) of Browse's single TabLayout is the Learning paths tab. single()
        // fails if Browse holds no tab bar or more than one.
        find(TabLayout::class.java, browse.requireView()).single().getTabAt(4)!!.select()
        settle { browse.childFragmentManager.findFragmentByTag("LearnFragment")?.view != null }
        paths = browse.childFragmentManager.findFragmentByTag("LearnFragment") as LearningPathFragment
        lateinit var list: RecyclerView
        // The list is looked up again on every round, because the fragment's view may not be ready
        // when the first round runs. The wait ends once the paging adapter holds at least one
        // item.
        settle {
            list = find(RecyclerView::class.java, paths.requireView()).first()
            paths.learningPathAdapter.itemCount > 0
        }
        return list
    }

    /** Runs [check] with [count] more published paths like the first listed one, then takes them out again. */
    private fun withMorePaths(count: Int, check: (List<com.google.gson.JsonObject>) -> Unit) {
        // The stand-in has no call to add or remove a path.
        @Suppress("UNCHECKED_CAST")
        val stored = LearningPathCatalog::class.java.getDeclaredField("paths").apply { isAccessible = true }.get(catalog)
            as MutableMap<Int, com.google.gson.JsonObject>
        // The copies clone the first published, non-archived path, so they pass the same filter
        // the tab's list applies.
        val first = catalog.paths().first { !it.get("is_archived").asBoolean && it.get("is_published").asBoolean }
        // The copies get ids 901 to 900+count, for example 901 to 910 when count is 10, and the
        // names "Paged Path 1" onward. They go straight into the stored map under their ids.
        val added = (1..count).map {
            first.deepCopy().apply { addProperty("id", 900 + it); addProperty("name", "Paged Path $it") }
                .also { p -> stored[p.get("id").asInt] = p }
        }
        // The finally block removes the copies by id even when the check throws, so later tests
        // see the seeded paths only.
        try {
            check(added)
        } finally {
            added.forEach { stored.remove(it.get("id").asInt) }
        }
    }

    @Test
    fun retryingTheLearningPathsFooterLoadsTheFailedPage() {
        // More paths than a page holds, so the tab asks for a second page, which fails until the server mends.
        withMorePaths(10) {
            // The block receives mend, which lets requests for that listing's second page succeed
            // again. Until it is called, the second page fails.
            Backend.withPageTwoFailing("mobile/browse-learning-path") { mend ->
                val list = openPathsTab()
                var footer: userlist.LoadStateFooterFactory.FooterViewHolder? = null
                settle {
                    list.scrollToPosition(list.adapter!!.itemCount - 1)
                    // The list is measured and laid out at a fixed 1080×2400 on every round, so
                    // the last adapter position is actually laid out and its holder can be found.
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
                    list.layout(0, 0, 1080, 2400)
                    // The last position holds the load-state footer. The safe cast leaves footer
                    // null while that row is still an ordinary path row or not yet bound.
                    footer = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) as? userlist.LoadStateFooterFactory.FooterViewHolder
                    footer?.retryText?.isShown == true
                }
                // Calling mend before the retry tap makes the retried second-page request succeed.
                mend()
                footer!!.retryText.performClick()
                // The expected count uses the same published, non-archived filter as the list,
                // with the ten copies still stored.
                val listed = catalog.paths().count { !it.get("is_archived").asBoolean && it.get("is_published").asBoolean }
                settle { paths.learningPathAdapter.snapshot().items.size == listed }
                assertEquals(listed, paths.learningPathAdapter.snapshot().items.size)
            }
        }
    }

    @Test
    fun browsePreviewAndEnrolOpensTheEnrolledPath() {
        val list = openPathsTab()
        val listed = catalog.paths().filter { !it.get("is_archived").asBoolean && it.get("is_published").asBoolean }
        // Compares names in order, so the tab must show exactly the seeded published, non-archived
        // paths in catalog order.
        assertEquals(listed.map { it.get("name").asString }, paths.learningPathAdapter.snapshot().items.map { it.name })

        // Tap the first path (not enrolled): the app reads its details, then opens the preview.
        val path = listed.first()
        val pathId = path.get("id").asInt
        // The first listed path must start without an enrolment, or the tap would skip the preview
        // and open the path.
        assertNull(catalog.enrolment(userId, pathId))
        val card = shownRow(list, 0)
        // Clears intents queued before the tap, so the next started intent is the one the tap
        // caused.
        shadowOf(app).clearNextStartedActivities() // screens Home opened on its own
        card.itemView.performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val previewIntent = shadowOf(app).nextStartedActivity
        assertEquals(LearningPathActivity::class.java.name, previewIntent.component!!.className)
        // The id travels as a string extra, so it is compared with the catalog's integer id turned
        // into text.
        assertEquals(pathId.toString(), previewIntent.getStringExtra("learningPathId"))

        val preview = AppStart.open(previewIntent).get() as LearningPathActivity
        // The screen's enrol control is headerText; the wait lasts until the details have loaded
        // and it shows. dateLabel carries the path's name here.
        settle { preview.binding.headerText.visibility == View.VISIBLE }
        assertEquals(path.get("name").asString, preview.binding.dateLabel.text.toString())

        // "Enrol": the server records the enrolment and the app opens the path's detail screen.
        preview.binding.headerText.performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        assertNotNull(catalog.enrolment(userId, pathId))
        val detailIntent = shadowOf(app).nextStartedActivity
        assertEquals(LearningPathDetailActivity::class.java.name, detailIntent.component!!.className)
        assertEquals(pathId.toString(), detailIntent.getStringExtra("learningPathId"))
        // The preview finishes itself once it has started the detail screen.
        assertTrue(preview.isFinishing)
        val detail = AppStart.open(detailIntent).get() as LearningPathDetailActivity
        settle { detail.binding.titleText.text.isNotEmpty() }
        assertEquals(path.get("name").asString, detail.binding.titleText.text.toString())
    }

    @Test
    fun tappingAnEnrolledPathOpensItsContentWithTheItemsAndTheirState() {
        val list = openPathsTab()
        // The learner is enrolled (assigned) in this path, with its first activity done.
        val enrolled = catalog.paths().first { catalog.enrolment(userId, it.get("id").asInt)?.type() == LearningPathCatalog.ASSIGNED }
        val pathId = enrolled.get("id").asInt
        val adapter = paths.learningPathAdapter
        // Adapter items carry string ids, so the integer id is turned into text for the match.
        val position = adapter.snapshot().items.indexOfFirst { it.id == pathId.toString() }
        val card = shownRow(list, position)
        shadowOf(app).clearNextStartedActivities() // screens Home opened on its own
        card.itemView.performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }

        // Enrolled: the app skips the preview and opens the path itself.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LearningPathDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(pathId.toString(), intent.getStringExtra("learningPathId"))
        val detail = AppStart.open(intent).get() as LearningPathDetailActivity
        // The detail screen hosts exactly one content fragment; single() fails on zero or more.
        val content = detail.supportFragmentManager.fragments.filterIsInstance<LearningPathFragment2>().single()
        settle { content.lp_adapter.itemCount > 0 }
        val items = enrolled.getAsJsonArray("items").map { it.asJsonObject }
        val shown = content.lp_adapter.details!!.items!!
        assertEquals(items.map { it.get("name").asString }, shown.map { it.name })
        val done = catalog.enrolment(userId, pathId)!!
        // Checks each row's completed flag against the stored enrolment, item by item in the same
        // order, so rows must follow the path's item order.
        assertEquals(items.map { done.activityDone(it.get("id").asString) }, shown.map { it.isCompleted })
    }

    /** Taps the card of an enrolled path in the Browse list and opens the path it leads to. */
    private fun openEnrolledPath(pathId: Int): LearningPathDetailActivity {
        val list = openPathsTab()
        val adapter = paths.learningPathAdapter
        val position = adapter.snapshot().items.indexOfFirst { it.id == pathId.toString() }
        val card = shownRow(list, position)
        shadowOf(app).clearNextStartedActivities() // screens Home opened on its own
        card.itemView.performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val detail = AppStart.open(shadowOf(app).nextStartedActivity).get() as LearningPathDetailActivity
        // Waits until the title has text, which means the path's details have reached the screen.
        settle { detail.binding.titleText.text.isNotEmpty() }
        return detail
    }

    @Test
    fun theAboutTabShowsThePathsSummaryAndTheCertificateTabItsCertificateState() {
        // The assigned path, which gives a certificate.
        val path = catalog.paths().first { catalog.enrolment(userId, it.get("id").asInt)?.type() == LearningPathCatalog.ASSIGNED }
        val detail = openEnrolledPath(path.get("id").asInt)

        // Tab 1 holds the About fragment and tab 2 the Certificate fragment.
        detail.binding.tabLayout.getTabAt(1)!!.select()
        settle { detail.supportFragmentManager.fragments.any { it is LearningPathAboutFragment && it.view != null } }
        val about = detail.supportFragmentManager.fragments.filterIsInstance<LearningPathAboutFragment>().single()
        assertEquals(path.get("name").asString, about.binding.footerText.text.toString())
        // The seed file maps category and level ids, as strings, to their display names; the
        // header must show the names for this path's ids.
        val categories = LearningPathsJobsTest::class.java.getResourceAsStream("/backend/learning_paths.json")!!.reader().use {
            com.google.gson.JsonParser.parseReader(it).asJsonObject }
        assertEquals(categories.getAsJsonObject("categories").get(path.get("category_id").asString).asString,
            about.binding.includedHeader.titleText.text.toString())
        assertEquals(categories.getAsJsonObject("levels").get(path.get("level_id").asString).asString,
            about.binding.includedHeader.valueText.text.toString())
        // It gives a certificate, so the certificate line shows; assigned, so the learner cannot leave it.
        assertEquals(View.VISIBLE, about.binding.includedHeader.actionText.visibility)
        // titleText is the leave action; it stays hidden because the enrolment is assigned.
        assertEquals(View.GONE, about.binding.titleText.visibility)

        // The certificate tab: the empty state until the path is finished, then the certificate.
        detail.binding.tabLayout.getTabAt(2)!!.select()
        settle { detail.supportFragmentManager.fragments.any { it is LearningPathCertificateFragment && it.view != null } }
        val certificate = detail.supportFragmentManager.fragments.filterIsInstance<LearningPathCertificateFragment>().single()
        // The expected screen follows the stored enrolment: with a certificate id, the frame shows
        // and its title reads "download"; without one, the empty-state container shows.
        val earned = catalog.enrolment(userId, path.get("id").asInt)!!.certificateId() != null
        assertEquals(earned, certificate.learningPath!!.certificate != null)
        assertEquals(if (earned) View.VISIBLE else View.GONE, certificate.binding.frameLayout.visibility)
        if (earned) {
            assertEquals(app.getString(com.syrenor.upskill.R.string.download), certificate.binding.titleView.text.toString())
        } else {
            assertEquals(View.VISIBLE, certificate.binding.containerLayout.visibility)
        }
    }

    @Test
    fun leavingASelfEnrolledPathFromItsAboutTabRemovesTheEnrolment() {
        // The learner enrolled in this path on their own (as the preview's "enrol" does).
        val path = catalog.paths().first { it.get("allow_self_enrollment").asBoolean && catalog.enrolment(userId, it.get("id").asInt) == null &&
            !it.has("is_available") && !it.has("access") && !it.get("is_archived").asBoolean }
        val pathId = path.get("id").asInt
        // Enrols straight through the catalog, so the Browse card leads to the detail screen
        // rather than the preview.
        catalog.enrol(userId, pathId)
        val detail = openEnrolledPath(pathId)
        detail.binding.tabLayout.getTabAt(1)!!.select()
        settle { detail.supportFragmentManager.fragments.any { it is LearningPathAboutFragment && it.view != null } }
        val about = detail.supportFragmentManager.fragments.filterIsInstance<LearningPathAboutFragment>().single()
        // Self-enrolled: the leave action shows; tapping it asks the server to unenrol.
        assertEquals(View.VISIBLE, about.binding.titleText.visibility)
        about.binding.titleText.performClick()
        // Leaving finishes the screen, and the enrolment is then gone from the catalog.
        settle { detail.isFinishing }
        assertNull(catalog.enrolment(userId, pathId))
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aPathWhoseSubscriptionExpiredOpensTheUnavailableScreenWithTheServersCode() {
        val list = openPathsTab()
        // The seed's path whose access has expired: listed, but its details answer 400.
        val expired = catalog.paths().single { it.has("access") && it.get("access").asString == "expired" }
        val adapter = paths.learningPathAdapter
        // Adapter ids are strings, so the seed's id is read as a string here.
        val position = adapter.snapshot().items.indexOfFirst { it.id == expired.get("id").asString }
        val card = shownRow(list, position)
        shadowOf(app).clearNextStartedActivities() // screens Home opened on its own
        card.itemView.performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LearningPathUnAvailableActivity::class.java.name, intent.component!!.className)
        // The getIntExtra default of 0 keeps a missing code from ever equalling 400.
        assertEquals(400, intent.getIntExtra("responseCode", 0))
        val screen = AppStart.open(intent).get() as LearningPathUnAvailableActivity
        assertEquals(app.getString(com.syrenor.upskill.R.string.toast_subscriptionexpired), screen.binding.toolbar.titleText.text.toString())
    }

    @Test
    fun doingThePathsLastActivityCompletesThePathAndOpensTheCompletionScreen() {
        // The assigned path: all its items are activities, and one is left to do.
        val path = catalog.paths().first { catalog.enrolment(userId, it.get("id").asInt)?.type() == LearningPathCatalog.ASSIGNED }
        val pathId = path.get("id").asInt
        val items = path.getAsJsonArray("items").map { it.asJsonObject }
        // single() requires exactly one undone item. That item's index in the seed is also its row
        // position, as the content list follows item order.
        val left = items.filter { !catalog.enrolment(userId, pathId)!!.activityDone(it.get("id").asString) }.single()
        val detail = openEnrolledPath(pathId)
        val content = detail.supportFragmentManager.fragments.filterIsInstance<LearningPathFragment2>().single()
        settle { content.lp_adapter.itemCount > 0 }

        // Tap the activity left to do: its to-do screen opens, read from the path's item.
        val position = items.indexOf(left)
        val list = find(RecyclerView::class.java, content.requireView()).first()
        // The cast fails if the row at that position is not an activity row.
        val row = shownRow(list, position) as LearningPathDetailsAdapter.DetailsViewHolder
        shadowOf(app).clearNextStartedActivities()
        inView(row.binding.frame).performClick()
        // Read without settling: the tap starts the to-do screen directly.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TodoActivityDetails::class.java.name, intent.component!!.className)
        assertEquals(left.get("id").asString, intent.getStringExtra("activityId"))
        assertTrue(intent.getBooleanExtra("fromLearningPathActivity", false))
        val todo = AppStart.open(intent).get() as TodoActivityDetails
        settle { todo.binding?.labelOne?.text?.isNotEmpty() == true }
        assertEquals(left.get("name").asString, todo.binding!!.labelOne.text.toString())

        // "Done": the server records it, the path is finished, and the completion screen opens.
        todo.binding!!.titleText.performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val done = catalog.enrolment(userId, pathId)!!
        assertTrue(done.activityDone(left.get("id").asString))
        // With the last activity done, the stored enrolment gets a completion date and a
        // certificate id.
        assertNotNull(done.completedOn())
        val completion = shadowOf(app).nextStartedActivity
        assertEquals(LearningPathCompletionActivity::class.java.name, completion.component!!.className)
        assertEquals(path.get("name").asString, completion.getStringExtra("dispName"))
        assertNotNull(done.certificateId())
        assertNotNull(completion.getStringExtra("url"))
        val screen = AppStart.open(completion).get() as LearningPathCompletionActivity
        // The certificate card shows, as a download address came with it.
        val binding = LearningPathCompletionActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen)
        assertEquals(View.VISIBLE, (binding as app.databinding.TitleCardBinding).contentLayout.visibility)
    }
    @Test
    fun theLearningPathFilterListsOnlyTheChosenCategorysPaths() {
        openPathsTab()
        val home = paths.requireActivity() as HomeActivity
        // Home's filter button on the Learning paths tab opens the learning-path filter sheet.
        home.binding!!.backButton.performClick()
        var sheet: app.base.fragment.FilterDialog? = null
        settle {
            // The sheet is looked up again each round until its category list has rows.
            sheet = home.supportFragmentManager.fragments.filterIsInstance<app.base.fragment.FilterDialog>().firstOrNull()
            (sheet?.binding?.rvCategories?.adapter?.itemCount ?: 0) > 0
        }
        assertEquals(app.getString(com.syrenor.upskill.R.string.learning_paths), sheet!!.binding!!.tvTitle.text.toString())
        val rv = sheet!!.binding!!.rvCategories
        val seed = LearningPathsJobsTest::class.java.getResourceAsStream("/backend/learning_paths.json")!!.reader().use {
            com.google.gson.JsonParser.parseReader(it).asJsonObject }
        val listed = catalog.paths().filter { !it.get("is_archived").asBoolean && it.get("is_published").asBoolean }
        val categoryId = listed.first().get("category_id").asInt
        val name = seed.getAsJsonObject("categories").get(categoryId.toString()).asString
        // The sequence is lazy, so rows are scrolled into view one at a time only until the row
        // showing the category's name is found.
        val row = (0 until rv.adapter!!.itemCount).asSequence().map { shownRow(rv, it).itemView }.first { name in Screen.texts(it) }
        inView(androidx.databinding.DataBindingUtil.getBinding<app.databinding.CheckableItemBinding>(row)!!.checkBox).performClick()
        inView(sheet!!.binding!!.btnDone).performClick()

        // The list is read again with the category: only the listed paths of that category.
        val expected = listed.filter { it.get("category_id").asInt == categoryId }.map { it.get("name").asString }
        var shown: List<String?> = emptyList()
        settle {
            shown = paths.learningPathAdapter.snapshot().items.map { it.name }
            // Waits until the reloaded list matches; shown keeps the last snapshot for the
            // assertion below.
            shown == expected
        }
        assertEquals(expected, shown)
        // Holds only if the chosen category does not cover every listed path, so the filter
        // visibly narrows the list.
        assertTrue(expected.size < listed.size)
    }

    /**
     * The assigned path, finished for [job] (its seeded enrolment is put back after), opened from
     * the Browse list on its Certificate tab.
     */
    private fun finishedPathsCertificateTab(job: (path: com.google.gson.JsonObject, e: LearningPathCatalog.PathEnrolment,
                                                  tab: LearningPathCertificateFragment) -> Unit) {
        val path = catalog.paths().first { catalog.enrolment(userId, it.get("id").asInt)?.type() == LearningPathCatalog.ASSIGNED }
        val pathId = path.get("id").asInt
        // The enrolments list is private; it is reached by reflection so the seeded enrolment
        // object can be put back unchanged.
        val enrolments = LearningPathCatalog::class.java.getDeclaredField("enrolments").apply { isAccessible = true }
            .get(catalog) as MutableList<Any>
        val seeded = catalog.enrolment(userId, pathId)!!
        // The seeded enrolment is removed first and a fresh assignment is made, so marking every
        // item done leaves the path finished with a certificate.
        catalog.unenrol(userId, pathId)
        val e = catalog.assign(userId, pathId, "Meera Iyer")
        path.getAsJsonArray("items").forEach { catalog.markActivityDone(e, path, it.asJsonObject.get("id").asString) }
        try {
            // Inside the try, so a missing certificate still leads to the restore in finally.
            assertNotNull(e.certificateId())
            val detail = openEnrolledPath(pathId)
            detail.binding.tabLayout.getTabAt(2)!!.select()
            settle { detail.supportFragmentManager.fragments.any { it is LearningPathCertificateFragment && it.view != null } }
            job(path, e, detail.supportFragmentManager.fragments.filterIsInstance<LearningPathCertificateFragment>().single())
        } finally {
            // Restore order: unenrolling drops the finished enrolment, then the saved seeded
            // object is appended to the list.
            catalog.unenrol(userId, pathId)
            enrolments.add(seeded)
        }
    }

    @Test
    fun theCertificateTabOpensTheCertificateAndSharesItOnLinkedIn() = finishedPathsCertificateTab { path, e, tab ->
        val pathId = path.get("id").asInt
        // Built from the server's base address and the path id; the viewer must receive exactly
        // this value.
        val downloadUrl = Backend.server.baseUrl() + "mobile/learning-path/" + pathId + "/certificate?format=pdf"

        // The certificate card opens the viewer with the certificate's download address.
        shadowOf(app).clearNextStartedActivities()
        inView(tab.binding.contentLayout).performClick()
        val view = shadowOf(app).nextStartedActivity
        assertEquals(com.syrenor.upskill.view.documents.ViewDocumentActivity::class.java.name, view.component!!.className)
        assertEquals(downloadUrl, view.getStringExtra("url"))
        assertEquals(path.get("name").asString, view.getStringExtra("dispName"))
        // Both sides are compared as text, since the extra's type is not fixed here.
        assertEquals(e.certificateId().toString(), view.extras!!.get("certificateID").toString())

        // The frame opens the share sheet; its LinkedIn panel posts the certificate as the learner
        // already signed in to LinkedIn, and the app says it was shared.
        inView(tab.binding.frameLayout).performClick()
        // The frame tap opens the share sheet, shown as noDataBinding's content layout.
        assertEquals(View.VISIBLE, tab.binding.noDataBinding.contentLayout.visibility)
        // The app's preferences get LinkedIn client settings and the sign-in preferences a
        // logged-in state with a token; both are written before the panel tap reads them.
        app.getSharedPreferences("upskill_pref", Context.MODE_PRIVATE).edit().putString("linkedin_client_id", "client")
            .putString("linkedin_client_secret", "secret").putString("linkedin_redirect_uri", "https://learn.example/linkedin").commit()
        app.getSharedPreferences("com.example.linkedinsignin.prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("linkedin_is_logged_in", true).putString("linkedin_access_token", "li-token").commit()
        inView(tab.binding.noDataBinding.rightPanel).performClick()
        // Tapping the LinkedIn panel closes the sheet; the toast confirms the upload once the
        // backend has answered.
        assertEquals(View.GONE, tab.binding.noDataBinding.contentLayout.visibility)
        settle { org.robolectric.shadows.ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(com.syrenor.upskill.R.string.certificate_upload_success),
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** The certificate's share sheet: Share image sends the certificate's picture, fetched from the server, to Instagram. */
    @Test
    fun theCertificateTabSharesTheCertificateImage() = finishedPathsCertificateTab { _, _, tab ->
        inView(tab.binding.frameLayout).performClick()
        // The panel tap runs inside the block given to Learner.sharedToInstagram, which returns
        // the chooser intent the next line checks.
        val chooser = Learner.sharedToInstagram { inView(tab.binding.noDataBinding.leftPanel).performClick() }
        Learner.assertSharesAnImage(chooser)
    }

    @Test
    fun aPathRowsMoreOptionsOpensItsSheetWithCopyLinkAndReport() {
        val list = openPathsTab()
        // Waits for at least one laid-out row; getChildAt(0) is the first child in layout, not
        // adapter position 0.
        settle { list.childCount > 0 }
        val more = list.getChildAt(0).findViewById<View>(com.syrenor.upskill.R.id.header)
        // Checks the row's header control is really on screen with a size, not just present in the
        // tree.
        assertTrue(more.isShown && more.width > 0 && more.height > 0)
        // The assertion message lists the control's texts, so a failure shows what it holds.
        assertTrue(Screen.texts(more).toString(), app.getString(com.syrenor.upskill.R.string.more_options) in Screen.texts(more))
        more.performClick()
        var sheet: app.feed.search.FeedItemFragment? = null
        settle {
            // lastOrNull takes the most recently added sheet of that type.
            sheet = paths.requireActivity().supportFragmentManager.fragments.filterIsInstance<app.feed.search.FeedItemFragment>().lastOrNull()
            sheet?.view != null
        }
        val shown = Screen.texts(sheet!!.requireView())
        // The sheet must show both the copy-link and report texts; other texts may show too.
        assertTrue(shown.toString(), shown.containsAll(listOf(app.getString(com.syrenor.upskill.R.string.words_copy_link),
            app.getString(com.syrenor.upskill.R.string.words_report))))
    }
}
