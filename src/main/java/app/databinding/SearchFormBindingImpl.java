/*
 * Keeps a pending-work bit set for a search form and routes every framework call through to its
 * single child, includedHeader. invalidateAll seeds bit 0x2, a whole-binding change reported by
 * the child ORs in 0x1, and executeBindings clears all bits before running the child. No variables
 * of its own are exposed.
 */
package app.databinding;

import app.BR;

import androidx.annotation.Nullable;

/**
 * Binds the search form layout. It holds one included binding, includedHeader, and passes
 * invalidation, pending checks, lifecycle and execution on to it.
 */
public final class SearchFormBindingImpl extends EditFormBinding {

    /**
     * Inside the view at slot 1, a layout named tag_layout supplies the child binding at slot 4.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at 0. The constructor does not invalidate, so nothing is pending until invalidateAll
     * is called.
     */
    public long mDirtyFlags;

    static {
        // 20 slots, indexes 0 through 19. Slots 0, 1, 2 and 4 have no key in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"tag_layout"}, new int[]{4}, new int[]{2131558851});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362493, 3);
        sViewsWithIds.put(2131362348, 5);
        sViewsWithIds.put(2131362088, 6);
        sViewsWithIds.put(2131363350, 7);
        sViewsWithIds.put(2131362173, 8);
        sViewsWithIds.put(2131363379, 9);
        sViewsWithIds.put(2131362633, 10);
        sViewsWithIds.put(2131363445, 11);
        sViewsWithIds.put(2131362200, 12);
        sViewsWithIds.put(2131362772, 13);
        sViewsWithIds.put(2131363199, 14);
        sViewsWithIds.put(2131362659, 15);
        sViewsWithIds.put(2131363064, 16);
        sViewsWithIds.put(2131361967, 17);
        sViewsWithIds.put(2131363370, 18);
        sViewsWithIds.put(2131363478, 19);
    }

    /**
     * Hands every view and the child binding to the base. No tagging, child registration or
     * invalidation happens here.
     */
    public SearchFormBindingImpl(Object bindingComponent, android.view.View root, com.syrenor.upskill.view.custom.USEditText expertInput, app.databinding.TextPairItemBinding2 emptyState, app.databinding.FlexEditBinding includedHeader, androidx.constraintlayout.widget.ConstraintLayout formLayout, android.widget.LinearLayout expertFilterContainer, androidx.recyclerview.widget.RecyclerView recDetails, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.Spinner spinner, com.syrenor.upskill.view.custom.USTextView titleText, com.syrenor.upskill.view.custom.USTextView subtitleText) {
        super(bindingComponent, root, expertInput, emptyState, includedHeader, formLayout, expertFilterContainer, recDetails, contentLayout, coordinatorLayout, spinner, titleText, subtitleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, dropping any 0x1 already set. The child is then invalidated outside the
            // lock, and only after that is a rebind requested.
            mDirtyFlags = 2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried after the lock is released. The child may have pending work even when this
        // binding's flags are zero.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as accepted, and its value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as this binding, including null.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the child binding. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onFieldChangeTagLayout((app.databinding.FlexEditBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Example: a whole-binding change on the child turns flags 0x2 into 0x3, or 0x0 into 0x1.
     * Field-specific changes return false and leave the flags alone.
     */
    private boolean onFieldChangeTagLayout(app.databinding.FlexEditBinding TagLayout, int fieldId) {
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
            // Cleared first, so a change signalled while the child runs marks a new pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass.
        executeBindingsOn(includedHeader);
    }
}
