/*
 * Text watcher that copies the whole field text into the activity's currentAnswer after every
 * edit. It then saves the answer through FeedbackActivity.saveAnswer with an Options(null, null,
 * false) value, and the before-change and on-change callbacks do nothing.
 */
package app.course.detail

import android.text.Editable
import android.text.TextWatcher
import com.syrenor.upskill.model.Options
import com.syrenor.upskill.view.course.FeedbackActivity

class FeedbackTextWatcher(private val activity: FeedbackActivity) :
    TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()
        activity.currentAnswer = text
        FeedbackActivity.saveAnswer(activity, Options(null, null, false))
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
