/*
 * Concrete binding for the check box list layout: the constructor forwards nine views to the
 * abstract parent, and this class adds only a one-bit dirty state. invalidateAll marks the binding
 * dirty and schedules a rebind, hasPendingBindings reads the mark under the same lock, and
 * executeBindings clears it without writing to any view. No variables or observed fields are
 * bound, so setVariable and onFieldChange change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public final class CheckBoxFormBinding extends CheckBoxListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists fourteen view IDs against slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362348, 1);
        sViewsWithIds.put(2131362088, 2);
        sViewsWithIds.put(2131363078, 3);
        sViewsWithIds.put(2131363350, 4);
        sViewsWithIds.put(2131362173, 5);
        sViewsWithIds.put(2131362703, 6);
        sViewsWithIds.put(2131362197, 7);
        sViewsWithIds.put(2131363050, 8);
        sViewsWithIds.put(2131362026, 9);
        sViewsWithIds.put(2131362613, 10);
        sViewsWithIds.put(2131363384, 11);
        sViewsWithIds.put(2131361967, 12);
        sViewsWithIds.put(2131363370, 13);
        sViewsWithIds.put(2131363478, 14);
    }

    public CheckBoxFormBinding(Object bindingComponent, View root, AppCompatCheckBox checkBox, USEditText editText, LinearLayout container, RecyclerView recyclerView, CoordinatorLayout coordinator, USTextView titleText, USTextView subtitleText, USTextView actionText, USTextView footerText) {
        super(bindingComponent, root, checkBox, editText, container, recyclerView, coordinator, titleText, subtitleText, actionText, footerText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 makes mDirtyFlags non-zero, which is all that hasPendingBindings
                // checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable ID without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // There is nothing to write to the views, so running the bindings amounts to resetting the
        // mask to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
