/*
 * Binding for a layout with a single name text view. The view is mapped into a two-slot array and
 * passed to the superclass. Its only state is a dirty flag that invalidateAll sets and
 * executeBindings clears, so no view is updated from data.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrenor.upskill.R;

public final class SubmissionTextBinding extends TitleBaseBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.textview_name, 1);
    }

    /**
     * Starts at -1 and becomes 0x1 when the constructor invalidates. A new binding therefore
     * reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SubmissionTextBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }
    private SubmissionTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 holds the text view registered in sViewIds; slot 0 is the root layout.
        super(bindingComponent, root, (com.syrenor.upskill.view.custom.USTextView) bindings[1]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
