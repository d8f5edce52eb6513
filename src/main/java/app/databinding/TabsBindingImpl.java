/*
 * Concrete tabs binding with no variables, whose binding cycle only raises and clears a dirty
 * flag. A static table maps nine view ids to slots 1 through 9.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabsBindingImpl extends TabsBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag and returns without writing to the container or the tabs.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 1 is the only nonzero value this class
            // writes.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The table is built after the methods in source order, but the static initializer still
        // runs before any instance exists.
        sparseIntArray.put(2131362689, 1);
        viewIds.put(2131363248, 2);
        viewIds.put(2131362117, 3);
        viewIds.put(2131362509, 4);
        viewIds.put(2131362128, 5);
        viewIds.put(2131362251, 6);
        viewIds.put(2131362707, 7);
        viewIds.put(2131361961, 8);
        viewIds.put(2131362931, 9);
    }

    public TabsBindingImpl(Object object, View view, ConstraintLayout constraintLayout, TabLayout tabLayout) {
        super(object, view, constraintLayout, tabLayout);
    }
}
