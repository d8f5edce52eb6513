/*
 * Shows a title-and-subtitle screen, copies course and feedback details from the launching intent
 * into public fields, and sends clicks on the two texts to shared handlers. A back press closes
 * the screen, and so does any FinishCourse event posted on the default EventBus. The activity
 * registers with EventBus in onStart and unregisters in onDestroy, so events arrive only between
 * those two calls. Two stored preferences, read once in onCreate, can block screenshots and turn
 * off text selection across the layout.
 */
package com.syrenor.upskill.view.course

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.syrenor.upskill.R
import com.syrenor.upskill.model.FinishCourse
import com.syrenor.upskill.view.custom.USTextView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TitleSubtitleBinding
import app.course.detail.CourseFeedbackHiltBase
import app.observers.ClickHandler
import app.observers.ViewClickHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.CommonUtils
import app.util.PreferencesHelper

@AndroidEntryPoint
class CourseFeedbackActivity : CourseFeedbackHiltBase() {
    companion object {
        const val DEFAULT_RESULT = Activity.RESULT_CANCELED
    }

    /**
     * Null until onCreate inflates the layout; every use reads it through a safe call.
     */
    private var binding: TitleSubtitleBinding? = null
    var feedbackId: String? = null
    var hasFeedback: Boolean? = false
    var hasFeedbackBeenSubmitted: Boolean? = false

    var courseId: String? = null
    var categoryName: String? = null
    var levelName: String? = null
    var displayName: String? = null
    var subcategory: String? = null

    /**
     * Walks the view tree depth first: a ViewGroup recurses into each child, a TextView or
     * USTextView has selection turned off, and any other view is left as it is.
     */
    fun disableTextCopy(view: View?) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                disableTextCopy(view.getChildAt(i))
            }
        } else if (view is TextView) {
            view.setTextIsSelectable(false)
        } else if (view is USTextView) {
            view.setTextIsSelectable(false)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.title_subtitle)

        val rootView = findViewById<View>(R.id.root_relative_layout)
        CommonUtils.setupWindowInsets(this, rootView)

        // A missing boolean extra reads as false and a missing string extra as null; keys such as
        // courseID and dispName must match what the sender puts.
        hasFeedback = intent?.getBooleanExtra("hasFeedback", false)
        feedbackId = intent?.extras?.getString("feedbackId")
        hasFeedbackBeenSubmitted = intent?.getBooleanExtra("hasFeedbackBeenSubmitted", false)


        courseId = intent?.extras?.getString("courseID");
        categoryName = intent?.extras?.getString("categoryName");
        levelName = intent?.extras?.getString("levelName");
        displayName = intent?.extras?.getString("dispName");
        subcategory = intent?.extras?.getString("subcategory");

        // Runs on every creation, including recreation after a configuration change, so the event
        // can be logged more than once per visit.
        Firebase.analytics.logEvent("CCOMPLT", null);

        binding?.subtitleText?.setOnClickListener(ClickHandler(this, 20))

        binding?.titleText?.setOnClickListener(ViewClickHandler(this, 18))

        // The callback is tied to this activity's lifecycle and removed on destroy; while enabled
        // it takes the back press and only finishes.
        onBackPressedDispatcher.addCallback(this, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })


        // FLAG_SECURE keeps the window out of screenshots and recordings; because the preference
        // is read only here, a change applies only after the activity is created again.
        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
            this@CourseFeedbackActivity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        if (PreferencesHelper.preferences.getBoolean("prevent_copy_paste_permission", false)) {
            disableTextCopy(binding?.root)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Delivered on the main thread whichever thread posts it, so finish always runs on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(finishCourse: FinishCourse) {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen comes back to the foreground, and EventBus rejects
        // registering the same subscriber twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); }
    }
}
