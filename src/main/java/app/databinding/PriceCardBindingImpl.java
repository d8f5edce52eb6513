/*
 * Concrete binding that forwards six views straight to ProfileHeaderBinding2 instead of mapping
 * them from a root view. Its dirty flag starts at 0 and the constructor does not call
 * invalidateAll, so hasPendingBindings reports false until invalidateAll is called.
 * executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.DisableFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

public final class PriceCardBindingImpl extends ProfileHeaderBinding2
        {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps seven view ids to slots 1 to 7; the constructor takes its views as arguments and
        // does not read this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362689, 1);
        sViewsWithIds.put(2131362424, 2);
        sViewsWithIds.put(2131363382, 3);
        sViewsWithIds.put(2131363371, 4);
        sViewsWithIds.put(2131362115, 5);
        sViewsWithIds.put(2131361808, 6);
        sViewsWithIds.put(2131362508, 7);
    }

    public PriceCardBindingImpl(Object bindingComponent, View root, USTextView labelText,
            DisableFrameLayout container, ShapeableImageView image, USTextView primaryText,
            USTextView secondaryText, USTextView detailText) {
        // Arguments go to the base in the order received.
        super(bindingComponent, root, labelText, container, image, primaryText, secondaryText, detailText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit; requestRebind then schedules executeBindings.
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
        // Reports any variable id as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
