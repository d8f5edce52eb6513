package com.syrenor.upskill.learn

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.CourseSecondaryResponse
import com.syrenor.upskill.view.learn.LearnActivity
import com.syrenor.upskill.view.lastcourse.LastCourseActivity
import com.syrenor.upskill.R
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.android.controller.ActivityController
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Learner
import com.syrenor.upskill.Backend
import com.syrenor.upskill.Screen
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.util.applyCompletionState
import org.junit.BeforeClass
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import androidx.work.impl.WorkManagerImpl
import app.dispatch.AssignmentDetailFragment
import com.google.gson.JsonObject
import com.syrenor.upskill.view.session.SessionDetailActivity
import java.io.ByteArrayInputStream
import java.time.Duration
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Course player jobs, from the learn screen the course unit list opens. */
@RunWith(RobolectricTestRunner::class)
class LearnJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T> get(path: String, type: Class<T>): T = Learner.get(path, type)

    private fun openItem(courseId: String, unitIndex: Int, itemIndex: Int): ActivityController<out Activity> {
        val learn = Learner.openItem(courseId, unitIndex, itemIndex)
        AppStart.settle { (learn.get() as LearnActivity).supportFragmentManager.fragments.isNotEmpty() }
        return learn
    }

    /** Open a unit's item from the course and mark it complete: a later read of the unit shows it completed. */
    @Test
    fun openItemAndMarkItComplete() {
        AppStart.signIn()
        val learn = openItem("101", 0, 1).get()
        assertTrue(Screen.texts(learn).contains("Questions to ask of a number"))

        assertTrue(clickText(learn.window.decorView, "Mark as complete"))
        AppStart.settle {
            get("mobile/courses/101/primaries/501", CourseSecondaryResponse::class.java).secondaries!![1].content?.isCompleted == true
        }

        val unit = get("mobile/courses/101/primaries/501", CourseSecondaryResponse::class.java)
        assertEquals(true, unit.secondaries!![1].content?.isCompleted)
        assertEquals(false, unit.secondaries!![0].content?.isCompleted)
    }

    /** The screen of the given type that the app starts next (Home's permission requests aside). */
    private fun started(type: Class<out Activity>): Intent {
        var found: Intent? = null
        AppStart.settle {
            found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        return found!!
    }

    /** Home opens the last-visited course; its Continue opens the player at the unit and item last visited. */
    @Test
    fun lastCourseContinueOpensThePlayerAtTheLastVisitedItem() {
        val store = Backend.server.store()
        val last = store.lastVisited(store.userByEmail("asha.verma@example.com").id())
        AppStart.toHome()
        val screen = AppStart.open(started(LastCourseActivity::class.java)).get() as LastCourseActivity
        val continueControl = screen.findViewById<View>(R.id.last_course_continue)
        assertTrue(continueControl.isShown)
        continueControl.performClick()

        val learn = AppStart.open(started(LearnActivity::class.java)).get() as LearnActivity
        assertTrue(screen.isFinishing)
        assertEquals(last.lastVisitedStructurePrimaryId(), learn.viewModel.primaryList!![learn.viewModel.groupPosition!!].id)
        assertEquals(last.lastVisitedStructureSecondaryId(), learn.viewModel.secondaryList!![learn.viewModel.selectedPosition].structureSecondaryId)
    }

    @Before
    fun online() = Learner.online()

    /** A JSON POST of the stand-in backend as the signed-in learner; answers the reply's body. */
    private fun post(path: String, body: JsonObject): JsonObject {
        val token = app.getSharedPreferences("upskill_pref", Context.MODE_PRIVATE).getString("access_token", null)
        val conn = URL(Backend.server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Authorization", "Bearer " + token)
        conn.setRequestProperty("Accept", "application/json")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write(body.toString().toByteArray()) }
        val stream = if (conn.responseCode < 400) conn.inputStream else conn.errorStream
        return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
    }

    /** The unit as the backend serves it, raw. */
    private fun unitJson(courseId: String, primaryId: String): JsonObject {
        val token = app.getSharedPreferences("upskill_pref", Context.MODE_PRIVATE).getString("access_token", null)
        val conn = URL(Backend.server.baseUrl() + "mobile/courses/" + courseId + "/primaries/" + primaryId).openConnection() as HttpURLConnection
        conn.setRequestProperty("Authorization", "Bearer " + token)
        conn.setRequestProperty("Accept", "application/json")
        return JsonParser.parseString(conn.inputStream.bufferedReader().readText()).asJsonObject.getAsJsonObject("result")
    }

    /** Where the learner stands on an item before the test (course 103 drips its items). */
    private fun setCompleted(secondaryId: String, done: Boolean) {
        post("mobile/progress/course-structure-secondary/" + secondaryId, JsonObject().apply {
            addProperty("is_completed", done)
            addProperty("is_completion_confirmed", true)
        })
    }

    private fun assignmentOf(learn: Activity) =
        (learn as LearnActivity).supportFragmentManager.findFragmentByTag("AssignmentFragment") as AssignmentDetailFragment?

    /** Completes the first item of course 103 in the player; the next item (its assignment) opens. */
    private fun completeFirstItemOf103(): Pair<Activity, AssignmentDetailFragment> {
        AppStart.signIn()
        setCompleted("621", false)
        val learn = openItem("103", 0, 0).get()
        assertTrue(Screen.texts(learn).contains("A model you can check"))
        assertTrue(clickText(learn.window.decorView, "Mark as complete"))
        AppStart.settle { assignmentOf(learn)?.binding != null }
        return learn to assignmentOf(learn)!!
    }

    /**
     * Dripping (course 103): the assignment after an unfinished item opens locked; completing that
     * item moves on to the next one, now open.
     */
    @Test
    fun lockedItemStaysClosedAndNextOpensItOnceThePreviousIsComplete() {
        AppStart.signIn()
        setCompleted("621", false)
        val locked = assignmentOf(openItem("103", 0, 1).get())!!.binding!!
        assertEquals(View.GONE, locked.actionLayout.visibility)
        assertEquals(View.VISIBLE, locked.statusLayout.visibility)

        val (_, next) = completeFirstItemOf103()
        assertEquals("Build a small model", next.assignment?.name)
        assertEquals(View.VISIBLE, next.binding!!.actionLayout.visibility)
        assertEquals(View.GONE, next.binding!!.statusLayout.visibility)
        assertEquals(true, unitJson("103", "521").getAsJsonArray("secondaries")[0].asJsonObject
            .getAsJsonObject("content").get("is_completed").asBoolean)
    }

    /** Dripping (course 103): from the Learn tab, the item after one the learner completed opens unlocked. */
    @Test
    fun itemAfterACompletedOneOpensUnlocked() {
        AppStart.signIn()
        setCompleted("621", true)
        try {
            val open = assignmentOf(openItem("103", 0, 1).get())!!.binding!!
            assertEquals(View.VISIBLE, open.actionLayout.visibility)
            assertEquals(View.GONE, open.statusLayout.visibility)
        } finally {
            setCompleted("621", false)
        }
    }

    /** Dripping (course 103): the locked item's link goes to the item the learner is on. */
    @Test
    fun lockedItemLeadsToTheItemTheLearnerIsOn() {
        AppStart.signIn()
        setCompleted("621", false)
        val learn = openItem("103", 0, 1).get()
        assignmentOf(learn)!!.binding!!.headerInclude.titleText.performClick()
        AppStart.settle { Screen.texts(learn).contains("A model you can check") }
        assertTrue(Screen.texts(learn).toString(), Screen.texts(learn).contains("A model you can check"))
    }

    /** Completing a unit's last item moves on to the intro of the next unit, whose Next goes into it. */
    @Test
    fun completingTheLastItemOfAUnitMovesOnToTheNextUnit() {
        AppStart.signIn()
        setCompleted("602", false)
        try {
            val learn = openItem("101", 0, 1).get() as LearnActivity
            assertTrue(clickText(learn.window.decorView, "Mark as complete"))
            AppStart.settle { learn.supportFragmentManager.findFragmentByTag("IntroFragment") != null }

            assertTrue(learn.supportFragmentManager.findFragmentByTag("IntroFragment")!!.isAdded)
            assertEquals(1, learn.viewModel.groupPosition)
            assertTrue(Screen.texts(learn).toString(), Screen.texts(learn).contains("Reading a chart"))
            // The intro's control drawn and described as Next goes on into the unit.
            val intro = learn.supportFragmentManager.findFragmentByTag("IntroFragment")!!.requireView()
            fun described(v: View, what: String): View? = v.takeIf { it.isShown && it.contentDescription == what }
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { described(g.getChildAt(it), what) } }
            AppStart.settle { described(intro, app.getString(R.string.player_next)) != null }
            Learner.inView(described(intro, app.getString(R.string.player_next))!!).performClick()
            AppStart.settle { learn.supportFragmentManager.findFragmentByTag("IntroFragment") == null }

            assertEquals(1, learn.viewModel.groupPosition)
            assertTrue(Screen.texts(learn).toString(), Screen.texts(learn).contains("Mark as complete"))
        } finally {
            setCompleted("602", false)
        }
    }

    /** A document picker's file, as a documents provider serves it. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, 9)) }
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Submit a response: pick a PDF from the add-response link; the backend lists it, pending review. */
    @Test
    fun submitAnAssignmentResponse() {
        val (learn, fragment) = completeFirstItemOf103()
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked.files")
        val picked = Uri.parse("content://picked.files/budget-model.pdf")
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream("%PDF-1.4\n".toByteArray()))

        assertTrue(fragment.binding!!.statusText.isShown)
        fragment.binding!!.statusText.performClick()
        val chooser = shadowOf(learn).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        shadowOf(learn).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        AppStart.settle { ShadowToast.getTextOfLatestToast() == "Congratulation" }

        assertEquals("Congratulation", ShadowToast.getTextOfLatestToast())
        val mine = unitJson("103", "521").getAsJsonArray("secondaries")[1].asJsonObject
            .getAsJsonObject("assignment").getAsJsonArray("mentee_assignments")
        val last = mine.last().asJsonObject
        assertEquals("pending", last.get("status").asString)
        assertEquals("budget-model.pdf", last.getAsJsonArray("material")[0].asJsonObject.get("name").asString)
    }

    /** An assignment the learner has already answered opens again and lists the response, pending review; its Edit opens the response's edit form. */
    @Test
    fun answeredAssignmentOpensAgainWithItsPendingResponse() {
        AppStart.signIn()
        setCompleted("621", true)
        try {
            backend.PlayerStore.of(Backend.server.store()).addSubmission(1, assignmentId(), "", true, "2026-12-17T10:00:00", listOf("budget-model.pdf"))
            val fragment = assignmentOf(openItem("103", 0, 1).get())!!
            val list = fragment.binding!!.itemsList
            AppStart.settle { (list.adapter?.itemCount ?: 0) > 0 }
            val row = Learner.shownRow(list, 0)
            assertTrue(row is app.assignment.AssignmentMenteeAdapter.PendingViewHolder)
            assertTrue(row.itemView.isShown)
            val pending = (row as app.assignment.AssignmentMenteeAdapter.PendingViewHolder).binding
            assertEquals("Attempt 1", pending.footerText.text.toString())
            // The learner taps Edit on the collapsed response: the response's edit form opens, and the control reads Submit.
            assertFalse(pending.bodyLayout.isShown)
            assertEquals("Edit", pending.navigationInclude.titleText.text.toString())
            Learner.inView(pending.navigationInclude.linearContainer).performClick()
            AppStart.settle { (Learner.shownRow(list, 0) as app.assignment.AssignmentMenteeAdapter.PendingViewHolder).binding.bodyLayout.isShown }
            val open = (Learner.shownRow(list, 0) as app.assignment.AssignmentMenteeAdapter.PendingViewHolder).binding
            assertTrue(open.bodyLayout.isShown)
            assertEquals("Submit", open.navigationInclude.titleText.text.toString())
        } finally {
            setCompleted("621", false)
        }
    }

    private fun assignmentId() = unitJson("103", "521").getAsJsonArray("secondaries")[1].asJsonObject
        .getAsJsonObject("assignment").get("assignment_id").asString

    /** Enrols the learner in [courseId], completes its one item [itemId] in the player and confirms: [check] gets the completion screen. */
    private fun finishCourse(courseId: String, itemId: String, check: (com.syrenor.upskill.view.course.CourseCompletionActivity) -> Unit) {
        AppStart.signIn()
        val store = Backend.server.store()
        store.enrol(1, courseId)
        try {
            setCompleted(itemId, false)
            val learn = openItem(courseId, 0, 0).get()
            assertTrue(clickText(learn.window.decorView, "Mark as complete"))
            fun confirm(v: View): app.databinding.TextViewsBinding? = androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(v) as? app.databinding.TextViewsBinding
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { confirm(g.getChildAt(it)) } }
            fun dialog() = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { confirm(it.window!!.decorView) }
            AppStart.settle { dialog() != null }
            dialog()!!.fourthText.performClick()
            check(AppStart.open(started(com.syrenor.upskill.view.course.CourseCompletionActivity::class.java)).get() as com.syrenor.upskill.view.course.CourseCompletionActivity)
        } finally {
            setCompleted(itemId, false)
            store.unenrol(1, courseId)
        }
    }

    /** Finishing a course that gives no certificate: the completion screen offers no certificate to view. */
    @Test
    fun completionWithoutACertificateOffersNoneToView() = finishCourse("109", "661") { done ->
        assertEquals(0, done.completionResponse!!.certificates!!.size)
        assertFalse(done.binding!!.subtitle.isShown)
    }

    /** Finishing a course that gives a certificate issues it: View certificate opens it in the viewer, and the learner's certificates list it. */
    @Test
    fun completionWithACertificateOpensIt() = finishCourse("108", "651") { done ->
        shadowOf(app).clearNextStartedActivities()
        Learner.inView(done.binding!!.subtitle).performClick()
        val view = shadowOf(app).nextStartedActivity
        assertEquals(com.syrenor.upskill.view.documents.ViewDocumentActivity::class.java.name, view.component!!.className)
        val issued = get("mobile/my-certificates", Array<com.syrenor.upskill.model.Achievement>::class.java)
            .single { it.typeName == Backend.server.store().course("108").name() }
        assertEquals(issued.certificateUrl, view.getStringExtra("url"))
        assertEquals(issued.id, view.getStringExtra("certificateID"))
        assertFalse(AppStart.open(view).get().isFinishing)
    }

    /** The signed-in learner opens session [id]'s attendance link: the session's screen. */
    private fun openAttendanceLink(id: String): SessionDetailActivity {
        AppStart.signIn()
        AppStart.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://learn.example/session-attendance?id=$id")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        return AppStart.open(started.last { it.component?.className == SessionDetailActivity::class.java.name }).get() as SessionDetailActivity
    }

    /** The attendance link of a session in a course the learner is not in: the screen says the attendance can't be marked and offers Go to Home; the learner stays signed in. */
    @Test
    fun attendanceLinkOfAnotherCourseSaysSoAndKeepsTheLearnerIn() {
        val session = openAttendanceLink("641")
        AppStart.settle { session.binding!!.navHeader.rootLayout.visibility == View.VISIBLE }

        val texts = Screen.texts(session)
        assertTrue(texts.contains(app.getString(R.string.session_attendance_already_marked)))
        assertTrue(texts.contains(app.getString(R.string.session_go_home)))
        assertFalse(texts.contains(app.getString(R.string.session_attendance_marked)))
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it.isShowing })
        assertFalse(session.isFinishing)
    }

    /** The session-attendance link opens the session over Home; the scan marks the learner present. */
    @Test
    fun attendAClassroomSessionFromItsLink() {
        val session = openAttendanceLink("611")
        AppStart.settle { session.binding!!.buttonBar.rootLayout.visibility == View.VISIBLE }

        val bar = session.binding!!.buttonBar
        assertEquals(View.VISIBLE, bar.rootLayout.visibility)
        assertEquals("Feedback workshop, day one", bar.textFour.text.toString())
        assertEquals("18 Dec 2026", bar.textThree.text.toString())
        assertEquals(true, unitJson("102", "511").getAsJsonArray("secondaries")[0].asJsonObject
            .getAsJsonObject("section").get("is_completed").asBoolean)
    }

    /** The learner's seconds on a course, as the backend reports them (a track-time of nothing). */
    private fun courseSeconds(courseId: String, secondaryId: String): Long =
        post("mobile/mentee/course/" + courseId + "/track-time", JsonObject().apply {
            addProperty("course_structure_secondary_id", secondaryId)
            addProperty("duration", "00:00:00")
        }).get("result").asLong

    /** Time on an open item: leaving the screen hands it to WorkManager, whose worker posts it. */
    @Test
    fun timeOnContentIsTrackedWhenTheLearnerLeaves() {
        AppStart.signIn()
        val before = courseSeconds("103", "621")
        val learn = openItem("103", 0, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        learn.pause()
        var now = before
        AppStart.settle { now = courseSeconds("103", "621"); now != before }
        assertEquals(before + 90, now)
    }

    private fun clickText(v: View, text: String): Boolean {
        if (v is TextView && v.isShown && v.text.toString() == text) return v.performClick()
        if (v is ViewGroup) for (i in 0 until v.childCount) if (clickText(v.getChildAt(i), text)) return true
        return false
    }
}
