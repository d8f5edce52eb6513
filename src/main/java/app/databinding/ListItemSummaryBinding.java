/*
 * Concrete data binding for a row with a RelativeLayout root and two text views. mapBindings fills
 * a four-slot array from the view ids, and the private constructor passes slots 2 and 3 to
 * TwoTextBindingBase and tags the root. The rebinding methods track only a dirty flag under the
 * binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class ListItemSummaryBinding extends TwoTextBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero from the start, so a rebind counts as pending even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ListItemSummaryBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Four slots: the root at index 0 and the three mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ListItemSummaryBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 becomes the first text view and slot 3 the second, matching the ids mapped to 2
        // and 3 below.
        super(component, view, (USTextView) bindings[2], (USTextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // view ids mapped to their binding slots
    static {
        // The first two ids and their slots are the same as in MinimalBinding's table.
        sViewsWithIds.put(2131362049, 1);
        sViewsWithIds.put(2131363370, 2);
        sViewsWithIds.put(2131363385, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
