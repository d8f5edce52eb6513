/*
 * Concrete binding for a layout whose outer RelativeLayout holds two text views. mapBindings fills
 * a three-slot array, and the text view in slot 2 goes to SingleTextBinding2. State is one dirty
 * bit: the constructor sets it and requests a rebind, and executeBindings just clears it, as no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class HeaderRowBindingImpl extends SingleTextBinding2
        {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two view ids map to slots 1 and 2; slot 0 is left for the outer view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362049, 1);
        sViewsWithIds.put(2131363372, 2);
    }

    public HeaderRowBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
    }

    private HeaderRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, not slot 1, is the text view the base class keeps.
        super(bindingComponent, root, (com.syrenor.upskill.view.custom.USTextView) bindings[2]);

        // A view the base binding does not keep; the cast still checks its type.
        com.syrenor.upskill.view.custom.USTextView tipText = ((com.syrenor.upskill.view.custom.USTextView) bindings[1]);
        android.widget.RelativeLayout tipCard = ((android.widget.RelativeLayout) bindings[0]);
        // Clears the tag mapBindings read on the outer view before setRootTag ties the root to
        // this binding.
        tipCard.setTag(null);

        this.setRootTag(root);
        // Invalidate all
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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
        // Accepts any variable id and stores nothing.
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
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
