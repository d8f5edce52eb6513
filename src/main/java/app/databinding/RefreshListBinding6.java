/*
 * Concrete SwipeListBinding2 for a refreshable list, whose constructor forwards every view it
 * receives unchanged to the parent. A single dirtyFlags word, read and written under the object's
 * lock, marks a pending rebind: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding6 extends SwipeListBinding2 {
    /**
     * Defaults to 0, and the constructor never calls invalidateAll, so a new instance reports no
     * pending bindings.
     */
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;

        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retval = false;
        switch (localFieldId) {

        }

        return retval;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        return handled;
    }

    static {

        // Ten view ids map to slots 1 to 10. The constructor here builds no slot array from this
        // map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363238, 1);
        viewIdMap.put(2131362627, 2);
        viewIdMap.put(2131363380, 3);
        viewIdMap.put(2131362248, 4);
        viewIdMap.put(2131362218, 5);
        viewIdMap.put(2131362219, 6);
        viewIdMap.put(2131363475, 7);
        viewIdMap.put(2131363469, 8);
        viewIdMap.put(2131362216, 9);
        viewIdMap.put(2131363398, 10);
    }


    public RefreshListBinding6(View view, LinearLayout decorator, LinearLayout item, LinearLayout layout,
                               RelativeLayout user, RelativeLayout progressLayout, RecyclerView recyclerView,
                               SwipeRefreshLayout refreshLayout, Object object) {
        // Arguments go up in the order received: the view, the three LinearLayouts, the two
        // RelativeLayouts, the RecyclerView, the refresh layout and the trailing object.
        super(view, decorator,
                item, layout, user, progressLayout, recyclerView, refreshLayout, object);

    }
}
