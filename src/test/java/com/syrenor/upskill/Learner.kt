package com.syrenor.upskill

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.impl.WorkManagerImpl
import app.util.applyCompletionState
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.CourseSecondaryResponse
import com.syrenor.upskill.model.data.CourseDetailSingleton
import com.syrenor.upskill.view.learn.LearnActivity
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What several job tests do as the signed-in learner: read the backend, open a course item, go online. */
object Learner {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A GET of the stand-in backend as the signed-in learner, read into the app's response type. */
    fun <T> get(path: String, type: Class<T>): T {
        val token = app.getSharedPreferences("upskill_pref", Context.MODE_PRIVATE).getString("access_token", null)
        val conn = URL(Backend.server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.setRequestProperty("Authorization", "Bearer " + token)
        conn.setRequestProperty("Accept", "application/json")
        val body = conn.inputStream.bufferedReader().readText()
        return Gson().fromJson(JsonParser.parseString(body).asJsonObject.get("result"), type)
    }

    /** Opens the unit's item as the course's unit list does on a tap (ItemClickListener2 kind 6). */
    fun openItem(courseId: String, unitIndex: Int, itemIndex: Int): ActivityController<out Activity> {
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
        return AppStart.open(Intent(app, LearnActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * The device is online as a phone's validated network reports it (WorkManager runs work that
     * needs a network only then), and each test's Application gets its own WorkManager. The app runs
     * in its default process as on a device (process name = package name in both the bound
     * application and its ApplicationInfo); else WorkManager's GreedyScheduler, comparing the two,
     * takes it for a secondary process and never runs the work (in a full run earlier classes
     * leave the two differing).
     */
    fun online() {
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
}
