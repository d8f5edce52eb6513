package com.syrenor.upskill.view.course

import android.content.Context
import android.content.Intent
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity

/**
 * Builds the intent of a course's screen by the course routing rule: instructor-led and enrolled
 * opens EnrolledMivaLioDetailActivity, instructor-led BrowseMivaLioDetailActivity, enrolled
 * MyCourseDetailsActivity, anything else (or no course details) AllCourseDetailActivity.
 */
object CourseDetailActivity {
    fun getStartIntent(context: Context, courseId: String?, course: CourseDetailResponse?): Intent {
        val instructorLed = course?.type == "instructor_led"
        val enrolled = course?.isEnrolled == true
        val screen = when {
            instructorLed && enrolled -> EnrolledMivaLioDetailActivity::class.java
            instructorLed -> BrowseMivaLioDetailActivity::class.java
            enrolled -> MyCourseDetailsActivity::class.java
            else -> AllCourseDetailActivity::class.java
        }
        return Intent(context, screen)
            .putExtra("cId", courseId)
            .putExtra("isEnrolled", enrolled)
    }
}
