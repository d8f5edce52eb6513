package com.syrenor.upskill.courses

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.AllCoursesFragment
import app.base.fragment.BrowseFragment
import app.course.adapter.PrimaryGroupAdapter
import app.observers.CourseListFragment
import app.databinding.TabsBinding
import androidx.databinding.DataBindingUtil
import com.syrenor.upskill.AppStart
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
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity

/** Courses (issue 6): browse, course detail, enrol. */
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

    /** Browse, as Home's browse button opens it. */
    private fun browse(): Pair<Activity, AllCoursesFragment> {
        val home = AppStart.toHome().get() as HomeActivity
        home.binding!!.searchButton.performClick()
        var list: AllCoursesFragment? = null
        AppStart.settle {
            list = home.supportFragmentManager.findFragmentByTag("BrowseFragment")
                ?.childFragmentManager?.findFragmentByTag("AllCoursesFragment") as AllCoursesFragment?
            (list?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 1
        }
        // Lay the list out on a screen-sized area so its rows are bound.
        list!!.binding!!.recyclerView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        return home to list!!
    }

    @Test
    fun browseListsPublishedSelfPacedCourses() {
        val (home, list) = browse()
        val expected = store.courses().filter { it.type() == "self_paced" && !it.archived() }.map { it.name() }
        val shown = list.allCoursesAdapter.snapshot().items.map { it.name }
        expected.forEach { name -> assertTrue("$name in $shown", name in shown) }
        assertTrue(store.courses().filter { it.type() != "self_paced" || it.archived() }.none { it.name() in shown })
    }

    /** The browse row showing [name], found among the list's laid-out rows. */
    private fun row(list: AllCoursesFragment, name: String): View {
        val rv = list.binding!!.recyclerView
        rv.scrollToPosition(list.allCoursesAdapter.snapshot().items.indexOfFirst { it.name == name })
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2400)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { name in Screen.texts(it) }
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

        detail.binding!!.titleView.performClick()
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
        AppStart.settle { unitList(course) != null }
        assertEquals(units, unitList(course)!!.primaries.map { it.name })
        assertTrue(units.first() in Screen.texts(course))
    }

    /** The course screen's unit list, once shown. */
    private fun unitList(activity: Activity): PrimaryGroupAdapter? {
        fun find(v: View): PrimaryGroupAdapter? = when {
            v is RecyclerView && v.adapter is PrimaryGroupAdapter && v.adapter!!.itemCount > 0 -> v.adapter as PrimaryGroupAdapter
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    @Test
    fun browseListsInstructorLedCourses() {
        val (home, _) = browse()
        val tabs = (home as FragmentActivity).supportFragmentManager.findFragmentByTag("BrowseFragment") as BrowseFragment
        DataBindingUtil.getBinding<TabsBinding>(tabs.requireView())!!.tabs.getTabAt(1)!!.select()
        var list: CourseListFragment? = null
        AppStart.settle {
            list = tabs.childFragmentManager.findFragmentByTag("AllInstructorLedCoursesFragment") as CourseListFragment?
            (list?.binding?.let { list!!.allCoursesAdapter.itemCount } ?: 0) > 0
        }
        val expected = store.courses().filter { it.type() == "instructor_led" && !it.archived() }.map { it.name() }
        val shown = list!!.allCoursesAdapter.snapshot().items.map { it.ilcName }
        expected.forEach { name -> assertTrue("$name in $shown", name in shown) }
        assertTrue(store.courses().filter { it.type() != "instructor_led" || it.archived() }.none { it.name() in shown })
    }
}
