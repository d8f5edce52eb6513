/*
 * A concrete binding that passes a single WebTextView to WebTextBinding and evaluates no
 * expressions. It keeps only a pending-rebind flag, which invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.syrenor.upskill.view.custom.WebTextView;

public final class WebContentBinding extends WebTextBinding {

    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id yet stores nothing, so setting a variable never changes what
        // executeBindings does.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // From here on, hasPendingBindings returns true until executeBindings resets the flag to
        // 0.
        requestRebind();
    }

    public WebContentBinding(Object _bindingComponent, View _root, WebTextView webText) {
        super(_bindingComponent, _root, webText);
    }
}
