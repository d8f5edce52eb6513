/*
 * Binds a layout rooted in a RelativeLayout. mapBindings fills six slots, and the three text views
 * in slots 3 to 5 go to TripleLabelBinding. One dirty bit tracks pending work. No variables are
 * bound, so executeBindings only clears the bit that invalidateAll sets; the constructor calls
 * invalidateAll once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextPairItemBinding extends TripleLabelBinding  {

    /**
     * Null: mapBindings has no included layouts to handle.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five entries fill slots 1 to 5. Slot 0 is the root, giving the size 6 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362050, 1);
        sViewsWithIds.put(2131362173, 2);
        sViewsWithIds.put(2131362049, 3);
        sViewsWithIds.put(2131363370, 4);
        sViewsWithIds.put(2131363524, 5);
    }

    public TextPairItemBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TextPairItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 go in that order to the three text view parameters, and each cast
        // requires a USTextView in that slot.
        super(bindingComponent, root
            , (com.syrenor.upskill.view.custom.USTextView) bindings[3]
            , (com.syrenor.upskill.view.custom.USTextView) bindings[4]
            , (com.syrenor.upskill.view.custom.USTextView) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Raises the bit so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag ends the pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
