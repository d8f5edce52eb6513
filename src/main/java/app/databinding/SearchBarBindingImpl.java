/*
 * Concrete binding on ViewBindingBase that forwards the local field count unchanged. Its one dirty
 * bit is set by invalidateAll and cleared by executeBindings, and it binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class SearchBarBindingImpl extends ViewBindingBase
        {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven view ids map to slots 1 to 7; the constructor shown does not read this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363234, 1);
        sViewsWithIds.put(2131361902, 2);
        sViewsWithIds.put(2131362218, 3);
        sViewsWithIds.put(2131362219, 4);
        sViewsWithIds.put(2131363475, 5);
        sViewsWithIds.put(2131363469, 6);
        sViewsWithIds.put(2131363398, 7);
    }

    public SearchBarBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 1L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set without storing it.
        boolean variableSet = true;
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
    // dirty flag
    public  long mDirtyFlags;
}
