package com.syrenor.upskill.utils

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.util.OtpFocusListener
import app.util.OtpKeyListener
import com.syrenor.upskill.R
import com.syrenor.upskill.view.custom.USEditText

/**
 * A row of one-digit boxes for the e-mail login code. Each box moves focus on by OtpTextWatcher,
 * sends focus to the first empty box by OtpFocusListener and steps back on delete by
 * OtpKeyListener; the listener hears every change and the completed code.
 */
class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OtpListener {
        fun onOtpComplete(otp: String)
        fun onOtpChanged(otp: String)
    }

    /** The boxes in reading order; OtpTextWatcher's position is an index into this list. */
    val editTexts: List<USEditText>

    var listener: OtpListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        editTexts = List(OTP_LENGTH) { USEditText(context) }
        editTexts.forEachIndexed { position, editText ->
            editText.gravity = Gravity.CENTER
            editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            editText.filters = arrayOf(InputFilter.LengthFilter(1))
            editText.addTextChangedListener(OtpTextWatcher(position, this))
            editText.onFocusChangeListener = OtpFocusListener(this, editText)
            editText.setOnKeyListener(OtpKeyListener(this))
            addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setOtpCompleteListener(listener: OtpListener) {
        this.listener = listener
    }

    /** The digits typed so far, box by box. */
    fun getOtp(): String = editTexts.joinToString("") { it.text?.toString().orEmpty() }

    /** Shows the digits in the error colour while isError holds, else in the normal text colour. */
    fun setErrorState(isError: Boolean) {
        val color = ContextCompat.getColor(context, if (isError) R.color.error_red else R.color.text_primary)
        editTexts.forEach {
            it.isActivated = isError
            it.setTextColor(color)
        }
    }

    /** Empties every box and puts the focus back on the first. */
    fun clearOtp() {
        editTexts.forEach { it.setText("") }
        editTexts.firstOrNull()?.requestFocus()
    }

    companion object {
        /** Digits in a login code sent by mobile/generate-code. */
        const val OTP_LENGTH = 6
    }
}
