/*
 * A delete key press on any OTP field clears the last filled field and focuses it, so backspace
 * moves leftwards no matter which field has focus.
 */
package app.util

import android.view.KeyEvent
import android.view.View
import com.syrenor.upskill.utils.OtpView
import com.syrenor.upskill.view.custom.USEditText

class OtpKeyListener(
    val otpView: OtpView
) :
    View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            otpView.editTexts.reversed().forEach { editText ->
                if (!editText.text.isNullOrEmpty()) {
                    editText.setText("")
                    editText.requestFocus()
                    return true
                }
            }
            // Delete is consumed even when every field is empty, while other keys and key-up
            // events pass through.
            return true
        }
        return false
    }
}
