/*
 * Concrete data binding for a row whose one tracked child is a USCheckBox. mapBindings sorts the
 * inflated views into an array, the check box goes to CheckBoxBinding, and the class keeps a
 * single dirty flag. The constructor marks everything dirty and requests a rebind. executeBindings
 * then only clears the flag, since no variables or observable fields feed this layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class CheckBoxRowBindingImpl extends CheckBoxBinding
        {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps a view id to its slot in the array that mapBindings fills; slot 1 is the check box
        // handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362027, 1);
    }

    public CheckBoxRowBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Asks mapBindings for 2 slots: slot 0 holds the outer ConstraintLayout and slot 1 the
        // view listed in sViewsWithIds.
        this(bindingComponent, rootView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, sViewsWithIds));
    }

    private CheckBoxRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.syrenor.upskill.view.custom.USCheckBox) bindings[1]);

        androidx.constraintlayout.widget.ConstraintLayout rootModelView = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clears the tag read while mapping the outer view; setRootTag below then links the root
        // back to this binding.
        rootModelView.setTag(null);

        this.setRootTag(root);
        // Invalidate all
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; requestRebind below schedules executeBindings.
                mDirtyFlags = 1L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id and stores nothing, as this class declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
