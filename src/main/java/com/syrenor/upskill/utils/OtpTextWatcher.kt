/*
 * Moves focus through the OtpView's boxes as each one is filled, and reports the current code to
 * the view's listener after every edit. Each watcher is bound to one box index. Filling any box
 * but the last moves focus to the next one. Filling the last box clears its focus and hides the
 * keyboard.
 */
package com.syrenor.upskill.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager

class OtpTextWatcher(private val position: Int, private val otpView: OtpView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null && editable.isNotEmpty()) {
            val end = otpView.editTexts.size - 1
            if (position < end) {
                otpView.editTexts[position + 1].requestFocus()
            } else {
                otpView.editTexts[position].clearFocus()
                val imm =
                    otpView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                otpView.editTexts.firstOrNull()?.let { firstEt ->
                    imm.hideSoftInputFromWindow(
                        firstEt.windowToken,
                        0
                    )
                }
            }
        }

        // This check runs after every edit, including when a box is cleared. It counts the code as
        // complete only when no box is empty. For example, with four boxes and one blank,
        // onOtpChanged fires; with all four filled, onOtpComplete fires.
        val isEmptyEt = otpView.editTexts.firstOrNull { it.text.isNullOrEmpty() } != null
        if (isEmptyEt) {
            otpView.listener?.onOtpChanged(otpView.getOtp())
        } else {
            otpView.listener?.onOtpComplete(otpView.getOtp())
        }
    }
}
