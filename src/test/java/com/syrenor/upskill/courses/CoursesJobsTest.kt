package com.syrenor.upskill.courses

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.fragment.AllCoursesFragment
import app.base.fragment.BrowseFragment
import app.observers.CourseListFragment
import app.databinding.TabsBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.fragment.AchievementFragment
import app.databinding.AdoptedChipBinding
import app.databinding.TextPairBaseBinding2
import com.syrenor.upskill.view.course.FeedbackActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Learner
import com.syrenor.upskill.Backend
import com.syrenor.upskill.R
import com.syrenor.upskill.Screen
import com.syrenor.upskill.view.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import backend.Enrolment
import app.util.applyCompletionState
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity
import com.syrenor.upskill.view.learn.LearnActivity
import com.google.android.material.chip.Chip
import app.util.AppState
import com.syrenor.upskill.Learner.inView

/** Courses: browse, course detail, enrol. */
@RunWith(RobolectricTestRunner::class)
class CoursesJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.server
        }
    }

    private val store get() = Backend.server.store()
    private val app get() = RuntimeEnvironment.getApplication()

    /** A course whose row changes between two loads of Browse (the learner enrolled meanwhile) is updated in place, not removed and re-inserted. */
    @Test
    fun browseRefreshUpdatesAChangedCourseRowInPlace() {
        val adapter = browse().second.allCoursesAdapter
        val position = adapter.snapshot().items.indexOfFirst { store.enrolment(1, it.id) == null }
        val id = adapter.snapshot().items[position].id
        var removed = 0
        var changed = false
        adapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += itemCount }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changed = changed || position in positionStart until positionStart + itemCount }
        })
        store.enrol(1, id)
        try {
            adapter.refresh()
            AppStart.settle { adapter.snapshot().items[position].status == "0" }
            assertEquals("0", adapter.snapshot().items[position].status)
            assertEquals(0, removed)
            assertTrue(changed)
        } finally {
            // The server is shared by every test class: the seeded state (not enrolled) is put back.
            store.unenrol(1, id)
        }
    }

    /** A badge with no badge name is titled with the badge placeholder on the Achievements tab, not left blank. */
    @Test
    fun achievementsTabTitlesABadgeWithoutNameWithThePlaceholder() {
        val achievements = achievementsTab()
        achievements.adapter!!.apply {
            this.achievements.add(0, com.syrenor.upskill.model.CourseAchievement(achievementType = "badge", badgeName = ""))
            notifyDataSetChanged()
        }
        val row = Learner.shownRow(achievements.binding!!.recyclerView!!, 0) as app.course.adapter2.CourseAchievementAdapter.AchievementViewHolder
        assertEquals(app.getString(R.string.badge_empty), row.binding.primaryText.text.toString())
    }

    /** Runs [check] with [count] more courses of [type] in the store, then takes them out again. */
    private fun withMoreCourses(count: Int, type: String, check: (List<backend.Course>) -> Unit) {
        val added = (1..count).map {
            com.google.gson.Gson().fromJson("""{"id": "p-$it", "name": "Paged Course $it", "type": "$type",
                "imageUrl": "https://learn.example/courses/101.png"}""", backend.Course::class.java).also(store::addCourse)
        }
        try {
            check(added)
        } finally {
            // The stand-in has no call to remove a course.
            (backend.Store::class.java.getDeclaredField("courses").apply { isAccessible = true }.get(store) as MutableMap<*, *>)
                .keys.removeAll(added.map { it.id() })
        }
    }

    /** The footer below [list]'s rows once it offers a retry. */
    private fun retryFooter(list: androidx.recyclerview.widget.RecyclerView): userlist.LoadStateFooterFactory.FooterViewHolder {
        var footer: userlist.LoadStateFooterFactory.FooterViewHolder? = null
        AppStart.settle {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2400)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            footer = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) as? userlist.LoadStateFooterFactory.FooterViewHolder
            footer?.retryText?.isShown == true
        }
        return footer!!
    }

    /** Browse, as Home's browse button opens it. */
    private fun browse(): Pair<Activity, AllCoursesFragment> {
        return Learner.browseCourses()
    }

    /** Confirms the dialog the player shows before completing the course (its fourth text). */
    private fun confirmCourseCompletion() {
        fun confirm(v: View): app.databinding.TextViewsBinding? = DataBindingUtil.getBinding<ViewDataBinding>(v) as? app.databinding.TextViewsBinding
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { confirm(g.getChildAt(it)) } }
        fun dialog() = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { confirm(it.window!!.decorView) }
        AppStart.settle { dialog() != null }
        dialog()!!.fourthText.performClick()
    }

    @Test
    fun browseListsPublishedSelfPacedCourses() {
        val (home, list) = browse()
        val expected = store.courses().filter { it.type() == "self_paced" && !it.archived() }.map { it.name() }
        val shown = list.allCoursesAdapter.snapshot().items.map { it.name }
        expected.forEach { name -> assertTrue("$name in $shown", name in shown) }
        assertTrue(store.courses().filter { it.type() != "self_paced" || it.archived() }.none { it.name() in shown })
    }

    /** The browse row showing [name], scrolled into the window. */
    private fun row(list: AllCoursesFragment, name: String): View =
        shownRow(list.binding!!.recyclerView, list.allCoursesAdapter.snapshot().items.indexOfFirst { it.name == name })


    /** The list's row at [position], scrolled into the window. */
    private fun shownRow(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        AppStart.settle { list.findViewHolderForAdapterPosition(position) != null }
        return inView(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The instructor-led course's row on Browse's Instructor-led tab, scrolled into the window. */
    private fun iltRow(id: String): View {
        val list = instructorLed()
        return shownRow(list.binding!!.recyclerView, list.allCoursesAdapter.snapshot().items.indexOfFirst { it?.ilcName == store.course(id).name() })
    }

    /** The screen the app opens for a tap on the instructor-led course's row. */
    private fun openIltCourse(id: String): Activity {
        val courseRow = iltRow(id)
        while (shadowOf(app).nextStartedActivity != null) Unit
        courseRow.performClick()
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        return AppStart.open(shadowOf(app).nextStartedActivity).get()
    }

    /** Taps the course on Browse; the intent of the screen the app starts for it. */
    private fun tapInBrowse(courseId: String): Intent {
        val (_, list) = browse()
        // Screens Home opened on its own (the last-visited course) are not this job's.
        while (shadowOf(app).nextStartedActivity != null) Unit
        row(list, store.course(courseId).name()).performClick()
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun previewAndEnrolInSelfPacedCourse() {
        val id = "108"
        assertNull(store.enrolment(1, id))
        val detail = AppStart.open(tapInBrowse(id)).get() as AllCourseDetailActivity
        AppStart.settle { detail.course != null }
        assertTrue(Screen.texts(detail).contains(store.course(id).name()))

        inView(detail.binding!!.titleView).performClick()
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(EnrolledMivaLioDetailActivity::class.java.name, next.component!!.className)
        assertEquals(Enrolment.YET_TO_START, store.enrolment(1, id).status())

        // A later read: Browse now routes the same course to the enrolled course screen.
        assertEquals(MyCourseDetailsActivity::class.java.name, tapInBrowse(id).component!!.className)
    }

    @Test
    fun openEnrolledCourseListsItsUnits() {
        val id = "101"
        val units = backend.CourseCatalog.load(backend.Store.load()).details(id).getAsJsonArray("primaries").map { it.asJsonObject["name"].asString }
        val course = AppStart.open(tapInBrowse(id)).get() as MyCourseDetailsActivity
        // The Learn tab lists the course's units.
        assertEquals(units, Learner.learnTab(course).adapter!!.primaryUnits.map { it.name })
        assertTrue(units.first() in Screen.texts(course))
    }

    /** The course screen of an enrolled course, opened from Browse, once its details are read. */
    private fun enrolledCourse(id: String): MyCourseDetailsActivity {
        val course = AppStart.open(tapInBrowse(id)).get() as MyCourseDetailsActivity
        AppStart.settle { course.courseViewModel.courseDetail != null }
        return course
    }

    /** The texts of a view and its children, shown or not (a toast's view is never attached). */
    private fun allTexts(v: View?): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the feedback screen's option showing [text], scrolled into view. */
    private fun chooseOption(feedback: FeedbackActivity, text: String) {
        val rv = feedback.binding!!.viewPager
        val row = (0 until rv.adapter!!.itemCount).asSequence().map { Learner.shownRow(rv, it).itemView }.first { text in allTexts(it) }
        inView(DataBindingUtil.getBinding<AdoptedChipBinding>(row)!!.container).performClick()
    }

    /**
     * The course screen's feedback entry shows once the course is completed and its feedback not yet
     * given; through it the learner answers the course's feedback form.
     */
    @Test
    fun giveCourseFeedback() {
        val id = "105"
        store.enrol(1, id)
        try {
            assertEquals(View.GONE, enrolledCourse(id).binding!!.headerButton.visibility)
            for (item in 0..1) {
                val learn = openFirstItem(id).let { if (item == 0) it else Learner.openItem(id, 0, item).get() }
                assertTrue(clickText(learn.window.decorView, "Mark as complete"))
            }
            confirmCourseCompletion()
            AppStart.settle { store.enrolment(1, id).status() == Enrolment.COMPLETED }

            val course = enrolledCourse(id)
            assertEquals(false, course.courseViewModel.courseDetail!!.hasFeedbackBeenSubmitted)
            assertTrue(course.binding!!.headerButton.isShown)
            while (shadowOf(app).nextStartedActivity != null) Unit
            inView(course.binding!!.headerButton).performClick()
            val feedback = AppStart.open(shadowOf(app).nextStartedActivity).get() as FeedbackActivity
            AppStart.settle { feedback.feedbackForm != null }
            val b = feedback.binding!!

            fun confirm(v: View): TextPairBaseBinding2? = DataBindingUtil.getBinding<ViewDataBinding>(v) as? TextPairBaseBinding2
                ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { confirm(g.getChildAt(it)) } }
            fun submitDialog() = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { confirm(it.window!!.decorView) }

            // The one question is mandatory: submitting without an answer asks nothing.
            assertTrue(b.mobile.isShown)
            b.mobile.performClick()
            assertNull(submitDialog())

            chooseOption(feedback, "Yes")
            b.mobile.performClick()
            // The confirmation dialog: its confirm text sends the answers.
            val send = submitDialog()!!.subtitleText
            inView(send).performClick()
            AppStart.settle { feedback.isFinishing }
            assertTrue(feedback.isFinishing)

            // A later read: the course now reports the feedback as sent.
            assertEquals(true, enrolledCourse(id).courseViewModel.courseDetail!!.hasFeedbackBeenSubmitted)
        } finally {
            // The server is shared by every test class: the seeded state (not enrolled) is put back.
            store.unenrol(1, id)
        }
    }

    /** An enrolled course's Achievements tab, once its list has come. */
    private fun achievementsTab(): AchievementFragment {
        val course = enrolledCourse("103")
        inView(course.binding!!.resourcesTab).performClick()
        val tag = "AchievementFragment"
        AppStart.settle { (course.supportFragmentManager.findFragmentByTag(tag) as AchievementFragment?)?.view != null }
        return course.supportFragmentManager.findFragmentByTag(tag) as AchievementFragment
    }

    /** An enrolled course's Achievements tab lists, in its own container, the certificate the learner earned in the course. */
    @Test
    fun achievementsTabListsTheCertificateOfTheCourse() {
        val achievements = achievementsTab()
        assertEquals(R.id.achievement_fragment_container, (achievements.requireView().parent as View).id)
        assertEquals(listOf("Spreadsheet Modelling"), achievements.adapter!!.achievements.map { it.typeName })
        assertTrue(achievements.requireView().isShown)
    }

    /** A certificate's share icon on the Achievements tab opens the share sheet; Share image sends its picture to Instagram. */
    @Test
    fun achievementsTabSharesTheCertificateImage() {
        val achievements = achievementsTab()
        val row = Learner.shownRow(achievements.binding!!.recyclerView!!, 0) as app.course.adapter2.CourseAchievementAdapter.AchievementViewHolder
        inView(row.binding.thirdIcon).performClick()
        val chooser = Learner.sharedToInstagram { inView(achievements.binding!!.toolbarInclude!!.leftPanel).performClick() }
        Learner.assertSharesAnImage(chooser)
    }

    @Test
    fun leaveCourse() {
        val id = "103"
        assertTrue(store.enrolment(1, id) != null)
        val course = enrolledCourse(id)
        inView(course.binding!!.detailsTab).performClick()
        var about: app.base.fragment.CourseDetailFragment? = null
        AppStart.settle {
            about = course.supportFragmentManager.findFragmentByTag("AboutFragment") as app.base.fragment.CourseDetailFragment?
            about?.binding != null
        }
        inView(about!!.binding!!.actionButton).performClick()
        // The confirmation dialog: its confirm text leaves the course.
        val dialog = ShadowDialog.getLatestDialog()
        fun confirm(v: View): app.databinding.TextViewsBinding? = DataBindingUtil.getBinding<ViewDataBinding>(v) as? app.databinding.TextViewsBinding
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { confirm(g.getChildAt(it)) } }
        inView(confirm(dialog.window!!.decorView)!!.fourthText).performClick()
        AppStart.settle { course.isFinishing }
        assertTrue(course.isFinishing)
        assertNull(store.enrolment(1, id))
        // A later read: Browse now routes the course to its preview, as for a course not taken.
        assertEquals(AllCourseDetailActivity::class.java.name, tapInBrowse(id).component!!.className)
        // The server is shared by every test class: the seeded enrolment (yet to start) is put back.
        store.enrol(1, id)
    }

    /**
     * A tag chip on a course's About tab opens the topic's page; its Courses tab lists the published
     * courses carrying that tag.
     */
    @Test
    fun topicPageCoursesTabListsTheTopicsCourses() {
        val course = enrolledCourse("101")
        inView(course.binding!!.detailsTab).performClick()
        var about: app.base.fragment.CourseDetailFragment? = null
        AppStart.settle {
            about = course.supportFragmentManager.findFragmentByTag("AboutFragment") as app.base.fragment.CourseDetailFragment?
            (about?.binding?.tagsGroup?.childCount ?: 0) > 0
        }
        val chips = about!!.binding!!.tagsGroup
        val chip = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "data" }
        // The learner scrolls the About tab down to the chip.
        chip.requestRectangleOnScreen(android.graphics.Rect(0, 0, chip.width, chip.height), true)
        assertTrue(chip.isShown && chip.getGlobalVisibleRect(android.graphics.Rect()))
        while (shadowOf(app).nextStartedActivity != null) Unit
        chip.performClick()
        val topic = AppStart.open(shadowOf(app).nextStartedActivity).get() as EvneBexPageActivity
        AppStart.settle { topic.extraText.isNotEmpty() }

        topic.binding.tabs.getTabAt(AppState.coursesTabPosition)!!.select()
        var list: AllCoursesFragment? = null
        AppStart.settle {
            list = topic.supportFragmentManager.fragments.filterIsInstance<AllCoursesFragment>().firstOrNull()
            (list?.allCoursesAdapter?.snapshot()?.items?.size ?: 0) > 0
        }
        val catalog = backend.CourseCatalog.load(backend.Store.load())
        val expected = store.courses().filter { c ->
            !c.archived() && catalog.details(c.id()).getAsJsonArray("tags").any { it.asString == "data" }
        }.map { it.name() }
        assertEquals(expected.sorted(), list!!.allCoursesAdapter.snapshot().items.map { it.name.toString() }.sorted())
    }

    /** A course to-do row opens the player on the learner's item, whose video resumes where the learner stopped. */
    @Test
    fun todoCourseRowResumesTheVideoWhereTheLearnerStopped() {
        val player = backend.PlayerStore.of(store)
        val before = player.watch(1, "9001")
        // An earlier session stopped the course's first video (item 601, where the learner is) at 1:40.
        player.setWatch(1, "9001", "00:01:40", "00:03:00")
        try {
            val home = AppStart.toHome().get() as HomeActivity
            home.binding!!.profileButton.performClick()
            AppStart.settle { Screen.texts(home).contains(store.course("101").name()) }
            fun find(v: View): View? = when (v) {
                is android.widget.TextView -> v.takeIf { it.isShown && it.text.toString() == store.course("101").name() }
                is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            var row = find(home.window.decorView)!!
            while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
            while (shadowOf(app).nextStartedActivity != null) Unit
            inView(row).performClick()
            AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
            val learn = AppStart.open(shadowOf(app).nextStartedActivity).get() as LearnActivity
            val item = learn.viewModel.secondaryList!![learn.viewModel.selectedPosition]!!
            assertEquals("601", item.structureSecondaryId)
            val video = item.content!!.materials!!.first { it.type == "video" }
            assertEquals("00:01:40", video.recentWatchedTime)
            assertEquals("00:03:00", video.maxWatchedTime)
        } finally {
            // The server is shared by every test class: the earlier watched position is put back.
            player.setWatch(1, "9001", before?.recent, before?.max)
        }
    }

    /** Browse's Instructor-led tab, its rows laid out on a screen-sized area so that they are bound. */
    private fun instructorLed(): CourseListFragment {
        val (home, _) = browse()
        val tabs = (home as FragmentActivity).supportFragmentManager.findFragmentByTag("BrowseFragment") as BrowseFragment
        DataBindingUtil.getBinding<TabsBinding>(tabs.requireView())!!.tabs.getTabAt(1)!!.select()
        var list: CourseListFragment? = null
        AppStart.settle {
            list = tabs.childFragmentManager.findFragmentByTag("AllInstructorLedCoursesFragment") as CourseListFragment?
            (list?.binding?.let { list!!.allCoursesAdapter.itemCount } ?: 0) > 0
        }
        list!!.binding!!.recyclerView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        return list!!
    }

    @Test
    fun browseListsInstructorLedCourses() {
        val list = instructorLed()
        val expected = store.courses().filter { it.type() == "instructor_led" && !it.archived() }.map { it.name() }
        val shown = list.allCoursesAdapter.snapshot().items.map { it.ilcName }
        expected.forEach { name -> assertTrue("$name in $shown", name in shown) }
        assertTrue(store.courses().filter { it.type() != "instructor_led" || it.archived() }.none { it.name() in shown })
        val rows = list.binding!!.recyclerView
        assertTrue(Screen.texts(rows).toString(), expected.all { it in Screen.texts(rows) })
    }

    @Test
    fun retryingTheInstructorLedFooterLoadsTheFailedPage() {
        // More courses than a page holds, so the Instructor-led tab asks for a second page, which fails until the server mends.
        withMoreCourses(10, "instructor_led") { added ->
            Backend.withPageTwoFailing("mobile/browse-training") { mend ->
                val list = instructorLed()
                val retry = retryFooter(list.binding!!.recyclerView).retryText
                mend()
                retry.performClick()
                AppStart.settle { list.allCoursesAdapter.snapshot().items.any { it.ilcId == added.last().id() } }
                assertTrue(list.allCoursesAdapter.snapshot().items.any { it.ilcId == added.last().id() })
            }
        }
    }

    /** An instructor-led course that fills up between two loads of its tab is updated in place, not removed and re-inserted. */
    @Test
    fun instructorLedRefreshUpdatesAFilledCourseRowInPlace() {
        val adapter = instructorLed().allCoursesAdapter
        val position = adapter.snapshot().items.indexOfFirst { it.ilcId == "106" }
        var removed = 0
        var changed = false
        adapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += itemCount }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changed = changed || position in positionStart until positionStart + itemCount }
        })
        // Other learners take the rest of the course's 12 seats.
        val others = (1001..1012 - store.enrolmentCount("106")).toList()
        others.forEach { store.enrol(it, "106") }
        try {
            adapter.refresh()
            AppStart.settle { adapter.snapshot().items[position].isAttendeeLimit == true }
            assertEquals(true, adapter.snapshot().items[position].isAttendeeLimit)
            assertEquals(0, removed)
            assertTrue(changed)
        } finally {
            others.forEach { store.unenrol(it, "106") }
        }
    }

    @Test
    fun previewAndEnrolInInstructorLedCourse() {
        val id = "106"
        assertNull(store.enrolment(1, id))
        val preview = openIltCourse(id) as BrowseMivaLioDetailActivity
        AppStart.settle { preview.courseDetailsViewModel.courseDetail != null }
        assertTrue(Screen.texts(preview).toString(), store.course(id).name() in Screen.texts(preview))

        inView(preview.binding!!.buttonProteinCourseItem).performClick()
        AppStart.settle { store.enrolment(1, id) != null }
        assertEquals(Enrolment.YET_TO_START, store.enrolment(1, id).status())
        // The server is shared by every test class: the seeded state (not enrolled) is put back.
        store.unenrol(1, id)
    }

    @Test
    fun instructorLedPreviewShowsNoNullDatesWhileItLoads() {
        val courseRow = iltRow("106")
        while (shadowOf(app).nextStartedActivity != null) Unit
        courseRow.performClick()
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        // Only created: the date label as the screen first binds it, before the course detail arrives.
        val preview = org.robolectric.Robolectric.buildActivity(BrowseMivaLioDetailActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        val dates = preview.binding!!.timeZoneCourseItem.text.toString()
        assertTrue(dates, "null" !in dates)
    }

    @Test
    fun browseFilterByCategory() {
        val (home, list) = browse()
        val catalog = backend.CourseCatalog.load(backend.Store.load())
        // The sheet lists the categories Browse has read by the time it opens.
        val read = androidx.lifecycle.ViewModelProvider(home as HomeActivity)[com.syrenor.upskill.view.course.fragment.LearningViewModel::class.java]
        AppStart.settle { read.filterItems?.any { it.name == "Data and analytics" } == true }
        // Home's filter button on Browse opens the course filter sheet.
        inView(home.binding!!.backButton).performClick()
        var sheet: app.base.fragment.FilterDialog? = null
        AppStart.settle {
            sheet = home.supportFragmentManager.fragments.filterIsInstance<app.base.fragment.FilterDialog>().firstOrNull()
            (sheet?.binding?.rvCategories?.adapter?.itemCount ?: 0) > 0
        }
        val rv = sheet!!.binding!!.rvCategories
        // A row's words come with its binding's next pass, so the row is looked for until they have.
        var row: View? = null
        AppStart.settle {
            row = (0 until rv.adapter!!.itemCount).map { Learner.shownRow(rv, it).itemView }.firstOrNull { "Data and analytics" in allTexts(it) }
            row != null
        }
        inView(DataBindingUtil.getBinding<app.databinding.CheckableItemBinding>(row!!)!!.checkBox).performClick()
        inView(sheet!!.binding!!.btnDone).performClick()

        val expected = store.courses().filter {
            it.type() == "self_paced" && !it.archived() && catalog.details(it.id())["category_id"].asInt == 1
        }.map { it.name() }
        var shown: List<String?> = emptyList()
        AppStart.settle {
            shown = list.allCoursesAdapter.snapshot().items.map { it.name }
            shown.isNotEmpty() && shown.size == expected.size
        }
        assertEquals(expected.sorted(), shown.map { it.toString() }.sorted())
        assertTrue(expected.size < store.courses().count { it.type() == "self_paced" && !it.archived() })
    }

    private fun <T> get(path: String, type: Class<T>): T = Learner.get(path, type)

    private fun openFirstItem(courseId: String): Activity = Learner.openItem(courseId, 0, 0).get()

    private fun clickText(v: View, text: String): Boolean {
        if (v is android.widget.TextView && v.isShown && v.text.toString() == text) return v.performClick()
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) if (clickText(v.getChildAt(i), text)) return true
        return false
    }

    @Test
    fun finishCourseOpensCompletion() {
        val id = "109"
        store.enrol(1, id)
        val learn = openFirstItem(id)
        while (shadowOf(app).nextStartedActivity != null) Unit
        assertTrue(clickText(learn.window.decorView, "Mark as complete"))
        // The last open item: the app asks to confirm completing the course; confirming completes it.
        confirmCourseCompletion()
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(com.syrenor.upskill.view.course.CourseCompletionActivity::class.java.name, next.component!!.className)
        val done = AppStart.open(next).get() as com.syrenor.upskill.view.course.CourseCompletionActivity
        assertEquals(store.course(id).name(), done.courseName)
        val response = done.completionResponse!!
        assertEquals(true, response.isCompleted)
        assertEquals("100", response.courseProgress)
        assertEquals(Enrolment.COMPLETED, store.enrolment(1, id).status())
        // No feedback form for this course: the screen's action closes it, back to where the learner was.
        done.binding!!.title.performClick()
        assertTrue(done.isFinishing)
    }

    /** An enrolled instructor-led course, opened from Browse: tapping its session opens the session in the player. */
    @Test
    fun enrolledInstructorLedCourseOpensItsSessionInThePlayer() {
        val id = "102"
        val session = backend.CourseCatalog.load(backend.Store.load()).details(id).getAsJsonArray("primaries")[0].asJsonObject
            .getAsJsonArray("secondaries")[0].asJsonObject.getAsJsonObject("section").get("name").asString
        val course = openIltCourse(id) as EnrolledMivaLioDetailActivity
        fun named(v: View): android.widget.TextView? = (v as? android.widget.TextView)?.takeIf { it.text.toString() == session }
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { named(g.getChildAt(it)) } }
        // The last-visited unit opens with its session listed.
        AppStart.settle { named(course.window.decorView)?.isShown == true }
        val row = named(course.window.decorView)!!
        assertTrue(row.isShown && row.width > 0 && row.height > 0)

        row.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(com.syrenor.upskill.view.learn.LearnActivity::class.java.name, next.component!!.className)
        val player = AppStart.open(next).get()
        AppStart.settle { session in Screen.texts(player) }
        assertTrue(Screen.texts(player).toString(), session in Screen.texts(player))
    }

    @Test
    fun enrolledInstructorLedCourseListsItsInstructors() {
        val course = openIltCourse("102") as EnrolledMivaLioDetailActivity
        AppStart.settle { course.courseDetailsViewModel.courseDetail != null }
        val tab = course.binding!!.tabFourthText
        assertTrue(tab.isShown && tab.width > 0 && tab.height > 0)

        tab.performClick()
        assertListsItsInstructors(course, "102")
    }

    /** An enrolled instructor-led course's About tab: its instructors link opens the course's instructor list. */
    @Test
    fun enrolledInstructorLedCourseAboutTabOpensItsInstructors() {
        val course = openIltCourse("102") as EnrolledMivaLioDetailActivity
        aboutTabOpensItsInstructors(course)
    }

    /** Opens the course's About tab and taps its instructors link; the course's instructor list shows. */
    private fun aboutTabOpensItsInstructors(course: EnrolledMivaLioDetailActivity) {
        AppStart.settle { course.courseDetailsViewModel.courseDetail != null }
        inView(course.binding!!.tabThirdText).performClick()
        var about: app.coursedetail.CourseDetailFragment? = null
        AppStart.settle {
            about = course.supportFragmentManager.findFragmentByTag("ILCAboutFragment") as app.coursedetail.CourseDetailFragment?
            about?.binding != null
        }
        inView(about!!.binding!!.instructorsLink).performClick()
        assertListsItsInstructors(course, "102")
    }

    /** The course's shown instructor list names each of the course's instructors. */
    private fun assertListsItsInstructors(course: EnrolledMivaLioDetailActivity, id: String) {
        val names = backend.CourseCatalog.load(backend.Store.load()).details(id).getAsJsonArray("instructors").map { it.asJsonObject["name"].asString }
        fun listed() = course.supportFragmentManager.fragments.filterIsInstance<app.coursedetail.CourseInstructorsFragment>()
            .filter { it.isVisible }.flatMap { Screen.texts(it.requireView()) }
        AppStart.settle { names.all { it in listed() } }
        assertTrue(listed().toString(), names.isNotEmpty() && names.all { it in listed() })
    }

    /** A course's preview opened by its link: enrolling in a course with no units opens the enrolled course. */
    @Test
    fun enrolFromALinkedPreviewOfACourseWithNoUnits() {
        val id = "110"
        assertTrue(backend.CourseCatalog.load(backend.Store.load()).details(id).getAsJsonArray("primaries").isEmpty)
        enrolFromLinkedPreview(id)
    }

    /** Enrolling, from its linked preview, in a course whose first unit has no items yet opens the enrolled course. */
    @Test
    fun enrolInACourseWhoseFirstUnitHasNoItems() {
        val id = "111"
        assertTrue(backend.CourseCatalog.load(backend.Store.load()).details(id).getAsJsonArray("primaries")[0].asJsonObject.getAsJsonArray("secondaries").isEmpty)
        enrolFromLinkedPreview(id)
    }

    /** A course preview link wrapped in rd-url, the id only in the target, opens that course's preview. */
    @Test
    fun aRedirectedCoursePreviewLinkOpensThePreview() {
        val id = "110"
        val target = "https://learn.example/course-preview?id=$id"
        assertTrue("no preview of $id started", previewStartedBy("https://learn.example/login?rd-url=" + android.net.Uri.encode(target), id) != null)
    }

    /** Signs in, opens [link] and returns the preview of course [id] it starts, if any. */
    private fun previewStartedBy(link: String, id: String): Intent? {
        AppStart.signIn()
        while (shadowOf(app).nextStartedActivity != null) Unit
        AppStart.launch(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        var preview: Intent? = null
        AppStart.settle {
            preview = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == AllCourseDetailActivity::class.java.name && it.getStringExtra("cId") == id }
            preview != null
        }
        return preview
    }

    /** Enrols in course [id] from the preview its link opens and checks that the enrolled course opens. */
    private fun enrolFromLinkedPreview(id: String) {
        assertNull(store.enrolment(1, id))
        val detail = AppStart.open(previewStartedBy("https://learn.example/course-preview?id=$id", id)!!).get() as AllCourseDetailActivity
        AppStart.settle { detail.course != null }
        try {
            while (shadowOf(app).nextStartedActivity != null) Unit
            inView(detail.binding!!.titleView).performClick()
            AppStart.settle { detail.isFinishing }
            // The first unit's item list, if any, comes back after the switch.
            AppStart.settle()
            assertEquals(Enrolment.YET_TO_START, store.enrolment(1, id)?.status())
            val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
            assertTrue(started.toString(), EnrolledMivaLioDetailActivity::class.java.name in started)
        } finally {
            // The server is shared by every test class: the seeded state (not enrolled) is put back.
            store.unenrol(1, id)
        }
    }

    /** An enrolled course's About tab comes back after the screen is rebuilt (a rotation), and its leave button still asks to confirm. */
    @Test
    fun enrolledCourseAboutTabOutlivesARotation() {
        val screen = AppStart.open(tapInBrowse("101"))
        var course = screen.get() as MyCourseDetailsActivity
        AppStart.settle { course.courseViewModel.courseDetail != null }
        inView(course.binding!!.detailsTab).performClick()
        AppStart.settle { course.supportFragmentManager.findFragmentByTag("AboutFragment") != null }
        course = screen.recreate().get() as MyCourseDetailsActivity
        AppStart.settle { course.courseViewModel.courseDetail != null }
        inView(course.binding!!.detailsTab).performClick()
        var about: app.base.fragment.CourseDetailFragment? = null
        AppStart.settle {
            about = course.supportFragmentManager.findFragmentByTag("AboutFragment") as app.base.fragment.CourseDetailFragment?
            about?.binding != null
        }
        inView(about!!.binding!!.actionButton).performClick()
        fun confirm(v: View): app.databinding.TextViewsBinding? = DataBindingUtil.getBinding<ViewDataBinding>(v) as? app.databinding.TextViewsBinding
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { confirm(g.getChildAt(it)) } }
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && confirm(it.window!!.decorView) != null })
    }

    /** An enrolled instructor-led course's About tab comes back after the screen is rebuilt (a rotation). */
    @Test
    fun enrolledInstructorLedCourseAboutTabOutlivesARotation() {
        val courseRow = iltRow("102")
        while (shadowOf(app).nextStartedActivity != null) Unit
        courseRow.performClick()
        AppStart.settle { shadowOf(app).peekNextStartedActivity() != null }
        val screen = AppStart.open(shadowOf(app).nextStartedActivity)
        var course = screen.get() as EnrolledMivaLioDetailActivity
        AppStart.settle { course.courseDetailsViewModel.courseDetail != null }
        inView(course.binding!!.tabThirdText).performClick()
        AppStart.settle { course.supportFragmentManager.findFragmentByTag("ILCAboutFragment") != null }
        course = screen.recreate().get() as EnrolledMivaLioDetailActivity
        aboutTabOpensItsInstructors(course)
    }

    /** The preview of a course the learner is enrolled in (as a course link opened before sign-in shows it) offers no enrol button. */
    @Test
    fun previewOfAnEnrolledCourseOffersNoEnrolButton() {
        AppStart.signIn()
        val intent = Intent(app, AllCourseDetailActivity::class.java).putExtra("isEnrolled", false).putExtra("isFromFeed", true).putExtra("cId", "101")
        val detail = AppStart.open(intent).get() as AllCourseDetailActivity
        AppStart.settle { detail.course != null }
        AppStart.settle()
        assertTrue(!detail.binding!!.titleView.isShown)
    }
}
