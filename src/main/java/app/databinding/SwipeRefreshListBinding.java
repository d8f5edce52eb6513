/*
 * Forwards a refreshable list's views to RecyclerRefreshBinding unchanged and keeps a single dirty
 * bit. The constructor sets no flags, so hasPendingBindings is false until invalidateAll sets 0x1
 * and requests a rebind. executeBindings then clears the bit without touching any view, since
 * nothing is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListBinding extends RecyclerRefreshBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363242, 1);
        sViewsWithIds.put(2131362627, 2);
        sViewsWithIds.put(2131363380, 3);
        sViewsWithIds.put(2131362706, 4);
        sViewsWithIds.put(2131362218, 5);
        sViewsWithIds.put(2131362219, 6);
        sViewsWithIds.put(2131363475, 7);
        sViewsWithIds.put(2131363469, 8);
        sViewsWithIds.put(2131362216, 9);
        sViewsWithIds.put(2131363398, 10);
    }

    public SwipeRefreshListBinding(View root, LinearLayout headerLayout, LinearLayout leftLayout,
            LinearLayout rightLayout, RelativeLayout emptyLayout, RelativeLayout footerLayout,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Object bindingComponent) {
        // Arguments pass straight through in the order they arrive, with the binding component
        // last.
        super(root, headerLayout, leftLayout, rightLayout, emptyLayout, footerLayout, recyclerView,
                refreshLayout, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag and schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while the flag is nonzero, that is, between invalidateAll and the next
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
