/*
 * Concrete SkillsBinding for a layout of chip-group content. The public constructor maps the
 * inflated view tree into a 50-slot array, casts chosen slots to the view types the superclass
 * constructor expects, clears the root's tag and schedules a first bind. No variables are bound,
 * so the dirty flag only records whether a rebind was requested: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USTextView;

public final class ChipGroupContentBinding extends SkillsBinding {

    /**
     * Maps each view ID to its slot in the array from mapBindings, covering slots 1 to 49; slot 0
     * is not keyed here and is cast to the root ConstraintLayout in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363232, 1);
        sViewsWithIds.put(2131362775, 2);
        sViewsWithIds.put(2131362691, 3);
        sViewsWithIds.put(2131362485, 4);
        sViewsWithIds.put(2131363516, 5);
        sViewsWithIds.put(2131362742, 6);
        sViewsWithIds.put(2131363321, 7);
        sViewsWithIds.put(2131363626, 8);
        sViewsWithIds.put(2131362752, 9);
        sViewsWithIds.put(2131362622, 10);
        sViewsWithIds.put(2131362482, 11);
        sViewsWithIds.put(2131363403, 12);
        sViewsWithIds.put(2131362738, 13);
        sViewsWithIds.put(2131363111, 14);
        sViewsWithIds.put(2131363623, 15);
        sViewsWithIds.put(2131362748, 16);
        sViewsWithIds.put(2131362610, 17);
        sViewsWithIds.put(2131362481, 18);
        sViewsWithIds.put(2131363379, 19);
        sViewsWithIds.put(2131362736, 20);
        sViewsWithIds.put(2131363110, 21);
        sViewsWithIds.put(2131363622, 22);
        sViewsWithIds.put(2131362758, 23);
        sViewsWithIds.put(2131362643, 24);
        sViewsWithIds.put(2131362483, 25);
        sViewsWithIds.put(2131363425, 26);
        sViewsWithIds.put(2131362740, 27);
        sViewsWithIds.put(2131363113, 28);
        sViewsWithIds.put(2131363624, 29);
        sViewsWithIds.put(2131362744, 30);
        sViewsWithIds.put(2131362597, 31);
        sViewsWithIds.put(2131362480, 32);
        sViewsWithIds.put(2131363365, 33);
        sViewsWithIds.put(2131362735, 34);
        sViewsWithIds.put(2131363109, 35);
        sViewsWithIds.put(2131363621, 36);
        sViewsWithIds.put(2131362771, 37);
        sViewsWithIds.put(2131362680, 38);
        sViewsWithIds.put(2131362484, 39);
        sViewsWithIds.put(2131363491, 40);
        sViewsWithIds.put(2131362741, 41);
        sViewsWithIds.put(2131363115, 42);
        sViewsWithIds.put(2131363625, 43);
        sViewsWithIds.put(2131362230, 44);
        sViewsWithIds.put(2131362233, 45);
        sViewsWithIds.put(2131363475, 46);
        sViewsWithIds.put(2131363469, 47);
        sViewsWithIds.put(2131362737, 48);
        sViewsWithIds.put(2131363398, 49);
    }

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * No included layouts are passed (null), so every slot is filled from a view ID or from the
     * root.
     */
    public ChipGroupContentBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 50, null, sViewsWithIds));
    }

    /**
     * The cast order must match the parameter order of the SkillsBinding constructor; a slot
     * holding a view of another type throws ClassCastException during construction.
     */
    private ChipGroupContentBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RelativeLayout) bindings[44], (LinearLayout) bindings[30],
                (LinearLayout) bindings[16], (LinearLayout) bindings[48], (LinearLayout) bindings[9],
                (LinearLayout) bindings[23], (LinearLayout) bindings[37], (LinearLayout) bindings[2],
                (RecyclerView) bindings[35], (RecyclerView) bindings[21], (RecyclerView) bindings[14],
                (RecyclerView) bindings[28], (RecyclerView) bindings[42], (ConstraintLayout) bindings[1],
                (ChipGroup) bindings[7], (USTextView) bindings[33], (USTextView) bindings[19],
                (USTextView) bindings[12], (USTextView) bindings[26], (RelativeLayout) bindings[46],
                (USTextView) bindings[40], (USTextView) bindings[5], (USTextView) bindings[36],
                (USTextView) bindings[22], (USTextView) bindings[15], (USTextView) bindings[29],
                (USTextView) bindings[43], (USTextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view, then invalidateAll schedules the first bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variable or observable has a flag of its own.
            mDirtyFlags = 0x1L;
        }
        // Queues a pass that calls executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a concurrent invalidateAll is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them; the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered here, so there is no change to report.
        return false;
    }

}
