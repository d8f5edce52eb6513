/*
 * Concrete data binding for a screen with a RelativeLayout root, a ListView, a text view, an image
 * and an inner RelativeLayout. The runtime collects views into a nine-slot array by the ids in the
 * table. The private constructor hands four of those slots to ListViewBinding in its argument
 * order, then clears the root tag, tags the root with this binding and marks it dirty. Rebinding
 * only toggles a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class ProfileListBinding extends ListViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero from the start, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ProfileListBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Nine slots cover the root at index 0 and the eight ids below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private ProfileListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Order matters: slot 7 list, 4 text, 5 image, 1 inner layout, cast to the types
        // ListViewBinding expects; a ClassCastException follows if a slot holds another view type.
        super(component, view, (ListView) bindings[7], (USTextView) bindings[4], (ImageView) bindings[5], (RelativeLayout) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131362807, 1);
        sViewsWithIds.put(2131363010, 2);
        sViewsWithIds.put(2131362687, 3);
        sViewsWithIds.put(2131362050, 4);
        sViewsWithIds.put(2131362418, 5);
        sViewsWithIds.put(2131362173, 6);
        sViewsWithIds.put(2131361850, 7);
        sViewsWithIds.put(2131362473, 8);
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
            // Set under the lock before requestRebind so the pending state is visible when the
            // rebind runs.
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
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
