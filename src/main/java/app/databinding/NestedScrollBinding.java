/*
 * Finds its views with one mapBindings call over a 23-slot array, casts each slot to the type
 * CourseDetailBinding expects and binds the included header. The private constructor then clears
 * the tags on the content layout and on the NestedScrollView in slot 0, sets the root tag and
 * invalidates, so the first rebind is scheduled at construction. No variables are held, so
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public final class NestedScrollBinding extends CourseDetailBinding {

    /**
     * View IDs map to slots 2 to 22; slots 0 and 1 have no ID entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362122, 2);
        sViewsWithIds.put(2131363513, 3);
        sViewsWithIds.put(2131363495, 4);
        sViewsWithIds.put(2131362612, 5);
        sViewsWithIds.put(2131363384, 6);
        sViewsWithIds.put(2131362600, 7);
        sViewsWithIds.put(2131363371, 8);
        sViewsWithIds.put(2131362644, 9);
        sViewsWithIds.put(2131363427, 10);
        sViewsWithIds.put(2131363401, 11);
        sViewsWithIds.put(2131363504, 12);
        sViewsWithIds.put(2131363250, 13);
        sViewsWithIds.put(2131362673, 14);
        sViewsWithIds.put(2131362094, 15);
        sViewsWithIds.put(2131363458, 16);
        sViewsWithIds.put(2131362153, 17);
        sViewsWithIds.put(2131363061, 18);
        sViewsWithIds.put(2131363485, 19);
        sViewsWithIds.put(2131363062, 20);
        sViewsWithIds.put(2131361968, 21);
        sViewsWithIds.put(2131363521, 22);
    }

    public NestedScrollBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Twenty-three slots cover indexes 0 through 22, the highest index used by the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    // Takes the already mapped views so they can be handed to the superclass constructor
    private NestedScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is an included header, bound only when present and otherwise passed as null. The
        // slots are not passed in index order, so any change to the superclass parameter list
        // means re-checking every cast here. A mismatched view type throws ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[21], (WebTextView) bindings[15],
                bindings[2] != null ? HeaderItemBinding2.bind((View) bindings[2]) : null,
                (LinearLayout) bindings[1], (WebTextView) bindings[17], (LinearLayout) bindings[5],
                (RecyclerView) bindings[18], (RecyclerView) bindings[20], (ChipGroup) bindings[13],
                (USTextView) bindings[8], (USTextView) bindings[6], (USTextView) bindings[11],
                (USTextView) bindings[10], (USTextView) bindings[16], (USTextView) bindings[19],
                (USTextView) bindings[4], (USTextView) bindings[12], (USTextView) bindings[3],
                (USTextView) bindings[22]);
        // Slot 0 is not passed to the superclass, so its tag is cleared directly through the
        // array.
        contentLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer ran right after super() and set mDirtyFlags to all ones; this call
        // lowers it to 1 and schedules the first rebind.
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag only; no view changes, because setVariable stores nothing.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
