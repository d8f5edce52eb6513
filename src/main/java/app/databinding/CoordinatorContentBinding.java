/*
 * Concrete BottomSheetBinding whose constructor receives views that are already located and
 * forwards them unchanged to the superclass. It binds no variables: invalidateAll sets its single
 * dirty bit, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorContentBinding extends BottomSheetBinding {

    /**
     * Maps five view IDs to binding slots 1 to 5, the slot positions used when a view tree is
     * mapped.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362104, 1);
        sViewsWithIds.put(2131362105, 2);
        sViewsWithIds.put(2131363082, 3);
        sViewsWithIds.put(2131361922, 4);
        sViewsWithIds.put(2131362589, 5);
    }

    /**
     * Starts at 0, and the constructor never calls invalidateAll, so no rebind is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public CoordinatorContentBinding(Object bindingComponent,
                                     View root,
                                     View backgroundBottomSheet,
                                     LinearLayout bottomNavigation,
                                     View bottomSheetShadow,
                                     LinearLayout contentLayout,
                                     LinearLayout linearLayout4,
                                     CoordinatorLayout myCoordinatorLayout) {
        super(bindingComponent, root, backgroundBottomSheet, bottomNavigation, bottomSheetShadow, contentLayout, linearLayout4, myCoordinatorLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass whose executeBindings only resets the bit.
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is reported as set, though no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
