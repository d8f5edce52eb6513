/*
 * Concrete list screen binding. A static table maps ten view ids to slot indexes 1 through 10, and
 * the constructor forwards its views unchanged. mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings, is the only state it changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBindingImpl extends RefreshListBinding5 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout view ids and their binding indexes
        sViewsWithIds.put(2131363244, 1);
        // Keys 2131362217, 2131362218 and 2131362219 are consecutive but map to slots 9, 5 and 6,
        // so slot order follows the table, not the id value.
        sViewsWithIds.put(2131362627, 2);
        sViewsWithIds.put(2131363380, 3);
        sViewsWithIds.put(2131363186, 4);
        sViewsWithIds.put(2131362218, 5);
        sViewsWithIds.put(2131362219, 6);
        sViewsWithIds.put(2131363475, 7);
        sViewsWithIds.put(2131363469, 8);
        sViewsWithIds.put(2131362217, 9);
        sViewsWithIds.put(2131363398, 10);
    }

    public RefreshListBindingImpl(final View root, final LinearLayout topLayout, final LinearLayout bodyLayout,
            final LinearLayout footerLayout, final RelativeLayout headerLayout, final RelativeLayout emptyLayout,
            final RecyclerView recyclerList, final SwipeRefreshLayout refreshLayout, final Object bindingComponent) {
        // Keeps the subclass argument order, root first and bindingComponent last, so it matches
        // the base constructor exactly.
        super(root, topLayout, bodyLayout, footerLayout, headerLayout, emptyLayout, recyclerList, refreshLayout,
                bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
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
        // True for any id, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // Only resets the flag; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
