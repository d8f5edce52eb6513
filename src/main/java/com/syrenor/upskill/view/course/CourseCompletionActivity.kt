/*
 * Shows the screen reached after finishing a course. onCreate reads the completion response,
 * course metadata and feedback flags from intent extras and logs an analytics event. It shows the
 * certificate container only when the first certificate has type "course". Back navigation sets
 * the global course and refresh flags. It then either relaunches HomeActivity on a tab chosen from
 * the remaining course counts, or simply finishes. Registering with EventBus in onStart and
 * unregistering in onDestroy lets any FinishCourse event close the screen.
 */
package com.syrenor.upskill.view.course

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Certificate
import com.syrenor.upskill.model.CompletionResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.FinishCourse
import com.syrenor.upskill.model.LastUpdatedCourse
import com.syrenor.upskill.view.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ContentBaseBinding
import app.course.detail.CourseCompletionHiltBase
import logging.LogHelper
import app.observers.ClickHandler2
import app.observers.ViewClickHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.AppState
import app.util.CommonUtils

@AndroidEntryPoint
class CourseCompletionActivity : CourseCompletionHiltBase() {
    var binding: ContentBaseBinding? = null
    var completionResponse: CompletionResponse? = null
    var courseName: String? = null
    var courseStatus: String? = null
    /**
     * Decides back navigation: when non-null, back goes to HomeActivity; otherwise the screen just
     * finishes.
     */
    var lastUpdatedCourse: LastUpdatedCourse? = null
    /**
     * Set only when the first certificate in the response has type "course".
     */
    var certificate: Certificate? = null
    var feedbackId: String? = null
    var hasFeedbackSubmitted: Boolean? = false
    var hasFeedback: Boolean? = false
    var courseId: String? = null
    var categoryName: String? = null
    var levelName: String? = null
    var subcategory: String? = null

    /**
     * courseFlag makes AllCourseDetailActivity's back handler report enrollment, and
     * pendingRefresh is cleared again in its onResume.
     */
    override fun onBackPressed() {
        AppState.courseFlag = true
        AppState.pendingRefresh = true
        if (this.lastUpdatedCourse != null) {
            val intent = Intent(
                this,
                HomeActivity::class.java
            )
            // CLEAR_TOP together with NEW_TASK brings an existing HomeActivity forward with the
            // activities above it removed, and finishAffinity then closes this screen and those
            // below it in its task.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            // Missing counts count as 0. For example, yetToStart 3, inProgress 1 and status "1"
            // give inProgress 0 and pending 3, so fragment is 2; yetToStart 0 gives 1.
            val fragment: Int
            var pending = lastUpdatedCourse?.yetToStart ?: 0
            var inProgress = lastUpdatedCourse?.inProgress ?: 0
            // The course just finished no longer counts in its previous state
            when (courseStatus) {
                "0" -> pending -= 1
                "1" -> inProgress -= 1
            }
            fragment = if (inProgress <= 0 && pending > 0) {
                2
            } else {
                1
            }
            intent.putExtra("fragment", fragment)
            startActivity(intent)
            finishAffinity()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.content_base
        )
        val mainView: View? = findViewById(R.id.main)
        CommonUtils.setupWindowInsets(this, mainView)
        // All extras are read with safe calls, so any that are absent simply leave their field
        // null or false.
        completionResponse = intent?.extras?.getSerializable("completionResponse") as CompletionResponse?
        courseName = intent?.extras?.getString("course_name")
        courseStatus = intent?.extras?.getString("course_status")
        lastUpdatedCourse = intent?.getSerializableExtra("lastUpdatedCourse") as LastUpdatedCourse?
        val courseDetails = intent?.getSerializableExtra("courseDetails") as CourseDetailResponse?
        hasFeedback = intent?.getBooleanExtra("hasFeedback", false)
        feedbackId = intent?.extras?.getString("feedbackId")
        hasFeedbackSubmitted = intent?.getBooleanExtra("hasFeedbackBeenSubmitted", false)
        courseId = intent?.extras?.getString("courseID")
        categoryName = intent?.extras?.getString("categoryName")
        levelName = intent?.extras?.getString("levelName")
        subcategory = intent?.extras?.getString("subcategory")
        Firebase.analytics.logEvent(
            "CCOMPLT",
            null
        )
        LogHelper.debug("onCreate: ", Gson().toJson(completionResponse), "Course completion")
        // An empty list hides the container. A null list also ends hidden, because get(0) on null
        // yields null and the type check fails. Only the first certificate is ever considered.
        if (completionResponse?.certificates != null && completionResponse?.certificates?.size == 0) {
            binding?.container?.setVisibility(View.GONE)
        } else {
            if (completionResponse?.certificates?.get(0)?.certificateType == "course") {
                binding?.container?.setVisibility(View.VISIBLE)
                certificate = completionResponse?.certificates?.get(0)
            } else {
                binding?.container?.setVisibility(View.GONE)
            }
        }
        binding?.subtitle?.setOnClickListener(ViewClickHandler(this, 17))
        binding?.title?.setOnClickListener(ClickHandler2(this, 28))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart, so this screen stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode runs finish on the UI thread no matter which thread posted the FinishCourse
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(finishCourse: FinishCourse) {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the screen returns to the foreground, and EventBus throws
        // if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
