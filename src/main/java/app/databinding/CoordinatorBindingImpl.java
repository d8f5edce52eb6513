/*
 * Concrete binding for the coordinator layout with no variables or observed fields. A single dirty
 * flag, set by invalidateAll and cleared by executeBindings, is all it tracks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorBindingImpl extends CoordinatorBinding2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout view ids and their binding indexes
        sViewsWithIds.put(2131363570, 1);
    }

    public CoordinatorBindingImpl(final Object bindingComponent, final View root, final CoordinatorLayout coordinator) {
        super(bindingComponent, root, coordinator);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 is the only bit this binding uses.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The base constructor was given 0 observable fields, so no field change can require a
        // rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll means a concurrent invalidate lands either
        // before this reset or after it, leaving the flag set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
