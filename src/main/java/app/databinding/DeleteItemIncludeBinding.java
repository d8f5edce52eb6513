/*
 * Binding for a layout that includes another layout, held as the header binding, and it keeps the
 * two in step. Its own state is a two-bit dirty mask: bit 0x1 is set when the header reports a
 * change of any field, and bit 0x2 is set by invalidateAll. Each of executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner first handles this binding and then
 * forwards the call to header, so pending work in either one counts as pending here.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class DeleteItemIncludeBinding extends WrapperBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 22 slots: slot 0 is the view that holds the include, slot 1 is the included
        // delete_item layout given by its layout resource ID, and slots 2 to 21 are the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"delete_item"},
            new int[] {1},
            new int[] {2131558536});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362808, 2);
        sViewsWithIds.put(2131363309, 3);
        sViewsWithIds.put(2131362412, 4);
        sViewsWithIds.put(2131362689, 5);
        sViewsWithIds.put(2131362458, 6);
        sViewsWithIds.put(2131362632, 7);
        sViewsWithIds.put(2131363443, 8);
        sViewsWithIds.put(2131363384, 9);
        sViewsWithIds.put(2131362153, 10);
        sViewsWithIds.put(2131363678, 11);
        sViewsWithIds.put(2131363251, 12);
        sViewsWithIds.put(2131363250, 13);
        sViewsWithIds.put(2131362585, 14);
        sViewsWithIds.put(2131362444, 15);
        sViewsWithIds.put(2131363428, 16);
        sViewsWithIds.put(2131361968, 17);
        sViewsWithIds.put(2131362618, 18);
        sViewsWithIds.put(2131363427, 19);
        sViewsWithIds.put(2131363357, 20);
        sViewsWithIds.put(2131362813, 21);
    }

    public DeleteItemIncludeBinding(Object bindingComponent, View root, ProfileCardBinding4 header) {
        super(bindingComponent, root, header);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's mask is cleared, so one call
        // settles both.
        ViewDataBinding.executeBindingsOn(header);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work may sit only in the header, for example after one of its own fields
        // changed, so its state is checked as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header too makes both bindings refresh on the next rebind.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; any other ID is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ProfileCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ProfileCardBinding Header, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 records the header change, and the OR keeps a 0x2 already set by
                    // invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that it follows the same lifecycle as this
        // one.
        header.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags;
}
