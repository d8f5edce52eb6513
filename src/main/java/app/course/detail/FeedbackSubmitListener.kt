/*
 * Click listener for the feedback screen's navigation. Value 0 goes back a question, and any other
 * value checks the current answer. The check looks up the current question by its one-based index,
 * colors the answer border, the message text and the navigation red or back to normal, and
 * throttles the mandatory warning toast. When the last question passes the check, it builds a
 * non-cancelable dialog from the text_pair_base2 layout, and both labels send their clicks through
 * one shared callback.
 */
package app.course.detail

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.TextPairBaseBinding2
import app.observers.CallbackHandler
import app.util.CommonUtils
import app.util.DialogActionClickListener
import app.util.DialogHelper
import app.util.DismissingButtonClickListener
import app.util.IntArgForwardingLambda
import com.syrenor.upskill.R
import com.syrenor.upskill.view.course.FeedbackActivity

class FeedbackSubmitListener(private val activity: FeedbackActivity, private val value: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (value) {
            0 -> {
                activity.goToPreviousQuestion()
            }
            else -> {
                activity.feedbackForm?.questions?.let { questions ->
                    val currentQuestion =
                        questions.getOrNull(activity.currentQuestion - 1)
                    currentQuestion?.isMandatory?.let { mandatory ->
                        val answered = activity.currentAnswer.isNullOrEmpty().xor(true)
                        // The border is reset to black first and only turned red below when a
                        // mandatory question has no answer.
                        activity.binding?.addName?.setBackgroundResource(R.drawable.black_border)
                        if (mandatory && !answered) {
                            activity.binding?.originMessenger?.setTextColor(
                                activity.getColor(R.color.red_800)
                            )
                            CommonUtils.showThrottledToast(
                                activity,
                                activity.getString(R.string.mandatory_message)
                            )
                            activity.setErrorNavColor()
                            activity.binding?.addName?.setBackgroundResource(R.drawable.red_border)
                        } else {
                            activity.setDefaultNavColor()
                            activity.binding?.originMessenger?.setTextColor(
                                activity.getColor(R.color.green_700)
                            )
                            activity.binding?.addName?.setBackgroundResource(R.drawable.black_border)
                        }
                        // Goes on whenever the check passed, which means either an answered
                        // mandatory question or any optional question.
                        if ((mandatory && answered) || !mandatory) {
                            val questionCount =
                                activity.feedbackForm?.questions?.size
                            // On the last question, show the confirmation dialog
                            if (questionCount != null &&
                                activity.currentQuestion == questionCount
                            ) {
                                // DialogHelper.mContext is shared static state, so it must point
                                // at this activity before the builder and inflater read it.
                                DialogHelper.mContext = activity
                                val dialogHelper = DialogHelper()
                                val callbackHandler = CallbackHandler(activity, 5)
                                val callback = IntArgForwardingLambda(callbackHandler, 4)
                                dialogHelper.dialogBuilder = AlertDialog.Builder(DialogHelper.mContext)
                                val binding: TextPairBaseBinding2 = DataBindingUtil.inflate(
                                    LayoutInflater.from(DialogHelper.mContext),
                                    R.layout.text_pair_base2,
                                    null,
                                    false
                                )
                                dialogHelper.dialogBuilder?.setView(binding.root)
                                dialogHelper.dialogBuilder?.setCancelable(false)
                                // titleText gets a DismissingButtonClickListener and subtitleText
                                // a DialogActionClickListener. Both wrap the same
                                // IntArgForwardingLambda around a CallbackHandler for the
                                // activity, and both share the same dialogHelper.
                                binding.titleText.setOnClickListener(
                                    DismissingButtonClickListener(callback, dialogHelper, 6)
                                )
                                binding.subtitleText.setOnClickListener(
                                    DialogActionClickListener(callback, dialogHelper, 9)
                                )
                                dialogHelper.dialog = dialogHelper.dialogBuilder?.create()
                                // The transparent window background lets the inflated layout set
                                // the dialog's look. The fresh dialog is not yet showing, so the
                                // check below shows it.
                                dialogHelper.dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                                dialogHelper.dialog?.let {
                                    if (it.isShowing) {
                                        it.dismiss()
                                    } else {
                                        it.show()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
