/*
 * Observes a LiveData for the guided test screen, and the constructor's mode decides how each
 * emitted value is read. Mode 0 reads it as a nullable TestEntity, stores a non-null one on the
 * activity and locks the view pager. Any other mode reads it as a Boolean and, when true, builds
 * an AlertDialog from the test_message layout whose two clickable labels report through one shared
 * callback. The builder, inflater and string lookups all read the static DialogHelper.mContext, so
 * it has to be set to the activity before any of them run.
 */
package app.base.activity

import com.syrenor.upskill.R
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.observers.LiveDataCallback
import com.syrenor.upskill.database.entity.TestEntity
import com.syrenor.upskill.view.test.GuidedTestActivity
import app.databinding.TripleLabelBinding
import app.util.DialogActionClickListener
import app.util.DialogButtonClickListener
import app.util.DialogHelper
import app.util.IntArgForwardingLambda

/**
 * Observer for dialogs and test reference loads.
 */
class GuidedTestDialogObserver(
    val activity: GuidedTestActivity,
    val mode: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val testEntity = value as TestEntity?
                Log.e("roomDB", "" + testEntity)

                if (testEntity != null) {
                    activity.testEntity = testEntity
                    // Disabling user input on the pager stops swiping between questions once a
                    // test has loaded.
                    activity.binding?.viewPager?.setUserInputEnabled(false)
                    activity.viewModel
                }
            }
            else -> {
                // A null or non-Boolean value makes this cast throw.
                val isFlagged = value as Boolean
                if (isFlagged) {
                    DialogHelper.mContext = activity
                    val dialogHelper = DialogHelper()
                    val resultCallback = IntArgForwardingLambda(LiveDataCallback(activity, 12), 3)
                    dialogHelper.dialogBuilder = AlertDialog.Builder(DialogHelper.mContext)

                    val dialogBinding = DataBindingUtil.inflate<TripleLabelBinding>(
                        LayoutInflater.from(DialogHelper.mContext),
                        R.layout.test_message,
                        null,
                        false
                    )
                    dialogHelper.dialogBuilder?.setView(dialogBinding.root)
                    // Back presses and taps outside the dialog cannot close it.
                    dialogHelper.dialogBuilder?.setCancelable(false)

                    val actionText = DialogHelper.mContext.getString(R.string.test_dialog_action)
                    val actionButton = dialogBinding.subtitleText
                    actionButton.text = actionText
                    dialogBinding.titleText.text = DialogHelper.mContext.getString(R.string.guided_test_message)
                    // Both labels get the same callback, the same helper and code 3, and differ
                    // only in the listener class.
                    actionButton.setOnClickListener(DialogActionClickListener(resultCallback, dialogHelper, 3))
                    dialogBinding.countText.setOnClickListener(DialogButtonClickListener(resultCallback, dialogHelper, 3))

                    val dialog = dialogHelper.dialogBuilder?.create()
                    dialogHelper.dialog = dialog
                    // A transparent window background leaves only the inflated layout's own
                    // drawing visible.
                    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // Toggles the dialog: hides it when already visible, shows it otherwise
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
