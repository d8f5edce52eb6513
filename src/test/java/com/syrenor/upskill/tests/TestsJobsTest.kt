package com.syrenor.upskill.tests

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.TripleLabelBinding
import app.test.fragment.CourseTestFragment
import app.test.fragment.QuestionFragment
import org.robolectric.shadows.ShadowDialog
import app.util.applyCompletionState
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Backend
import com.syrenor.upskill.Screen
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.CourseSecondaryResponse
import com.syrenor.upskill.model.data.CourseDetailSingleton
import com.syrenor.upskill.view.learn.LearnActivity
import com.syrenor.upskill.model.TestSubmitResponse
import com.syrenor.upskill.view.test.TestActivity
import com.syrenor.upskill.view.test.TestResultActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Tests and quizzes jobs (issue 8), from the test item of a course unit in the learn screen. */
@RunWith(RobolectricTestRunner::class)
class TestsJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()


    /** The screens a test opened; those still alive are closed at its end, as leaving the app would. */
    private val screens = mutableListOf<ActivityController<out Activity>>()
    private var learnScreen: ActivityController<out Activity>? = null

    @After
    fun closeScreens() {
        for (screen in screens.asReversed()) {
            if (!screen.get().isDestroyed) screen.close()
        }
        AppStart.settle()
    }

    private fun <T> get(path: String, type: Class<T>): T {
        val token = app.getSharedPreferences("upskill_pref", Context.MODE_PRIVATE).getString("access_token", null)
        val conn = URL(Backend.server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.setRequestProperty("Authorization", "Bearer " + token)
        conn.setRequestProperty("Accept", "application/json")
        val body = conn.inputStream.bufferedReader().readText()
        return Gson().fromJson(JsonParser.parseString(body).asJsonObject.get("result"), type)
    }

    /** Opens the unit's item as the course's unit list does on a tap. */
    private fun openItem(courseId: String, unitIndex: Int, itemIndex: Int): ActivityController<out Activity> {
        val course = get("mobile/courses/" + courseId, CourseDetailResponse::class.java)
        course.applyCompletionState()
        val primaries = course.structurePrimaryList
        val unit = get("mobile/courses/" + courseId + "/primaries/" + primaries[unitIndex].id, CourseSecondaryResponse::class.java)
        CourseDetailSingleton.clearData()
        CourseDetailSingleton.setSecondaryData(unit.secondaries)
        CourseDetailSingleton.setPrimaryData(primaries)
        CourseDetailSingleton.selectedPosition = itemIndex
        CourseDetailSingleton.groupPoition = unitIndex
        CourseDetailSingleton.isEnrolled = true
        CourseDetailSingleton.courseID = courseId
        CourseDetailSingleton.courseStatus = course.status
        CourseDetailSingleton.courseName = course.name
        CourseDetailSingleton.isDrippingEnable = course.isEnableContentDripping
        CourseDetailSingleton.callingActivity = "MyCourseTimelineAdapter"
        val learn = AppStart.open(Intent(app, LearnActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        screens += learn
        AppStart.settle()
        return learn
    }

    /** Start the unit's test, answer two of three questions right and submit: the result shows the server's score. */
    @Test
    fun takeAndSubmitTest() {
        AppStart.signIn()
        learnScreen = openItem("101", 1, 1)
        val learn = learnScreen!!.get() as FragmentActivity
        assertTrue(Screen.texts(learn).toString(), Screen.texts(learn).contains("Data basics check"))
        val fragment = learn.supportFragmentManager.fragments.filterIsInstance<CourseTestFragment>().first()
        assertTrue(fragment.binding!!.statusText.performClick())
        var started: Intent? = null
        AppStart.settle { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(TestActivity::class.java.name, started!!.component!!.className)
        assertEquals("701", started!!.getStringExtra("test_id"))
        online()
        // The learn screen goes to the back as the test screen comes up (paused and stopped, as Android does).
        learnScreen!!.pause().stop()
        val testScreen = AppStart.open(started!!).also { screens += it }
        val test = testScreen.get() as TestActivity
        // Median (right), Zero (right), True (wrong).
        for ((page, option) in listOf("Median", "Zero", "True").withIndex()) {
            AppStart.settle()
            val question = test.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().first { it.position == page }
            val rows = question.binding!!.optionsRecycler
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            rows.layout(0, 0, 1080, rows.measuredHeight)
            assertTrue(clickOption(rows, option))
            AppStart.settle()
            if (page < 2) question.binding!!.nextButton.performClick()
        }
        AppStart.settle()
        assertTrue(test.binding!!.scoreView.performClick())
        AppStart.settle()
        val confirm = ShadowDialog.getShownDialogs().mapNotNull { bindingIn(it.window!!.decorView, TripleLabelBinding::class.java) }.last()
        assertTrue(confirm.countText.performClick())
        var result: Intent? = null
        AppStart.settle { shadowOf(app).nextStartedActivity?.also { result = it } != null }
        assertEquals(TestResultActivity::class.java.name, result!!.component!!.className)
        // The test screen finished itself; Android destroys it.
        assertTrue(test.isFinishing)
        testScreen.close()
        // The backend scored the attempt from its stored answers: two right, one wrong, passed (2 of 3 needed).
        val scored = result!!.getSerializableExtra("testResponse") as TestSubmitResponse
        assertEquals(2, scored.correctAnswerCount)
        assertEquals(1, scored.wrongAnswerCount)
        assertEquals(0, scored.unattemptedCount)
        assertEquals(true, scored.isPassed)
        val shown = Screen.texts(AppStart.open(result!!).also { screens += it }.get())
        assertTrue(shown.toString(), shown.containsAll(listOf("2", "1", "0", "Total marks3")))
    }

    private fun <B : ViewDataBinding> bindingIn(v: View, type: Class<B>): B? {
        val b = DataBindingUtil.getBinding<ViewDataBinding>(v)
        if (type.isInstance(b)) return type.cast(b)
        if (v is ViewGroup) for (i in 0 until v.childCount) bindingIn(v.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The device's network has internet access (the test screen checks it before submitting). */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Clicks the clickable row that shows the option's text. */
    private fun clickOption(v: View, text: String): Boolean {
        if (v is TextView && v.text.toString() == text) {
            var p: View? = v
            while (p != null && !p.hasOnClickListeners()) p = p.parent as? View
            return p?.performClick() ?: false
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) if (clickOption(v.getChildAt(i), text)) return true
        return false
    }
}
