/*
 * Concrete RefreshListBinding2 for a layout holding a SwipeRefreshLayout, a RecyclerView and
 * several container views. The public constructor maps the view tree into 11 slots, casts six of
 * them into the superclass's view parameters in order, clears the root's tag and schedules the
 * first bind. With no variables, a single dirty bit tracks pending work.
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

public final class SwipeRefreshContentBinding extends RefreshListBinding2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten view IDs fill slots 1 to 10 and slot 0 holds the root, giving the 11 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363238, 1);
        sViewsWithIds.put(2131362627, 2);
        sViewsWithIds.put(2131363380, 3);
        sViewsWithIds.put(2131362248, 4);
        sViewsWithIds.put(2131362218, 5);
        sViewsWithIds.put(2131362219, 6);
        sViewsWithIds.put(2131363475, 7);
        sViewsWithIds.put(2131363469, 8);
        sViewsWithIds.put(2131362216, 9);
        sViewsWithIds.put(2131363398, 10);
    }

    /**
     * Starts at -1, marking everything dirty, until the constructor's invalidateAll resets it to
     * bit 0.
     */
    public long mDirtyFlags = -1L;

    public SwipeRefreshContentBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
    }

    private SwipeRefreshContentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // during construction.
        super(component, view, (LinearLayout) bindings[9], (RelativeLayout) bindings[5],
                (LinearLayout) bindings[6], (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[1],
                (RelativeLayout) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind; the views keep what the layout set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
