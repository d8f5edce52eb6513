package com.syrenor.upskill.learn

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.CourseSecondaryResponse
import com.syrenor.upskill.model.data.CourseDetailSingleton
import com.syrenor.upskill.view.learn.LearnActivity
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.android.controller.ActivityController
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Backend
import com.syrenor.upskill.Screen
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.util.applyCompletionState
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Course player jobs (issue 7), from the learn screen the course unit list opens. */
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

    /** A GET of the stand-in backend as the signed-in learner, read into the app's response type. */
    private fun <T> get(path: String, type: Class<T>): T {
        val token = app.getSharedPreferences("upskill_pref", Context.MODE_PRIVATE).getString("access_token", null)
        val conn = URL(Backend.server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.setRequestProperty("Authorization", "Bearer " + token)
        conn.setRequestProperty("Accept", "application/json")
        val body = conn.inputStream.bufferedReader().readText()
        val result = JsonParser.parseString(body).asJsonObject.get("result")
        return Gson().fromJson(result, type)
    }

    /** Opens the unit's item as the course's unit list does on a tap (ItemClickListener2 kind 6). */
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
        AppStart.settle()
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

    private fun clickText(v: View, text: String): Boolean {
        if (v is TextView && v.isShown && v.text.toString() == text) return v.performClick()
        if (v is ViewGroup) for (i in 0 until v.childCount) if (clickText(v.getChildAt(i), text)) return true
        return false
    }
}
