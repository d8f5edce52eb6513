/*
 * Concrete ItemListBinding for a layout whose root is a ConstraintLayout holding one RecyclerView.
 * The public constructor maps the tree into two slots, passes slot 1 to the superclass, clears the
 * root's tag and schedules a first bind. No variables are bound, so a single dirty bit tracks
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContainerBinding extends ItemListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the RecyclerView is found by ID; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363055, 1);
    }
    public long mDirtyFlags = -1L;

    public RecyclerContainerBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Two slots: the root plus the one entry keyed by ID.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private RecyclerContainerBinding(DataBindingComponent component, View view, final Object[] bindings) {
        super(component, view, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view and marks it dirty, so the first pass runs
        // executeBindings.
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
    public final boolean setVariable(int variableId, @Nullable final Object variable) {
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
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
