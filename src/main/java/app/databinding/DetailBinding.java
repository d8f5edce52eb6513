/*
 * Binds an inflated detail layout in two steps. The public constructor walks the view tree with
 * mapBindings into a 17-slot array, and the private constructor hands the typed views, plus the
 * binding of an included layout, to LearningPathAboutBinding. Views whose ids appear in
 * sViewsWithIds land in slots 3 to 16, while slots 0 to 2 are not in that table. mDirtyFlags is
 * shared by invalidateAll, hasPendingBindings and executeBindings under a lock on this.
 * Construction sets it to 1 and schedules a rebind, and executeBindings only clears it, so this
 * class writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class DetailBinding extends LearningPathAboutBinding {
    /**
     * Maps a view id to its slot in the bindings array; mapBindings reads it in the public
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362502, 3);
        sViewsWithIds.put(2131362782, 4);
        sViewsWithIds.put(2131362808, 5);
        sViewsWithIds.put(2131361878, 6);
        sViewsWithIds.put(2131362792, 7);
        sViewsWithIds.put(2131363588, 8);
        sViewsWithIds.put(2131363678, 9);
        sViewsWithIds.put(2131363251, 10);
        sViewsWithIds.put(2131363250, 11);
        sViewsWithIds.put(2131362698, 12);
        sViewsWithIds.put(2131363549, 13);
        sViewsWithIds.put(2131363580, 14);
        sViewsWithIds.put(2131362723, 15);
        sViewsWithIds.put(2131361993, 16);
    }

    public DetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 17 covers the highest slot used (16); a smaller count would make the lookups
        // below go out of bounds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view found for that slot has another type.
        // Slot 3 is null when the included layout is absent, and then null is passed instead of a
        // binding.
        super(bindingComponent, root,
                (LinearLayout) bindings[2],
                (USTextView) bindings[16],
                (ConstraintLayout) bindings[0],
                bindings[3] != null ? InfoItemBinding.bind((View) bindings[3]) : null,
                (LinearLayout) bindings[1],
                (ShapeableImageView) bindings[7],
                (NestedScrollView) bindings[5],
                (ChipGroup) bindings[11],
                (LinearLayout) bindings[10],
                (USTextView) bindings[13],
                (USTextView) bindings[14],
                (USTextView) bindings[8]);
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[6];
        LinearLayout sectionLayout = (LinearLayout) bindings[12];
        View separatorView = (View) bindings[15];
        // the included layout at index 4 is bound, but its binding is not kept
        if (bindings[4] != null) {
            ItemImageBinding.bind((View) bindings[4]);
        }
        FrameLayout mediaFrame = (FrameLayout) bindings[9];
        // Clears the tags that mapBindings used to place these three views. The root then gets
        // this binding as its tag, so the binding can be found from the view.
        this.headerLayout.setTag(null);
        this.rootContainer.setTag(null);
        this.detailsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 marks a pending bind; hasPendingBindings treats any non-zero value as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock as invalidateAll means a concurrent invalidate is either
        // wiped here or lands afterwards; no views are updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
