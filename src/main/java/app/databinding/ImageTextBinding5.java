/*
 * Concrete binding for an icon-and-title layout that holds no variables, so its refresh cycle only
 * tracks whether a rebind was requested. The constructor takes ready views from the caller rather
 * than mapping them itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.syrenor.upskill.view.custom.USTextView;

public final class ImageTextBinding5 extends ImageTextBinding4 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0, so nothing is pending until invalidateAll sets it to 1; executeBindings sets
     * it back to 0.
     */
    public long mDirtyFlags;

    static {
        // Maps two view ids to slots 1 and 2 of a mapped binding array; slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363011, 1);
        sViewsWithIds.put(2131363392, 2);
    }

    public ImageTextBinding5(Object bindingComponent, View root, ImageView iconImage, USTextView titleText) {
        super(bindingComponent, root, iconImage, titleText);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
