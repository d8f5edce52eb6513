/*
 * Finds its seven views in the inflated layout and keeps a one-value dirty state. The public
 * constructor has mapBindings fill an eleven-slot array. The private one casts chosen slots into
 * the superclass, clears the root's tag, attaches this binding to the root and invalidates
 * everything. After that, invalidateAll, hasPendingBindings and executeBindings set, test and
 * clear the same flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RecyclerRefreshBindingImpl extends RecyclerRefreshBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins at -1, so it is nonzero even before the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363233, 1);
        sViewsWithIds.put(2131362627, 2);
        sViewsWithIds.put(2131363380, 3);
        sViewsWithIds.put(2131361901, 4);
        sViewsWithIds.put(2131362218, 5);
        sViewsWithIds.put(2131362219, 6);
        sViewsWithIds.put(2131363475, 7);
        sViewsWithIds.put(2131363469, 8);
        sViewsWithIds.put(2131362216, 9);
        sViewsWithIds.put(2131363398, 10);
    }

    public RecyclerRefreshBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eleven slots: slot 0 for the root and one for each value 1 through 10 in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Builds the binding from the views collected by mapBindings
    private RecyclerRefreshBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots feed parameters out of index order: 9 content, 6 footer, 2 toolbar, 5 empty, 7
        // progress, 4 recycler, 1 refresh. Reordering the superclass parameters without changing
        // these indices would assign the wrong view or throw ClassCastException.
        super(root, (LinearLayout) bindings[9], (LinearLayout) bindings[6], (LinearLayout) bindings[2],
                (RelativeLayout) bindings[5], (RelativeLayout) bindings[7], (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[1], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
