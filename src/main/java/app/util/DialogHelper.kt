/*
 * Builds and shows the app's dialogs on the Activity held in the companion's mContext, which must
 * be assigned before any method runs. Each instance method makes a fresh AlertDialog.Builder,
 * stores it and the created dialog in the dialogBuilder and dialog fields, then shows the dialog;
 * every later call overwrites both fields. Results reach callers as Int codes. The nested adapter
 * classes wrap the caller's (Int) -> Unit as (Any) -> Unit and cast each value to Int, and the
 * click, dismiss and cancel listeners receive those adapters, several of them also getting this
 * helper. showDatePicker is the only static entry point and reports through its own two-argument
 * listener.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View.GONE
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syrenor.upskill.R
import app.databinding.ListViewBinding
import app.databinding.TextViewsBinding
import app.databinding.TwoTextViewBinding
import app.observers.LiveDataCallback
import com.syrenor.upskill.model.UpSkillUser
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import userlist.UserEmailAdapter

class DialogHelper {

    companion object {
        /**
         * Shared by every instance and by showDatePicker. Because it is lateinit, reading it
         * before assignment throws UninitializedPropertyAccessException. Its Activity type is what
         * lets showAccountPicker check isFinishing.
         */
        lateinit var mContext: Activity

        @SuppressLint("SimpleDateFormat")
        fun showDatePicker(
            listener: (
                resultCode: Any,
                date: Any
            ) -> Unit
        ) {
            // The calendar holds the current moment and serves three roles: it supplies the
            // initial year, month and day, it sets the minimum date, and it is handed to the set
            // listener. Calendar.MONTH is zero-based, which matches what DatePickerDialog expects,
            // e.g. 0 for January.
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]

            DatePickerDialog(
                mContext,
                DatePickerSetListener(calendar, listener), // date set listener
                year, month, day
            )
                .apply {
                    // Cancelling, for example by back press, goes to DialogCancelListener with the
                    // same listener the set listener got.
                    setOnCancelListener(DialogCancelListener(listener))
                }
                .run {
                    show()
                    // The minimum is the current time, so days before today cannot be chosen.
                    datePicker.minDate = calendar.timeInMillis
                    // getButton returns null until the dialog has been created, so the buttons can
                    // only be recoloured after show().
                    getButton(DatePickerDialog.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack))
                    getButton(DatePickerDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack))
                }
        }
    }


    /**
     * Hold the last built dialog and its builder. Listeners handed this@DialogHelper get this
     * instance and therefore these fields.
     */
    var dialog: AlertDialog? = null
    var dialogBuilder: AlertDialog.Builder? = null


    fun showSingleButtonDialog(
        onResult: (
            resultCode: Int
        ) -> Unit
    ) {
        // The message is fixed to the generic error text. The dialog has no title and no negative
        // button.
        val message = mContext.getString(R.string.someErrorOccurred)
        val positiveCallback: (Any) -> Unit =
            PositiveCallbackAdapter(
                onResult
            )

        dialogBuilder = AlertDialog.Builder(
            mContext,
            R.style.AlertDialogTheme
        ).apply {
            setMessage(message)
            setCancelable(false)
            // Code 1 goes both to the OK listener and to the dismiss listener.
            // setCancelable(false) blocks back press and outside touch, leaving OK as the user's
            // way to close it. AlertDialog dismisses itself after a button click, so the dismiss
            // listener runs then as well.
            setPositiveButton(R.string.ok, DialogChoiceClickListener(positiveCallback, 1))

            setOnDismissListener(DialogDismissListener(1, positiveCallback))
        }

        dialog = dialogBuilder?.create()

        (dialog ?: return)
            .apply {
                // When the dialog is null the method returns first. Otherwise this toggles: a
                // showing dialog is dismissed and one not showing is shown.
                if (isShowing) dismiss()
                else show()
            }
    }

    fun showInfoDialog(listener: LiveDataCallback) {
        val title = mContext.getString(R.string.information)
        val message = mContext.getString(R.string.pleaseLoginFirst)
        val positiveText = mContext.getString(R.string.ok)

        // LambdaIntCallback casts the value to Int and forwards it to the LiveDataCallback
        // whatever its caseIndex, so the 0 here does not change what is forwarded.
        val positiveClickCallback: (Any) -> Unit =
            LambdaIntCallback(
                listener,
                0
            )

        // Not cancelable and with no cancel button, so OK is the only way for the user to close
        // it.
        showAlertDialog(
            cancelable = false,
            negativeTrue = false,
            title = title,
            message = message,
            positiveText = positiveText!!,
            callback = positiveClickCallback,
        )
    }


    fun showAccountPicker(
        accountList: ArrayList<UpSkillUser>,
        isAllowedToAddAccount: Boolean,
        onResult: (
            resultCode: Int
        ) -> Unit
    ) {
        // This one callback serves both the image click (code 2) and the list item clicks.
        val callback = AccountSelectionCallback(onResult)

        try {
            dialogBuilder = AlertDialog.Builder(mContext)

            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.list_view, null, false
            ) as ListViewBinding

            binding.run {

                dialogBuilder?.setView(root)

                rootLayout.setBackgroundResource(R.drawable.roundCornersWhite)
                // Both branches make the dialog non-cancelable. They differ only in the
                // empty-state text and in whether the image stays visible.
                if (isAllowedToAddAccount.not()) {
                    dialogBuilder?.setCancelable(false)
                    emptyText.text = mContext.getString(R.string.otherAlreadySuggestedEmail)
                } else {
                    dialogBuilder?.setCancelable(false)
                    emptyText.text = mContext.getString(R.string.createNewAccount)
                    // Because the image is hidden when adding is allowed, its click listener below
                    // can fire only when isAllowedToAddAccount is false.
                    imageView.visibility = GONE
                }

                binding.imageView.setOnClickListener (
                    DialogActionClickListener(
                        callback,
                        this@DialogHelper,
                        2
                    )
                )

                val selectedEmail = PreferencesHelper.getString("email", "")

                listView.run {
                    // The cast retypes the same list as nullable items. The adapter and the item
                    // listener both get this list; the adapter also gets isAllowedToAddAccount,
                    // and the listener gets the stored email.
                    adapter = UserEmailAdapter(mContext, accountList as ArrayList<UpSkillUser?>, isAllowedToAddAccount)
                    onItemClickListener = AccountPickerItemClickListener(
                        accountList as ArrayList<UpSkillUser?>,
                        callback,
                        selectedEmail,
                        this@DialogHelper
                    )
                }
            }
            dialog = dialogBuilder?.create()

            // A transparent window background lets the rounded white layout show its corners
            // instead of the default dialog frame.
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )

            (dialog ?: return).apply {

                if (isShowing) {
                    dismiss()

                } else if (mContext.isFinishing.not()) {
                    // The dialog is shown only while the Activity is not finishing, since it
                    // cannot attach to a window that is going away.
                    show()
                }
            }
        } catch (e: Exception) {
            // Any exception while inflating, building or showing is printed and swallowed, so this
            // method then never calls onResult.
            e.printStackTrace()
        }
    }

    fun showCustomConfirmDialog(
        onResult: (
            resultCode: Int
        ) -> Unit
    ) {
        val listener = ButtonCallbackAdapter(onResult)

        dialogBuilder = AlertDialog.Builder(mContext)
        val inflater = LayoutInflater.from(mContext)

        val binding = DataBindingUtil.inflate(inflater, R.layout.two_text_view_binding, null, false) as TwoTextViewBinding

        binding.run {
            dialogBuilder?.setView(binding.root)
            // The dialog is not cancelable, so it closes only through the texts: primaryText reports
            // 0 and secondaryText reports 1.
            dialogBuilder?.setCancelable(false)

            // The two texts use different listener classes but share one adapter, and each also
            // gets this helper.
            primaryText.setOnClickListener(
                DialogActionClickListener(
                    listener,
                    this@DialogHelper,
                    0
                )
            )
            secondaryText.setOnClickListener(
                DialogButtonClickListener(
                    listener,
                    this@DialogHelper,
                    1
                )
            )
        }
        dialog = dialogBuilder?.create()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        (dialog ?: return)
            .apply {
                if (isShowing) {
                    dismiss()
                } else {
                    show()
                }
            }
    }

    fun showAlertDialog(
        cancelable: Boolean,
        negativeTrue: Boolean,
        title: String,
        message: String,
        positiveText: String,
        callback: (
            resultCode: Int
        ) -> Unit
    ) {
        dialogBuilder = AlertDialog.Builder(
            mContext,
            R.style.AlertDialogTheme
        )
        dialogBuilder?.run {
            setTitle(title)
            setCancelable(cancelable)
            setMessage(message)
            // The positive button and the optional cancel button are both built with code 0.
            setPositiveButton(
                positiveText,
                PositiveClickListener(
                    callback,
                    0
                )
            )
            if (negativeTrue) setNegativeButton(
                R.string.cancel,
                DialogChoiceClickListener(
                    callback,
                    0
                )
            )
            // AlertDialog dismisses itself after a button click, so this listener runs however the
            // dialog closes, including after either button. It also gets code 0 and the same
            // callback.
            setOnDismissListener(
                DialogDismissListener(
                    0,
                    callback
                )
            )
        }

        dialog = dialogBuilder?.create()

        (dialog ?: return)
            .apply {
                if (isShowing) {
                    dismiss()
                } else {
                    show()
                }
            }
    }

    @SuppressLint("StringFormatInvalid")
    fun showFormattedConfirmDialog(
        itemName: String?,
        callback: (
            resultCode: Int
        ) -> Unit
    ) {
        val title = mContext.getString(R.string.areYouSure)
        // itemName is the format argument of removeBookmark. This dialog is
        // always cancelable and always has a cancel button.
        val message = mContext.getString(R.string.removeBookmark, itemName)
        val positiveText = mContext.getString(R.string.ok)
        // ConfirmCallbackAdapter casts the value back to Int before calling callback.
        val confirmCallback: (Any) -> Unit =
            ConfirmCallbackAdapter(
                callback
            )
        showAlertDialog(
            cancelable = true,
            negativeTrue = true,
            title = title,
            message = message,
            positiveText = positiveText!!,
            callback = confirmCallback,
        )
    }

    fun showSupportDialog(onResult: (resultCode: Int) -> Unit) {

        // Codes 3 and 5 from the two clickable texts both go through this adapter.
        val callback = LinkCallbackAdapter(onResult)
        dialogBuilder = AlertDialog.Builder(mContext)

        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.text_views, null, false
        ) as TextViewsBinding

        binding.run {

            dialogBuilder?.setView(binding.root)
            dialogBuilder?.setCancelable(false)

            // Only thirdText and fourthText get listeners, and fourthText's label is not set here.
            // With setCancelable(false), these two texts are the user's ways to act.
            secondText.text = mContext.getString(R.string.contact_support)
            firstText.text = mContext.getString(R.string.support_info)
            thirdText.run {
                text = mContext.getString(R.string.no)
                setOnClickListener(
                    DismissingButtonClickListener(
                        callback,
                        this@DialogHelper,
                        3
                    )
                )
            }
            fourthText.setOnClickListener(DialogActionClickListener(callback, this@DialogHelper, 5))
        }

        dialog = dialogBuilder?.create()
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        (dialog ?: return)
            .apply {
                if (isShowing) {
                    dismiss()
                } else {
                    show()
                }
            }
    }

    /**
     * Asks whether to download the named material; only the Download button runs onDownload.
     */
    fun showDownloadDialog(name: String?, onDownload: () -> Unit) {
        dialogBuilder = AlertDialog.Builder(mContext)
        dialogBuilder?.run {
            setTitle(name)
            setMessage(mContext.getString(R.string.download) + "?")
            setPositiveButton(R.string.download) { _, _ -> onDownload() }
            // Cancel has a null listener, so pressing it only closes the dialog. The dialog keeps
            // the builder's default cancelability.
            setNegativeButton(R.string.cancel, null)
        }
        dialog = dialogBuilder?.create()
        // The dialog is shown directly, without the isShowing toggle or the finishing check used
        // by the other methods.
        dialog?.show()
    }

    // Adapters that forward the dialog result to the given callbacks
    class ConfirmCallbackAdapter(private val callback: (resultCode: Int) -> Unit) : (Any) -> Unit {
        /**
         * Throws ClassCastException if the value is not an Int. Every adapter below does the same.
         */
        override fun invoke(p1: Any) = this.callback(p1 as Int)
    }

    /**
     * Extends Lambda with arity 1 as well as implementing the function type. Its invoke matches
     * ConfirmCallbackAdapter's.
     */
    class LinkCallbackAdapter(private val callback: (resultCode: Int) -> Unit) : Lambda<Unit>(1), (Any) -> Unit {
        override fun invoke(p1: Any) = this.callback(p1 as Int)
    }

    class PositiveCallbackAdapter(private val callback: (resultCode: Int) -> Unit) : (Any) -> Unit {
        override fun invoke(p1: Any) = this.callback(p1 as Int)
    }

    class AccountSelectionCallback(private val callback: (resultCode: Int) -> Unit) : Lambda<Unit>(1), (Any) -> Unit {
        override fun invoke(p1: Any) = this.callback(p1 as Int)
    }

    class ButtonCallbackAdapter(private val callback: (resultCode: Int) -> Unit) : Lambda<Unit>(1), (Any) -> Unit {
        override fun invoke(p1: Any) = this.callback(p1 as Int)
    }
}
