/*
 * Binds a screen layout whose only named child is an included card, and keeps that card's binding
 * in step with its own. The public constructor maps the view tree into 26 slots. The private one
 * takes slot 1 as the included binding, registers it as contained and starts a full rebind.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to the card,
 * while mDirtyFlags records what changed here.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class DetailScreenBinding3 extends BaseIncludeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root, slot 0, holds one included layout whose binding goes into slot 1.
        sIncludes.setIncludes(0,
                new String[]{"delete_item"},
                new int[]{1},
                new int[]{2131558536});
        // Maps each view id to its slot in the bindings array; ids fill slots 2 to 25, which with
        // slots 0 and 1 makes the 26 given to mapBindings.
        sViewsWithIds.put(2131362808, 2);
        sViewsWithIds.put(2131363309, 3);
        sViewsWithIds.put(2131362412, 4);
        sViewsWithIds.put(2131363381, 5);
        sViewsWithIds.put(2131363136, 6);
        sViewsWithIds.put(2131363445, 7);
        sViewsWithIds.put(2131362621, 8);
        sViewsWithIds.put(2131362430, 9);
        sViewsWithIds.put(2131363495, 10);
        sViewsWithIds.put(2131363404, 11);
        sViewsWithIds.put(2131363406, 12);
        sViewsWithIds.put(2131363405, 13);
        sViewsWithIds.put(2131362450, 14);
        sViewsWithIds.put(2131363436, 15);
        sViewsWithIds.put(2131363387, 16);
        sViewsWithIds.put(2131363678, 17);
        sViewsWithIds.put(2131363251, 18);
        sViewsWithIds.put(2131363250, 19);
        sViewsWithIds.put(2131361968, 20);
        sViewsWithIds.put(2131362618, 21);
        sViewsWithIds.put(2131363427, 22);
        sViewsWithIds.put(2131363443, 23);
        sViewsWithIds.put(2131363076, 24);
        sViewsWithIds.put(2131363605, 25);
    }
    public DetailScreenBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DetailScreenBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProfileCardBinding4) bindings[1]);
        // Registers the card as a child binding of this one.
        setContainedBinding(this.itemBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, replacing any pending bits, then invalidates the card too so
                // both rebind together.
                mDirtyFlags = 0x2L;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, so a caller waiting on this binding
        // also waits for the card.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so every id is reported as handled and the value is
            // dropped.
            return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the card follows the same lifecycle owner as this screen.
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, the card binding, is the only observed field; any other id reports no
                // change.
                return onChangeItemBinding((ProfileCardBinding4) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole included binding changed
    private boolean onChangeItemBinding(ProfileCardBinding4 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-card change sets bit 0; a change to a single field returns
                    // false and leaves the flags as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of this layout is bound, so executing means running the card's pending bindings
        // now.
        ViewDataBinding.executeBindingsOn(itemBinding);
    }
    // bit 0: included binding changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
