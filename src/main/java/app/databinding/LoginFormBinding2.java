/*
 * Binds a login form's input field to an auth view model in both directions. setAuthViewModel,
 * which setVariable also reaches, stores the model, marks bit 0x1 and requests a rebind.
 * executeBindings then copies the model's mobile number into the field. After a full invalidation
 * it also installs a text watcher that sends edits back through usernameListener. The flags are
 * swapped out under the lock, so a change made during binding is kept for the next pass.
 */
package app.databinding;

import app.BR;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.login.AuthViewModel;

public final class LoginFormBinding2 extends AuthBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.edittext_mobile, 2);
        sViewIds.put(R.id.textview_details1, 3);
        sViewIds.put(R.id.textview_details2, 4);
    }

    /**
     * Installed as the field's inverse-binding listener whenever bit 0x2 is dirty.
     */
    public AuthInputListener usernameListener;

    /**
     * Bit 0x1 marks a new view model; bit 0x2 marks a full invalidation.
     */
    public long dirtyFlags;

    public LoginFormBinding2(Object bindingComponent, View root, USEditText emailField, ConstraintLayout layout, USTextView s1, USTextView s2) {
        super(bindingComponent, root, emailField, layout, s1, s2);
    }

    @Override
    public final void setAuthViewModel(@Nullable AuthViewModel authViewModel) {
        this.mVM = authViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 7 is the binding id of the auth view model variable
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {

            case BR.vm: {
                setAuthViewModel((AuthViewModel) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means flags set by another thread while the
            // views update are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuthViewModel authViewModel = this.mVM;
        String authViewModelMobileNumber = null;
        // Either bit refreshes the text. After invalidateAll the flags are 0x2, so both the text
        // and the watcher are set. A later setAuthViewModel gives 0x1, so only the text updates. A
        // null model yields null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (authViewModel != null) {
                authViewModelMobileNumber = authViewModel.getMobileNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.emailField, authViewModelMobileNumber);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, usernameListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
