/*
 * Concrete binding for a tab layout with no variables, so its refresh cycle only tracks whether a
 * rebind was requested. The caller supplies the TabLayout, which is the only view this binding
 * keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding2 extends TabsBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0, so nothing is pending until invalidateAll sets it to 1; executeBindings sets
     * it back to 0.
     */
    public long mDirtyFlags;

    static {
        // Maps eleven view ids to slots 1 to 11 of a mapped binding array, leaving slot 0 for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362349, 1);
        sViewsWithIds.put(2131363065, 2);
        sViewsWithIds.put(2131361917, 3);
        sViewsWithIds.put(2131363248, 4);
        sViewsWithIds.put(2131361904, 5);
        sViewsWithIds.put(2131363322, 6);
        sViewsWithIds.put(2131362250, 7);
        sViewsWithIds.put(2131362114, 8);
        sViewsWithIds.put(2131362789, 9);
        sViewsWithIds.put(2131361959, 10);
        sViewsWithIds.put(2131363184, 11);
    }

    public TabsBinding2(Object bindingComponent, View root, TabLayout tabLayout) {
        super(bindingComponent, root, tabLayout);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules the pass that ends in executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and drops its value.
        boolean variableSet = true;
        return variableSet;
    }
}
