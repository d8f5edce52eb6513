/*
 * Binds a layout rooted in a FrameLayout. mapBindings fills eleven slots, and five of them go to
 * ShapeableTextBinding as an image and four text views. One dirty bit is kept. No variables or
 * observed fields exist, so executeBindings only clears the bit that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShapeableCardBinding extends ShapeableTextBinding  {

    /**
     * Null: no included layouts are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten entries cover slots 1 to 10; with slot 0 as the root, the array below has 11
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362587, 1);
        sViewsWithIds.put(2131362458, 2);
        sViewsWithIds.put(2131363443, 3);
        sViewsWithIds.put(2131363384, 4);
        sViewsWithIds.put(2131362656, 5);
        sViewsWithIds.put(2131362410, 6);
        sViewsWithIds.put(2131361912, 7);
        sViewsWithIds.put(2131362153, 8);
        sViewsWithIds.put(2131363634, 9);
        sViewsWithIds.put(2131363678, 10);
    }

    public ShapeableCardBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShapeableCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters are title, subtitle, image, duration, level. So slot 7 becomes
        // titleView, 8 becomes subtitleView, 2 becomes imgProfile, 4 becomes durationView and 3
        // becomes levelView. Reordering these arguments swaps which text each field shows without
        // any error.
        super(bindingComponent, root
            , (com.syrenor.upskill.view.custom.USTextView) bindings[7]
            , (com.syrenor.upskill.view.custom.USTextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.syrenor.upskill.view.custom.USTextView) bindings[4]
            , (com.syrenor.upskill.view.custom.USTextView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Raises the dirty bit once so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks everything stale.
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
        // Reports every id as set; no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
