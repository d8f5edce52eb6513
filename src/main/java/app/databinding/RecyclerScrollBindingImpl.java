/*
 * Binds a layout with a ConstraintLayout root and seven further mapped views, using only the root
 * slot and passing just the component and root up to BaseViewBinding. Construction maps the views,
 * clears the root's tag, ties the binding to the root and marks it dirty. After that, the set,
 * test and clear cycle on mDirtyFlags runs under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecyclerScrollBindingImpl extends BaseViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 1; executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363136, 1);
        sViewsWithIds.put(2131363058, 2);
        sViewsWithIds.put(2131362990, 3);
        sViewsWithIds.put(2131362456, 4);
        sViewsWithIds.put(2131362654, 5);
        sViewsWithIds.put(2131363076, 6);
        sViewsWithIds.put(2131362079, 7);
    }

    public RecyclerScrollBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots, matching index 0 plus the values 1 through 7 in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Builds the binding from the views collected by mapBindings
    private RecyclerScrollBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view so the library can look it up from that view later.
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
            // Any nonzero value makes hasPendingBindings return true; here it stays 1 until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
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
