/*
 * Concrete ThreeTextBinding3 that gets its three text views straight from the caller instead of
 * mapping a view tree, and tracks one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.syrenor.upskill.view.custom.USTextView;

public final class TripleTextBinding extends ThreeTextBinding3  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362649, 1);
        sViewsWithIds.put(2131363131, 2);
        sViewsWithIds.put(2131363010, 3);
        sViewsWithIds.put(2131363209, 4);
        sViewsWithIds.put(2131363443, 5);
        sViewsWithIds.put(2131363388, 6);
    }
    /**
     * Defaults to zero, and the constructor does not call invalidateAll, so hasPendingBindings
     * stays false until invalidateAll sets 0x1; executeBindings clears it again.
     */
    public long mDirtyFlags;

    public TripleTextBinding(Object bindingComponent, View root, USTextView firstText, USTextView secondText,
            USTextView thirdText) {
        // The caller looks up the views; no mapBindings call or root tagging happens here.
        super(bindingComponent, root, firstText, secondText, thirdText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned under the instance lock that hasPendingBindings and executeBindings
                // also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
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
}
