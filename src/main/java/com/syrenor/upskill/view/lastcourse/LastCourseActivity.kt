/*
 * Shows the learner's last-updated course, passed as a serialized extra, and lets them continue
 * it. onCreate binds LastCourseViewModel to the layout, fills its welcome text and bold course
 * title, and also sets the title view directly. It watches completed so the screen closes once
 * that becomes true. A result for request 1001 with RESULT_OK opens LearnActivity.
 */
package com.syrenor.upskill.view.lastcourse

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.course2.CourseBaseActivity
import app.databinding.LastCourseBinding
import app.observers.ViewObserverLambda
import app.util.CommonUtils
import app.util.PreferencesHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LastUpdatedCourse
import com.syrenor.upskill.view.learn.LearnActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LastCourseActivity : CourseBaseActivity() {
    private var binding: LastCourseBinding? = null
    var lastCourse: LastUpdatedCourse? = null
    private var fragment: Int? = 1

    val viewModel by viewModels<LastCourseViewModel>()


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result only reaches the base class.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                val intent = Intent(this, LearnActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.last_course)

        val main = findViewById<View>(R.id.content)
        CommonUtils.setupWindowInsets(this, main)

        binding?.lastCourseViewModel = viewModel

        // A missing extra gives null, but an extra of another type throws here; fragment defaults
        // to 1.
        lastCourse = intent?.getSerializableExtra("lastCourse") as LastUpdatedCourse?
        fragment = intent?.getIntExtra("fragment", 1)


        viewModel.let { it ->
            lastCourse?.let { lastcourse ->
                it.welcomeText.postValue("${PreferencesHelper.getString("first_name", "")}!")
                val builder = SpannableStringBuilder().apply {
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    // The span starts where the name starts, so only the name is bold; for
                    // "Kotlin" it covers 0 to 6.
                    val start = length
                    append(lastcourse.name ?: "")
                    setSpan(boldSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // postValue hands the value to observers on the main thread later, not at once.
                it.courseTitle.postValue(builder)
            } ?: let {
            }
        }

        // The checkbox follows completed, and a true value closes the activity.
        viewModel.completed.observe(this) { state ->
            binding?.completedChecker?.isChecked = state
            state?.let {
                if (state) {
                    viewModel.completed.value?.let {
                        if (it) finish()
                    }
                }

            }
        }

        // Here the span starts after the title prefix, so only the appended name is bold.
        val builder = SpannableStringBuilder().apply {
            append(getString(R.string.last_course_title))
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = length
            append(lastCourse?.name ?: "")
            setSpan(boldSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding?.courseTitle?.text = builder

        // Continue opens the player at the last-visited unit and item.
        val loader = ViewObserverLambda(this, 2)
        // Each click hands the clicked view to loader.
        findViewById<View>(R.id.last_course_continue).setOnClickListener { loader(it) }
    }


}
