/*
 * Binds an app bar layout (app bar, collapsing layout, coordinator, tabs, toolbar and title text)
 * by passing those views unchanged to the superclass, with no values bound. Its only state is a
 * dirty flag. invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports
 * whether it is set, and executeBindings clears it; each of the three takes the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syrenor.upskill.view.custom.USTextView;

public final class AppBarBindingImpl extends AppBarTabsBinding  {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so a new binding reports no
     * pending work until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        // Fills thirteen entries once when the class loads, with values running 1 through 13.
        viewIdMap.put(2131362344, 1);
        viewIdMap.put(2131363065, 2);
        viewIdMap.put(2131361917, 3);
        viewIdMap.put(2131362074, 4);
        viewIdMap.put(2131363304, 5);
        viewIdMap.put(2131363346, 6);
        viewIdMap.put(2131363248, 7);
        viewIdMap.put(2131361904, 8);
        viewIdMap.put(2131363187, 9);
        viewIdMap.put(2131362250, 10);
        viewIdMap.put(2131362114, 11);
        viewIdMap.put(2131362789, 12);
        viewIdMap.put(2131361959, 13);
    }

    public AppBarBindingImpl(Object bindingComponent, View root, AppBarLayout appBarLayout,
                             CollapsingToolbarLayout collapsingLayout, CoordinatorLayout coordinatorLayout, TabLayout tabLayout,
                             Toolbar toolbar, USTextView txtTitle) {
        super(bindingComponent, root, appBarLayout, collapsingLayout, coordinatorLayout, tabLayout, toolbar, txtTitle);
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
            // Any nonzero value counts as pending in hasPendingBindings; 1 is the only value this
            // class writes.
            mDirtyFlags = 1;
        }
        // Runs after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
