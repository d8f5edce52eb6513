/*
 * Final binding over FrameBindingBase whose constructor only passes on the component, the root and
 * the local field count. With no variables or observed fields, its state is one dirty flag set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class SettingsBindingBase extends FrameBindingBase {

    /**
     * Pairs thirteen view ids with slots 1 through 13, and slot 0 is not listed.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(2131362609, 1);
        viewsWithIds.put(2131362425, 2);
        viewsWithIds.put(2131362040, 3);
        viewsWithIds.put(2131362037, 4);
        viewsWithIds.put(2131362437, 5);
        viewsWithIds.put(2131362679, 6);
        viewsWithIds.put(2131362467, 7);
        viewsWithIds.put(2131362468, 8);
        viewsWithIds.put(2131362428, 9);
        viewsWithIds.put(2131363443, 10);
        viewsWithIds.put(2131363522, 11);
        viewsWithIds.put(2131363510, 12);
        viewsWithIds.put(2131362038, 13);
    }
    public long dirtyFlags;

    /**
     * The caller picks localFieldCount, but nothing in this class registers observed fields, and
     * onFieldChange returns false for any of them.
     */
    public SettingsBindingBase(Object object, View view, int localFieldCount) {
        super(object, view, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Returns true for every id and stores nothing.
        return true;
    }
}
