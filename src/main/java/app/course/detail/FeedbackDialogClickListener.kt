/*
 * Click listener for the feedback screen. With value 0 it moves to the next question. With any
 * other value it builds and shows a non-cancelable dialog from the two_label layout, and the
 * dialog's two labels act as its buttons.
 */
package app.course.detail

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.TwoLabelBinding
import app.util.DialogButtonClickListener
import app.util.DialogHelper
import app.util.DismissingButtonClickListener
import app.util.IntArgForwardingLambda
import app.observers.ViewObserverLambda
import com.syrenor.upskill.R
import com.syrenor.upskill.view.course.FeedbackActivity

class FeedbackDialogClickListener(private val activity: FeedbackActivity, private val value: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (value) {
            0 -> {
                activity.goToNextQuestion()
            }
            else -> {
                // DialogHelper.mContext is shared static state, so it must point at this activity
                // before the builder and inflater below read it.
                DialogHelper.mContext = activity
                val dialogHelper = DialogHelper()
                val viewObserver = ViewObserverLambda(activity, 13)
                // Both labels share one forwarder that wraps a ViewObserverLambda on the activity.
                // subtitleText gets a DialogButtonClickListener and titleText a
                // DismissingButtonClickListener, and each holds the same dialogHelper.
                val forwarder = IntArgForwardingLambda(viewObserver, 0)
                dialogHelper.dialogBuilder = AlertDialog.Builder(DialogHelper.mContext)
                val binding: TwoLabelBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(DialogHelper.mContext),
                    R.layout.two_label,
                    null,
                    false
                )
                dialogHelper.dialogBuilder?.setView(binding.root)
                dialogHelper.dialogBuilder?.setCancelable(false)
                binding.subtitleText.setOnClickListener(
                    DialogButtonClickListener(forwarder, dialogHelper, 0)
                )
                binding.titleText.setOnClickListener(
                    DismissingButtonClickListener(forwarder, dialogHelper, 0)
                )
                dialogHelper.dialog = dialogHelper.dialogBuilder?.create()
                // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                // background is visible.
                dialogHelper.dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                // The dialog was just created, so it is not yet showing and this branch shows it.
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
