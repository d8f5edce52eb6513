/*
 * Builds a share sheet binding from an inflated root view. mapBindings walks the view tree into a
 * six-slot array, and the private constructor casts those slots into the base class's views and
 * the child binding. Construction ends by tagging, registering the child and invalidating, so a
 * first binding pass is already pending. After that, a flag word guarded by the object's monitor
 * records this binding's work, while lifecycle, invalidation and execution calls also reach
 * includedLayout.
 */
package app.databinding;

import app.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrenor.upskill.view.profile.viewmodel.AchievementViewModel;

/**
 * Binding whose root holds the included includedLayout at slot 1. It accepts variable id 7.
 */
public final class ShareSheetBindingImpl extends ListScreenBinding5 {

    /**
     * Inside root slot 0, a layout named share_bottom_sheet becomes the child binding at slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the child at 1, and keyed views at 2 through 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"share_bottom_sheet"}, new int[]{1}, new int[]{2131558834});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363309, 2);
        sViewsWithIds.put(2131362412, 3);
        sViewsWithIds.put(2131363513, 4);
        sViewsWithIds.put(2131363045, 5);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x4 before the
     * object is returned.
     */
    public long mDirtyFlags = -1L;

    /**
     * Takes root first, while the private constructor takes the component first. The component may
     * be null.
     */
    public ShareSheetBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShareSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slots are cast by position: 3 to an image, 0 to the root layout, 5 to a list, 1 to the
        // child binding and 4 to a text. Slot 2 is mapped but not handed to the base.
        super(bindingComponent, root, (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[5], (app.databinding.HeaderRowLayoutBinding) bindings[1], (com.syrenor.upskill.view.custom.USTextView) bindings[4]);

        // Clears the tag left on the root layout, before setRootTag marks the root with this
        // binding.
        this.contentLayout.setTag(null);
        // Registers includedLayout as a child of this binding.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        // Runs last, once the child is registered, so invalidating the child works on a fully
        // built object.
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for BR.vm and false for any other id. null passes the cast, and a value of
        // another type throws ClassCastException.
        if (BR.vm == variableId) {
            // the view model is type-checked but not kept
            AchievementViewModel vm = (AchievementViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the child binding. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onFieldChangeBookmarkSheet((app.databinding.HeaderRowLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Example: right after construction the flags are 0x4. A whole-binding change on the child
     * makes them 0x5, and the next executeBindings resets them to 0.
     */
    private boolean onFieldChangeBookmarkSheet(app.databinding.HeaderRowLayoutBinding BookmarkSheet, int fieldId) {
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
            // Cleared before the child runs, so changes raised during its pass count toward the
            // next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
}
