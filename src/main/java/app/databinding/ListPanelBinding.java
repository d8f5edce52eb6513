/*
 * Binding over ListScreenBinding4 that holds a layout, an image and a RecyclerView passed in by
 * the caller. Setting variables has no effect and no fields are watched, so the only state is a
 * dirty flag raised by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding extends ListScreenBinding4 {

    /**
     * Pairs five view ids with slots 1 to 5.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(2131363309, 1);
        viewsWithIds.put(2131362412, 2);
        viewsWithIds.put(2131363513, 3);
        viewsWithIds.put(2131363045, 4);
        viewsWithIds.put(2131362218, 5);
    }
    public long dirtyFlags;

    public ListPanelBinding(Object object, View root, LinearLayout layout, ImageView image, RecyclerView recyclerView) {
        super(object, root, layout, image, recyclerView);
    }

    @Override
    public final void executeBindings() {
        // Clears the flag only, and no view values are written here.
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
        // Any variable id is reported as handled.
        return true;
    }
}
