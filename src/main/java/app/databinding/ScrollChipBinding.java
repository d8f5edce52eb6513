/*
 * Concrete ScrollLayoutBinding built from views passed in directly, with no tree mapping in its
 * constructor; sViewsWithIds lists eight ids for slots 1 to 8. mDirtyFlags defaults to 0, and
 * construction does not call invalidateAll, so no bind is pending at first. invalidateAll sets the
 * flag to 1 and requests a rebind, and executeBindings clears it under the same lock without
 * writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USTextView;

public final class ScrollChipBinding extends ScrollLayoutBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362062, 1);
        sViewsWithIds.put(2131363321, 2);
        sViewsWithIds.put(2131362230, 3);
        sViewsWithIds.put(2131362233, 4);
        sViewsWithIds.put(2131363475, 5);
        sViewsWithIds.put(2131363469, 6);
        sViewsWithIds.put(2131362737, 7);
        sViewsWithIds.put(2131363398, 8);
    }

    public ScrollChipBinding(Object bindingComponent, View root, NestedScrollView scrollView,
            RelativeLayout rootLayout, ConstraintLayout constraintRoot, LinearLayout linearContainer,
            ChipGroup chipGroup, USTextView titleText) {
        super(bindingComponent, root, scrollView, rootLayout, constraintRoot, linearContainer, chipGroup, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
