/*
 * Builds a large content binding from an inflated view tree. mapBindings gathers 23 slots:
 * nineteen of them go to ContentBase (one of them the included header bound from slot 2), three
 * layouts are only cast, and slot 0 is the ScrollView root. There are no variables or observed
 * fields, so the single dirty flag only marks whether the first bind has run. The constructor sets
 * it via invalidateAll, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public final class ContentBinding2 extends ContentBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots 2 through 22; slots 0 and 1 are not listed, and putting a
        // duplicate id would replace its earlier slot in the SparseIntArray.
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

    public ContentBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 23 must exceed the highest slot used, 22, or slot 22 cannot be stored in the
        // bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match ContentBase's constructor, and the slot numbers are not
        // sequential: slot 21 comes first and slot 1 fourth. Slot 2 can be null, so
        // HeaderItemBinding2.bind is called only when that view exists.
        super(bindingComponent, root
            , (LinearLayout) bindings[21]
            , (WebTextView) bindings[15]
            , bindings[2] != null ? HeaderItemBinding2.bind((View) bindings[2]) : null
            , (LinearLayout) bindings[1]
            , (WebTextView) bindings[17]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[20]
            , (ChipGroup) bindings[13]
            , (USTextView) bindings[8]
            , (USTextView) bindings[6]
            , (USTextView) bindings[11]
            , (USTextView) bindings[10]
            , (USTextView) bindings[16]
            , (USTextView) bindings[19]
            , (USTextView) bindings[4]
            , (USTextView) bindings[12]
            , (USTextView) bindings[3]
            , (USTextView) bindings[22]
            );
        // remaining views are only type-checked
        LinearLayout layout7 = (LinearLayout) bindings[7];
        LinearLayout layout9 = (LinearLayout) bindings[9];
        LinearLayout layout14 = (LinearLayout) bindings[14];
        // mapBindings has already read these views, so the plain tags on the content layout and
        // the ScrollView root are set to null before setRootTag records this binding on the root.
        this.contentLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, replacing the all-ones initial value, so a bind stays pending
        // until executeBindings clears it.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
