/*
 * Binds a layout with a ConstraintLayout root and one RecyclerView, which it passes to
 * RecyclerBaseBinding. There are no variables or observed fields. The only state is the dirty flag
 * that invalidateAll sets and executeBindings clears, and hasPendingBindings reads it under the
 * same lock.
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

public final class RecyclerContainerBinding2 extends RecyclerBaseBinding {

    // View ids mapped to their index in the bindings array.
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363055, 1);
    }

    public RecyclerContainerBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the single id from viewIds at 1.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, viewIds));
    }

    private RecyclerContainerBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 1 must hold a RecyclerView; if no view with that id is found, mapBindings leaves
        // the slot null and null is passed on.
        super(bindingComponent, rootView, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
