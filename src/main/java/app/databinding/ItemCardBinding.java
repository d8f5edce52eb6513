/*
 * Binds a card layout that declares no data variables. The public constructor maps the view tree
 * into 14 slots, and the private one hands five of them to FourTextBinding2, wrapping slot 2 in an
 * IconRowBinding. After clearing the binding tags it calls invalidateAll, so a rebind is requested
 * at once. executeBindings only clears mDirtyFlags, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class ItemCardBinding extends FourTextBinding2 {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // View ids fill slots 2 to 13; slots 0 and 1 are the tagged ConstraintLayouts cleared in
        // the constructor, giving the 14 passed to mapBindings.
        sViewsWithIds.put(2131362103, 2);
        sViewsWithIds.put(2131362245, 3);
        sViewsWithIds.put(2131362689, 4);
        sViewsWithIds.put(2131362632, 5);
        sViewsWithIds.put(2131363412, 6);
        sViewsWithIds.put(2131362115, 7);
        sViewsWithIds.put(2131363404, 8);
        sViewsWithIds.put(2131362682, 9);
        sViewsWithIds.put(2131362469, 10);
        sViewsWithIds.put(2131363510, 11);
        sViewsWithIds.put(2131363388, 12);
        sViewsWithIds.put(2131361972, 13);
    }
    public ItemCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is an included row and is wrapped only when present, so the superclass may get
        // null for it; each other slot is cast to the view type expected at that position.
        super(bindingComponent, root
            , bindings[2] != null ? IconRowBinding.bind((View) bindings[2]) : null
            , (USTextView) bindings[12]
            , (USTextView) bindings[8]
            , (USTextView) bindings[6]
            , (USTextView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Runs after the tags on slots 0 and 1 are cleared; it stores this binding on the root
        // view so a later lookup from that view finds it.
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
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
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
