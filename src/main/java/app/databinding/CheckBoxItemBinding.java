/*
 * Binds a layout whose root is a ConstraintLayout holding one USCheckBox. The public constructor
 * asks mapBindings to put the root in slot 0 and the id-mapped view in slot 1, then passes that
 * view to CheckableItemBinding as its check box. No variables or observable fields are bound, so
 * the dirty flag is the only state: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it for zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USCheckBox;

public final class CheckBoxItemBinding extends CheckableItemBinding  {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending.
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(2131362028, 1);
    }

    public CheckBoxItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // The array size must cover slot 0 for the root plus the highest index in viewIndexes;
        // here 2 fits slots 0 and 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIndexes));
    }

    private CheckBoxItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (USCheckBox) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starting dirty makes the first executeBindings pass run.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor passes a local field count of 0, so no field change can request a
        // rebind.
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
            // With nothing to evaluate, a pass only clears the flag, and hasPendingBindings stays
            // false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }
}
