/*
 * Concrete binding that forwards its CoordinatorLayout to BaseCoordinatorScreenBinding and tracks
 * pending work with one dirty flag. With no variables or observed fields, a rebind only clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorLayoutBinding2 extends BaseCoordinatorScreenBinding {

    /**
     * A single entry, which gives one view ID slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363570, 1);
    }

    /**
     * The dirty flag starts at 0 here, because this constructor does not call invalidateAll.
     */
    public CoordinatorLayoutBinding2(Object bindingComponent, View root, CoordinatorLayout contentLayout) {
        super(bindingComponent, root, contentLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Accepts any id without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because no field is observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
