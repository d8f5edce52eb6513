/*
 * Concrete binding for the card layout, which has no variables, so a dirty flag is its only state.
 * invalidateAll sets the flag and asks for a rebind, and executeBindings clears it without
 * touching any view. hasPendingBindings reports true from an invalidateAll until the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public final class CardTextBindingImpl extends CardTextBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout view ids and their binding indexes
        sViewsWithIds.put(2131362802, 1);
        // Each id key appears once, and SparseIntArray.put would replace the earlier index if a
        // key repeated.
        sViewsWithIds.put(2131363294, 2);
    }

    public CardTextBindingImpl(final Object bindingComponent, final View root, final CardView summaryCard,
            final LinearLayout summaryLayout, final TextView summaryText) {
        super(bindingComponent, root, summaryCard, summaryLayout, summaryText);
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write with the reads and resets of mDirtyFlags in the other
        // methods; requestRebind runs only after the lock is released.
        synchronized(this) {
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Returns true for any id without storing the value or marking the binding dirty.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
