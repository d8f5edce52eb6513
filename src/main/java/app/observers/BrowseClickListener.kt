/*
 * Reacts to taps on the browse detail screen. Kind 0 routes back through the activity's back
 * handling. Any other kind builds a new dialog from the single_text layout and shows it. The
 * dialog's text view gets a DialogButtonClickListener holding the helper and a SwitchIntCallbackB
 * that wraps IgnoreIntCallback, so taps on that text are handled there.
 */
package app.observers

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.SingleTextBinding2
import app.util.DialogButtonClickListener
import app.util.DialogHelper
import app.util.SwitchIntCallbackB
import com.syrenor.upskill.R
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity

class BrowseClickListener(private val activity: BrowseMivaLioDetailActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                // mContext is set on the class, not the instance, before the builder and inflater
                // below read it, so the most recently clicked activity becomes the context for
                // every reader.
                DialogHelper.mContext = activity
                val helper = DialogHelper()
                val listener = IgnoreIntCallback
                val callback = SwitchIntCallbackB(2, listener)
                helper.dialogBuilder = AlertDialog.Builder(DialogHelper.mContext)
                val dialogBinding: SingleTextBinding2 = DataBindingUtil.inflate(
                    LayoutInflater.from(DialogHelper.mContext),
                    R.layout.single_text,
                    null,
                    false
                )
                helper.dialogBuilder?.setView(dialogBinding.root)
                // With cancel off, back presses and taps outside leave the dialog open.
                helper.dialogBuilder?.setCancelable(false)
                dialogBinding.textView.setOnClickListener(DialogButtonClickListener(callback, helper, 4))
                helper.dialog = helper.dialogBuilder?.create()
                // Color 0 is fully transparent, so only the inflated layout draws a background.
                helper.dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                // Toggles the dialog: hides it if already visible, shows it otherwise
                helper.dialog?.let {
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
