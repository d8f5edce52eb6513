/*
 * Tracks only whether a rebind is pending for a form layout. No variables or observed fields drive
 * it: invalidateAll sets a flag and asks for a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class FormBinding extends SimpleBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Sixteen entries map to slots 1 to 16, each slot used once.
        viewIdMap.put(2131361995, 1);
        viewIdMap.put(2131363370, 2);
        viewIdMap.put(2131363478, 3);
        viewIdMap.put(2131362702, 4);
        viewIdMap.put(2131363620, 5);
        viewIdMap.put(2131363314, 6);
        viewIdMap.put(2131362204, 7);
        viewIdMap.put(2131362026, 8);
        viewIdMap.put(2131362198, 9);
        viewIdMap.put(2131362642, 10);
        viewIdMap.put(2131363250, 11);
        viewIdMap.put(2131362203, 12);
        viewIdMap.put(2131363063, 13);
        viewIdMap.put(2131363199, 14);
        viewIdMap.put(2131362613, 15);
        viewIdMap.put(2131363384, 16);
    }

    /**
     * Defaults to 0, and the constructor never calls invalidateAll, so hasPendingBindings reports
     * false until a caller does.
     */
    public long dirtyFlags;

    public FormBinding(Object component, View root, int localFieldCount) {
        // The observable field count comes from the caller and is passed on unchanged.
        super( component, root, localFieldCount);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed fields there is no change that could require a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
