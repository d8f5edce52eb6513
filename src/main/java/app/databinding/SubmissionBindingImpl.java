/*
 * Builds a submission item binding by mapping the inflated view tree into 19 slots and casting
 * them into the base class's layouts, texts, list, web text view and one child binding,
 * actionBinding. Construction ends with invalidateAll, so a first pass is pending from the start.
 * The flag word, guarded by the object's monitor, holds 0x2 after invalidation and gains 0x1 when
 * the child signals a whole-binding change. executeBindings clears it before running the child.
 */
package app.databinding;

import app.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a submission item. It passes invalidation, pending checks, lifecycle and execution on to
 * the included actionBinding.
 */
public final class SubmissionBindingImpl extends BaseSubmissionBinding {

    /**
     * Inside the view at slot 1, a layout named submission_viewmore_button fills slot 2 as the
     * child binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 19 slots, 0 through 18: 0 is the root, 1 hosts the include, 2 is the child, and 3 to 18
        // are keyed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"submission_viewmore_button"}, new int[]{2}, new int[]{2131558849});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361894, 3);
        sViewsWithIds.put(2131363497, 4);
        sViewsWithIds.put(2131363502, 5);
        sViewsWithIds.put(2131363090, 6);
        sViewsWithIds.put(2131363439, 7);
        sViewsWithIds.put(2131361802, 8);
        sViewsWithIds.put(2131363480, 9);
        sViewsWithIds.put(2131363536, 10);
        sViewsWithIds.put(2131363493, 11);
        sViewsWithIds.put(2131362596, 12);
        sViewsWithIds.put(2131362626, 13);
        sViewsWithIds.put(2131363416, 14);
        sViewsWithIds.put(2131361893, 15);
        sViewsWithIds.put(2131363053, 16);
        sViewsWithIds.put(2131362655, 17);
        sViewsWithIds.put(2131363446, 18);
    }

    /**
     * Starts with every bit set. It is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point for an inflated root. The component may be null.
     */
    public SubmissionBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private SubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slots are passed by position, so the cast order must match the base constructor's
        // parameters. Slots 3, 6, 8, 10, 11 and 12 are mapped but not passed on.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[17], (app.databinding.TextLayoutBinding) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[16], (com.syrenor.upskill.view.custom.USTextView) bindings[14], (com.syrenor.upskill.view.custom.USTextView) bindings[7], (com.syrenor.upskill.view.custom.WebTextView) bindings[18], (com.syrenor.upskill.view.custom.USTextView) bindings[9], (com.syrenor.upskill.view.custom.USTextView) bindings[4], (com.syrenor.upskill.view.custom.USTextView) bindings[5]);
        // Tags are cleared on description and, two lines down, on the root layout before the root
        // is tagged with this binding.
        this.description.setTag(null);
        // Registers actionBinding as a child binding of this one.
        setContainedBinding(this.actionBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after actionBinding is registered, so the child is invalidated too.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any earlier bits, and the flags read 0x2 until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        actionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or actionBinding has work.
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // All ids are accepted, and their values are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child follows the same owner, null included.
        actionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is actionBinding. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onFieldChangeViewMoreButton((app.databinding.TextLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Example: flags of 0x2 become 0x3 on a whole-binding change from actionBinding. A change to a
     * single field returns false without touching the flags.
     */
    private boolean onFieldChangeViewMoreButton(app.databinding.TextLayoutBinding TextLayout, int fieldId) {
        // field id 0 stands for the included binding as a whole
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared first, so work signalled during the child's pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // Runs actionBinding's pending bindings within this pass.
        executeBindingsOn(actionBinding);
    }
}
