/*
 * Binding for a RecyclerView inside a CoordinatorLayout that forwards both views to
 * ListContainerBinding. Its dirty flag starts at zero and the constructor does not call
 * invalidateAll, so no bind is pending until invalidateAll sets the flag to 1. executeBindings
 * resets the flag to 0 and updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerCoordinatorBinding extends ListContainerBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363122, 1);
    }

    public RecyclerCoordinatorBinding(Object bindingComponent, View root, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout) {
        super(bindingComponent, root, recyclerView, coordinatorLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The writes to the flag here and in executeBindings, and the read in
            // hasPendingBindings, all hold the same lock, which keeps them consistent across
            // threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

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
