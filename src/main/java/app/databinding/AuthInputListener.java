/*
 * Inverse-binding listener that pushes the current text of the bound form's input field into the
 * form's view model whenever the field reports a change.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrenor.upskill.view.login.AuthViewModel;

public final class AuthInputListener implements androidx.databinding.InverseBindingListener {
    public final LoginFormBinding2 value;

    public AuthInputListener(LoginFormBinding2 value) {
        this.value = value;
    }

    // Copies the edited text back into the view model's mobile number.
    @Override
    public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(this.value.emailField);
        AuthViewModel authViewModel = this.value.mVM;
        // If the form has no view model yet, the edit is dropped instead of failing.
        boolean authViewModelJavaLangObjectNull = (authViewModel) != (null);
        if (authViewModelJavaLangObjectNull) {
            authViewModel.setMobileNumber(callbackArg_0);
        }
    }
}
