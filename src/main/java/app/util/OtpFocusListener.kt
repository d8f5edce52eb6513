/*
 * When any field of the OTP view gains focus, focus moves to the first empty field unless that is
 * this listener's own field, so digits are entered left to right.
 */
package app.util

import android.view.View
import com.syrenor.upskill.utils.OtpView
import com.syrenor.upskill.view.custom.USEditText

class OtpFocusListener(
    val otpView: OtpView,
    val editText: USEditText
) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val emptyEditText = otpView.editTexts.firstOrNull { it.text.isNullOrEmpty() }
            if (emptyEditText != null && emptyEditText != editText) {
                emptyEditText.requestFocus()
            }
        }
    }
}
