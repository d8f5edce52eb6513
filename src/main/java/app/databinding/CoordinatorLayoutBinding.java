/*
 * Wraps a CoordinatorLayout, forwards its views to CoordinatorBinding and keeps a one-bit dirty
 * flag. The constructor does not call invalidateAll, so mDirtyFlags starts at 0 and
 * hasPendingBindings stays false until invalidateAll runs. executeBindings then only clears the
 * bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorLayoutBinding extends CoordinatorBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363608, 1);
        sViewsWithIds.put(2131362105, 2);
        sViewsWithIds.put(2131361889, 3);
    }

    public CoordinatorLayoutBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout) {
        // Only stores what it is given; no views are looked up here.
        super(bindingComponent, root, coordinatorLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1, and requestRebind below schedules a pass.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
