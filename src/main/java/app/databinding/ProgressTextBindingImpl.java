/*
 * Builds the progress text binding from an inflated root. mapBindings fills a three-slot array
 * using the id table. Slot 1 becomes textView and slot 2 is passed as the progress bar, then slot
 * 0's tag is cleared, the root is tagged and the binding is invalidated. From then on mDirtyFlags
 * runs the usual cycle between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ProgressTextBindingImpl extends ProgressTextBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout view ids and their binding indexes
        sViewsWithIds.put(2131362229, 1);
        sViewsWithIds.put(2131362778, 2);
    }

    public ProgressTextBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Three slots hold index 0 and table indexes 1 and 2, so the count is one more than the
        // highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ProgressTextBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts throw ClassCastException if a slot holds a different view type, so the table
        // and the layout must agree.
        super(bindingComponent, root,
            (TextView) bindings[1],(ProgressBar) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);

        // Runs before invalidateAll so the binding is attached to root before its first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
