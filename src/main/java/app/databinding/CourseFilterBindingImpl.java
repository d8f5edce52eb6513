/*
 * Maps a course filter layout into 19 slots and passes the views to CourseFilterBinding in
 * constructor order. Nothing is observed and no variables are kept, so binding only moves the
 * dirty flag between 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public final class CourseFilterBindingImpl extends CourseFilterBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, is set to 1 by the constructor's invalidateAll, and any non-zero value counts
     * as pending.
     */
    public long mDirtyFlags = -1L;

    static {
        // layout view ids mapped to their binding slots
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 18; slot 0, the root coordinator, has no entry in this table.
        sViewsWithIds.put(2131362348, 1);
        sViewsWithIds.put(2131362088, 2);
        sViewsWithIds.put(2131362702, 3);
        sViewsWithIds.put(2131363620, 4);
        sViewsWithIds.put(2131363314, 5);
        sViewsWithIds.put(2131362204, 6);
        sViewsWithIds.put(2131362026, 7);
        sViewsWithIds.put(2131362198, 8);
        sViewsWithIds.put(2131362642, 9);
        sViewsWithIds.put(2131363250, 10);
        sViewsWithIds.put(2131362203, 11);
        sViewsWithIds.put(2131363063, 12);
        sViewsWithIds.put(2131363199, 13);
        sViewsWithIds.put(2131362613, 14);
        sViewsWithIds.put(2131363384, 15);
        sViewsWithIds.put(2131361967, 16);
        sViewsWithIds.put(2131363370, 17);
        sViewsWithIds.put(2131363478, 18);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    public CourseFilterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are no included layouts, so null is passed for the include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private CourseFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the slot table. For example, slot 0 is the root coordinator and slot 7
        // the checkbox.
        super(bindingComponent, root,
                (AppCompatCheckBox) bindings[7],
                (NestedScrollView) bindings[2],
                (USEditText) bindings[8],
                (USEditText) bindings[11],
                (USEditText) bindings[6],
                (LinearLayout) bindings[14],
                (USTextView) bindings[3],
                (RecyclerView) bindings[12],
                (CoordinatorLayout) bindings[0],
                (Spinner) bindings[13],
                (FlexboxLayout) bindings[10],
                (USTextView) bindings[17],
                (USTextView) bindings[15],
                (USTextView) bindings[18]);
        // coordinator is slot 0, the root; its tag is cleared after mapping, before setRootTag
        // tags the root with this binding.
        coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
