/*
 * Concrete binding for a card layout. mapBindings sorts six views into an array; the two text
 * views in slots 4 and 5 go to TwoTextViewBinding, and the rest are only type-checked. It then
 * follows a single-dirty-bit cycle: the constructor sets the bit and requests a rebind, and
 * executeBindings clears it. hasPendingBindings reads the bit under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ItemCardBindingImpl extends TwoTextViewBinding
        {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five view ids map to slots 1 to 5; adding slot 0 for the FrameLayout root gives the 6
        // slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362594, 1);
        sViewsWithIds.put(2131362413, 2);
        sViewsWithIds.put(2131363443, 3);
        sViewsWithIds.put(2131361938, 4);
        sViewsWithIds.put(2131363384, 5);
    }

    public ItemCardBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, sViewsWithIds));
    }

    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: slot 4 is the first text view the base takes and slot 5 the second.
        super(bindingComponent, root, (com.syrenor.upskill.view.custom.USTextView) bindings[4],
                (com.syrenor.upskill.view.custom.USTextView) bindings[5]);

        // Views the base binding does not keep; the casts still check their types.
        android.widget.ImageView imageListItem = ((android.widget.ImageView) bindings[2]);
        androidx.cardview.widget.CardView containerEmpty = ((androidx.cardview.widget.CardView) bindings[1]);
        com.syrenor.upskill.view.custom.USTextView messageText = ((com.syrenor.upskill.view.custom.USTextView) bindings[3]);
        android.widget.FrameLayout rootContainer = ((android.widget.FrameLayout) bindings[0]);
        // Clears the mapping tag on the outer FrameLayout.
        rootContainer.setTag(null);

        this.setRootTag(root);
        // Invalidate all
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized with hasPendingBindings and executeBindings, so the flag reads
                // consistently across threads.
                mDirtyFlags = 1L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 ends the pending state started in the constructor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
