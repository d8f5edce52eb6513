/*
 * Binds an edit form that embeds an included tag layout and keeps that child binding in step with
 * its own refresh cycle. Bit value 1 of mDirtyFlags is set when the child reports a full change,
 * and bit value 2 is set by invalidateAll; either bit makes the form pending. executeBindings
 * clears both bits and then runs the child's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the child the same way. The caller supplies every view through
 * the constructor.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public final class EditFormBinding2 extends FormBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 22 is the slot count for the whole tree. The call says the layout at slot 1 includes one
        // layout, named tag_layout, whose binding goes to slot 4.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"tag_layout"}, new int[]{4}, new int[]{2131558851});
        // Plain views found by id fill slots 3 and 5 to 21. Slots 0 to 2 and slot 4 are not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362493, 3);
        sViewsWithIds.put(2131362348, 5);
        sViewsWithIds.put(2131362088, 6);
        sViewsWithIds.put(2131363350, 7);
        sViewsWithIds.put(2131362173, 8);
        sViewsWithIds.put(2131363379, 9);
        sViewsWithIds.put(2131362633, 10);
        sViewsWithIds.put(2131363445, 11);
        sViewsWithIds.put(2131362200, 12);
        sViewsWithIds.put(2131362750, 13);
        sViewsWithIds.put(2131363199, 14);
        sViewsWithIds.put(2131362613, 15);
        sViewsWithIds.put(2131363384, 16);
        sViewsWithIds.put(2131362659, 17);
        sViewsWithIds.put(2131363064, 18);
        sViewsWithIds.put(2131361967, 19);
        sViewsWithIds.put(2131363370, 20);
        sViewsWithIds.put(2131363478, 21);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll or a field change sets a bit.
     */
    public long mDirtyFlags;

    public EditFormBinding2(Object bindingComponent, View root, USEditText editText, TextPairItemBinding2 formSection,
            FlexEditBinding tagLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout,
            RecyclerView recyclerView, ConstraintLayout secondConstraintLayout, CoordinatorLayout coordinatorLayout,
            Spinner spinner, USTextView firstText, USTextView secondText, USTextView thirdText) {
        super(bindingComponent, root, editText, formSection, tagLayout, constraintLayout, linearLayout, recyclerView,
                secondConstraintLayout, coordinatorLayout, spinner, firstText, secondText, thirdText);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child runs after the flags are cleared, so its own pending work is flushed in this
        // same pass.
        executeBindingsOn(fragmentExpertTag);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this binding pending too, even when its own flags are 0.
        if (fragmentExpertTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child as well means a full rebind of the form also redraws the included
        // layout.
        fragmentExpertTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed, and it is handled as the included FlexEditBinding; any
        // other id is reported as unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FlexEditBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(FlexEditBinding ViewModel, int fieldId) {
        // BR._all means every property of the observed object changed. Only that case sets bit 1
        // and returns true, so the library schedules a rebind. For example, after executeBindings
        // the flags are 0; an _all change makes them 1, and hasPendingBindings then returns true.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        fragmentExpertTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing the value, because no method here reads a variable.
        boolean variableSet = true;
        return variableSet;
    }
}
