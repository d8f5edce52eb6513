/*
 * Concrete binding that hands its three views to LinearCoordinatorBinding and keeps only a dirty
 * flag. Variables and field changes are ignored, so executeBindings has nothing to update beyond
 * clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class LinearPanelBinding extends LinearCoordinatorBinding {

    /**
     * Three entries occupying slots 1 to 3; slot 0 has no ID entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362619, 1);
        sViewsWithIds.put(2131362105, 2);
        sViewsWithIds.put(2131362616, 3);
    }

    /**
     * The views arrive already found. This constructor neither maps them nor calls invalidateAll,
     * so the dirty flag starts at 0 and hasPendingBindings is false until a caller invalidates.
     */
    public LinearPanelBinding(Object bindingComponent, View root, LinearLayout leftPanel1, LinearLayout rightPanel2, CoordinatorLayout coordinatorLayout3) {
        super(bindingComponent, root, leftPanel1, rightPanel2, coordinatorLayout3);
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
     * Accepts any variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
