/*
 * Concrete ListBinding whose constructor takes the RecyclerView directly instead of getting it
 * through mapBindings. Its dirtyFlags word, guarded by the object's lock, tracks whether a rebind
 * is pending, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ListSectionBinding extends ListBinding {
    /**
     * Has no initializer, so it starts at 0, and hasPendingBindings returns false until
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;

        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retval = false;
        switch (localFieldId) {

        }

        return retval;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        return handled;
    }

    static {
        // Maps two view ids to slots 1 and 2. The constructor here does not read this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362939, 1);
        viewIdMap.put(2131363059, 2);
    }

    public ListSectionBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
}
