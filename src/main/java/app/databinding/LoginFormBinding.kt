/*
 * Binds an AuthViewModel to a login form whose views come from a 17-slot array, with most of them
 * handed to LoginBinding. Setting the model or invalidating marks bits in mDirtyFlags and requests
 * a rebind. executeBindings then snapshots and clears those bits, pushes otpCode and mobileNumber
 * into the two text fields and wires two click listeners. It also attaches activity-scoped
 * observers to loadingState and errorState. Text edits flow back through PasswordWatcher and
 * EmailWatcher into the model, and SubmitClickListener validates those values before calling
 * authenticate.
 */
package app.databinding

import app.BR

import android.content.Intent
import android.util.Patterns
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.observers.ScreenObserver
import app.util.CommonUtils
import app.util.LoginMethod
import app.util.ViewStateObserver
import com.syrenor.upskill.view.custom.USEditText
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.login.AuthViewModel
import com.syrenor.upskill.view.login.ForgetPasswordActivity

/**
 * Slot 0 is the root ConstraintLayout and slot 1 the email field kept below; the other slots
 * follow the order LoginBinding expects.
 */
class LoginFormBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LoginBinding(
    bindingComponent,
    root,
    bindings[2] as USEditText,
    bindings[8] as RelativeLayout,
    bindings[10] as ImageView,
    bindings[15] as LinearLayout,
    bindings[7] as LinearLayout,
    bindings[13] as LinearLayout,
    bindings[0] as ConstraintLayout,
    bindings[9] as RelativeLayout,
    bindings[3] as USTextView,
    bindings[4] as USTextView
) {
    /**
     * Each listener is created on the first bind that has a model and is then reused; later binds
     * only replace its viewModel.
     */
    var forgotPasswordClickListener: ForgotPasswordClickListener? = null
    var submitClickListener: SubmitClickListener? = null
    /**
     * Both watchers are created once with the binding and installed only on a full invalidation.
     */
    val passwordWatcher: PasswordWatcher = PasswordWatcher()
    val emailWatcher: EmailWatcher = EmailWatcher()
    /**
     * Bits are 0x1 for a loadingState change, 0x2 for an errorState change, 0x4 for a new view
     * model and 0x8 for a full invalidation. The value starts all-set, and init narrows it to 0x8.
     */
    var mDirtyFlags: Long = -1L
    val emailInput: USEditText
    /**
     * Each LiveData is stored with its observer so a later bind can tell whether the model now
     * hands out a different instance. It also lets that bind detach the old observer from the
     * right object.
     */
    private var loadingObserved: LiveData<Boolean>? = null
    private var loadingObserver: ViewStateObserver? = null
    private var errorObserved: LiveData<Boolean>? = null
    private var errorObserver: ScreenObserver? = null

    init {
        inputField!!.setTag(null)
        rootLayout!!.setTag(null)
        emailInput = bindings[1] as USEditText
        emailInput.setTag(null)
        titleText!!.setTag(null)
        subtitleText!!.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * The model is stored before the 0x4 bit is raised, so the rebind reads it.
     */
    override fun setViewModel(viewModel: AuthViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Example: errorState posts and sets 0x2. 0x2 matches 0xe, so slot 1 is re-registered and its
     * observer checked. 0x2 misses 0xc, so the text fields are not overwritten with model values.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var togglePasswordListener: ForgotPasswordClickListener? = null
        var submitListener: SubmitClickListener? = null
        var authToken: String? = null
        var emailValue: String? = null
        var loadingVM: LiveData<Boolean>? = null
        var errorVM: LiveData<Boolean>? = null
        if (dirtyFlags and 0xfL != 0L) {
            // Text values are read only on a new model or a full invalidation. With a null model
            // they stay null, and the fields and click listeners are cleared below.
            if (dirtyFlags and 0xcL != 0L && viewModel != null) {
                togglePasswordListener = forgotPasswordClickListener
                if (togglePasswordListener == null) {
                    togglePasswordListener = ForgotPasswordClickListener()
                    forgotPasswordClickListener = togglePasswordListener
                }
                togglePasswordListener.viewModel = viewModel
                submitListener = submitClickListener
                if (submitListener == null) {
                    submitListener = SubmitClickListener()
                    submitClickListener = submitListener
                }
                submitListener.viewModel = viewModel
                authToken = viewModel.otpCode
                emailValue = viewModel.mobileNumber
            }
            if (dirtyFlags and 0xdL != 0L) {
                loadingVM = viewModel?.loadingState
                updateLiveDataRegistration(0, loadingVM)
                loadingVM?.value as Boolean?
            }
            if (dirtyFlags and 0xeL != 0L) {
                errorVM = viewModel?.errorState
                updateLiveDataRegistration(1, errorVM)
                errorVM?.value as Boolean?
            }
        }
        // inputField shows otpCode and emailInput shows mobileNumber; titleText opens the
        // forgot-password screen and subtitleText submits.
        if (dirtyFlags and 0xcL != 0L) {
            TextViewBindingAdapter.setText(inputField, authToken)
            TextViewBindingAdapter.setText(emailInput, emailValue)
            titleText!!.setOnClickListener(togglePasswordListener)
            subtitleText!!.setOnClickListener(submitListener)
        }
        if (dirtyFlags and 0xdL != 0L) {
            val activity = CommonUtils.findActivity(inputField!!)
            // The observer is swapped only when an activity exists and the LiveData instance
            // differs from the one observed. Rebinding a model with the same instance keeps the
            // existing observer rather than adding a second one. With no activity, the previous
            // observer is left in place.
            if (activity != null && loadingVM !== loadingObserved) {
                loadingObserver?.let { loadingObserved?.removeObserver(it) }
                loadingObserved = loadingVM
                loadingObserver = null
                if (loadingVM != null) {
                    val observer = ViewStateObserver(inputField!!, 1)
                    loadingObserver = observer
                    loadingVM.observe(activity, observer)
                }
            }
        }
        // Bit 0x8 is set only by invalidateAll, so the watchers are attached once per full
        // invalidation, not on every model change.
        if (dirtyFlags and 0x8L != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                inputField!!, null, null, null, passwordWatcher
            )
            TextViewBindingAdapter.setTextWatcher(
                emailInput, null, null, null, emailWatcher
            )
        }
        // Same swap rule as loadingState, here with a ScreenObserver on subtitleText.
        if (dirtyFlags and 0xeL != 0L) {
            val activity = CommonUtils.findActivity(subtitleText!!)
            if (activity != null && errorVM !== errorObserved) {
                errorObserver?.let { errorObserved?.removeObserver(it) }
                errorObserved = errorVM
                errorObserver = null
                if (errorVM != null) {
                    val observer = ScreenObserver(subtitleText!!, 3)
                    errorObserver = observer
                    errorVM.observe(activity, observer)
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return when {
                mDirtyFlags != 0L -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * 0x8 alone matches 0xf, 0xc, 0xd, 0xe and 0x8, so every block runs on the next bind.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    /**
     * Slot 0 is loadingState and slot 1 is errorState, matching the updateLiveDataRegistration
     * calls; each handler marks its bit only for fieldId 0.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelLoadingState(`object` as MutableLiveData<*>?, fieldId)
            1 -> onChangeViewModelErrorState(`object` as MutableLiveData<*>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelLoadingState(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    private fun onChangeViewModelErrorState(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        return true
    }

    /**
     * Returns true only for the vm variable id; any other id is reported as not set.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setViewModel(variable as AuthViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Inner so it can read inputField and the binding's current model; the text is dropped when no
     * model is set.
     */
    inner class PasswordWatcher : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(inputField)
            val authViewModel = viewModel
            if (authViewModel != null) {
                authViewModel.otpCode = textString
            }
        }
    }

    /**
     * Copies emailInput text into mobileNumber, which SubmitClickListener later checks against the
     * email pattern.
     */
    inner class EmailWatcher : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(emailInput)
            val authViewModel = viewModel
            if (authViewModel != null) {
                authViewModel.mobileNumber = textString
            }
        }
    }

    /**
     * Uses the model only to assert it is set, then starts ForgetPasswordActivity from the view's
     * context.
     */
    class ForgotPasswordClickListener : View.OnClickListener {
        var viewModel: AuthViewModel? = null

        override fun onClick(view: View) {
            viewModel!!
            val context = view.context
            context.startActivity(Intent(context, ForgetPasswordActivity::class.java))
        }
    }

    /**
     * Checks run in order: canSubmit, a non-empty mobileNumber, an email-pattern match, then a
     * non-empty otpCode. The first failure shows its own toast and stops. Example: with canSubmit
     * true and mobileNumber abc, the pattern check fails, so authenticate is never called. On
     * success, errorState is posted false before authenticate runs.
     */
    class SubmitClickListener : View.OnClickListener {
        var viewModel: AuthViewModel? = null

        override fun onClick(view: View) {
            val authViewModel = viewModel!!
            val context = view.context
            if (authViewModel.canSubmit) {
                if (!authViewModel.mobileNumber.isNullOrEmpty()) {
                    val email = authViewModel.mobileNumber!!
                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        if (!authViewModel.otpCode.isNullOrEmpty()) {
                            authViewModel.errorState.postValue(false)
                            authViewModel.authenticate(LoginMethod.Type.LEGACY)
                        } else {
                            CommonUtils.showToast(context, context.getString(2131952369))
                        }
                    } else {
                        CommonUtils.showToast(context, context.getString(2131951932))
                    }
                } else {
                    CommonUtils.showToast(context, context.getString(2131952368))
                }
            } else {
                CommonUtils.showToast(context, context.getString(2131952322))
            }
        }
    }

    companion object {
        /**
         * Maps layout view ids to slots 5 to 16 of the 17-slot array filled by mapBindings.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            with(sViewsWithIds) {
                put(2131362448, 5)
                put(2131362647, 6)
                put(2131362638, 7)
                put(2131362212, 8)
                put(2131363000, 9)
                put(2131362432, 10)
                put(2131362981, 11)
                put(2131363450, 12)
                put(2131362651, 13)
                put(2131363171, 14)
                put(2131362628, 15)
                put(2131363170, 16)
            }
        }
    }

    /**
     * Public entry point that builds the 17-slot array the private constructor reads.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds)
    )
}
