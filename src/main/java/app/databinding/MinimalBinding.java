/*
 * Data binding with no view fields or variables, whose only state is a dirty flag guarded by the
 * binding's lock. invalidateAll raises the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reads it. The id table maps three view ids to slots 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class MinimalBinding extends AbstractMinimalBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to zero, so nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    public MinimalBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    // view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131362049, 1);
        sViewsWithIds.put(2131363370, 2);
        sViewsWithIds.put(2131363524, 3);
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
        // Called after the flag is set so the scheduled rebind sees pending work.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
