/*
 * Binds a layout rooted at a ConstraintLayout and collects three id-mapped views into slots 1 to
 * 3, none of which is stored, since the base class has no view fields. The dirty flag is the only
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChipGroupBinding extends ChipGroupBaseBinding  {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending.
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(2131363678, 1);
        viewIndexes.put(2131363251, 2);
        viewIndexes.put(2131363250, 3);
    }

    public ChipGroupBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // A size of 4 covers the root in slot 0 and the highest mapped slot, 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexes));
    }

    private ChipGroupBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked.
        super(dataBindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Starts dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted, and the value is ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to act on.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag, as there are no bindings to evaluate.
            dirtyFlags = 0L;
        }
    }
}
