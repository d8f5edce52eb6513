/*
 * Binds a single message text view with no values bound, tracking only whether a rebind is pending
 * through mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.syrenor.upskill.view.custom.USTextView;

public final class SingleTextBindingImpl extends SingleTextBinding {

    /**
     * Starts at 0 because the constructor does not call invalidateAll; invalidateAll sets 1 and
     * executeBindings clears it.
     */
    public long mDirtyFlags;

    public SingleTextBindingImpl(Object bindingComponent, View root, USTextView tvMessage) {
        super(bindingComponent, root, tvMessage);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
