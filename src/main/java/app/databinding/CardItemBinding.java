/*
 * Concrete binding for a card item whose views all arrive through the constructor and are passed
 * up to its parent binding. It binds no variables or observed fields, so its whole state is one
 * dirty mask: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.DisableFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

public final class CardItemBinding extends ItemDetailBinding3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps eleven view resource IDs to binding slots 1 to 11; slot 0 is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362689, 1);
        sViewsWithIds.put(2131362424, 2);
        sViewsWithIds.put(2131363382, 3);
        sViewsWithIds.put(2131363371, 4);
        sViewsWithIds.put(2131362115, 5);
        sViewsWithIds.put(2131361808, 6);
        sViewsWithIds.put(2131362508, 7);
        sViewsWithIds.put(2131362985, 8);
        sViewsWithIds.put(2131362666, 9);
        sViewsWithIds.put(2131363460, 10);
        sViewsWithIds.put(2131362460, 11);
    }

    public CardItemBinding(Object bindingComponent, View root, USTextView titleText, DisableFrameLayout frame, ShapeableImageView image, USTextView subtitleText, RelativeLayout warnText, USTextView detailText, USTextView valueText, USTextView footerText, USTextView hintText) {
        super(bindingComponent, root, titleText, frame, image, subtitleText, warnText, detailText, valueText, footerText, hintText);
    }
    @Override
    public final void executeBindings() {
        // Executing only resets the mask, since no expression writes to a view; it takes the same
        // lock on this binding as the other methods that touch the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero mask counts as pending, so setting bit 0x1 makes hasPendingBindings
                // return true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable ID and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
