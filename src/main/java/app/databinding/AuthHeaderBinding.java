/*
 * Binds a header layout made of a logo and two text views, and keeps only a dirty flag as state.
 * Construction maps the views, invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it without touching any view. An auth view model can be passed through
 * setVariable, but it is not stored. hasPendingBindings reports whether the flag is still set.
 */
package app.databinding;

import app.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.login.AuthViewModel;

public final class AuthHeaderBinding extends ItemBindingBase {
    @Nullable
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.imageview_logo, 1);
        sViewIds.put(R.id.textview_header_title, 2);
        sViewIds.put(R.id.textview_header_subtitle, 3);
    }

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll overwrites it with 0x2. A
     * new binding therefore reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public AuthHeaderBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills a four-slot array: slot 0 for the root and slots 1 to 3 for the ids
        // registered in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private AuthHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {

            case BR.vm: {
                // The auth view model is accepted but not bound to any view
                AuthViewModel authViewModel = (AuthViewModel) variable;
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
