/*
 * Click listener that moves the feedback form forward when built with value 0 and back for every
 * other value.
 */
package app.course.detail

import android.view.View
import com.syrenor.upskill.view.course.FeedbackActivity

class FeedbackClickListener(private val activity: FeedbackActivity, val value: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (value) {
            0 -> {
                activity.goToNextQuestion()
            }
            else -> {
                activity.goToPreviousQuestion()
            }
        }
    }
}
