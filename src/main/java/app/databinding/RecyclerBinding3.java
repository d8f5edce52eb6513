/*
 * Binding over RecyclerBinding2 that wraps one RecyclerView given by the caller. It observes
 * nothing and ignores variables, keeping only a dirty flag that invalidateAll sets to 1 and
 * executeBindings resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding3 extends RecyclerBinding2 {

    /**
     * Pairs one view id with slot 1.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(2131363195, 1);
    }
    public long dirtyFlags;

    public RecyclerBinding3(Object object, View root, RecyclerView recyclerView) {
        super(object, root, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings, since nothing else here changes
        // the flag.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object viewModel) {
        return true;
    }
}
