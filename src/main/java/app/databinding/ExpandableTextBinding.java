/*
 * A concrete binding for an expandable text layout that adds no expressions of its own. It
 * forwards its views to BottomBarBinding and only tracks whether a rebind has been requested.
 * invalidateAll sets the dirty flag and asks for a rebind, hasPendingBindings reports the flag,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public final class ExpandableTextBinding extends BottomBarBinding {

    // View ids of the layout mapped to their binding indexes
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot its view takes in the array that ViewDataBinding.mapBindings
        // fills. The slots here are 1 to 6.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtDataDescription, 2);
        sViewsWithIds.put(R.id.txtDescription, 3);
        sViewsWithIds.put(R.id.btnBottomLayout, 4);
        sViewsWithIds.put(R.id.txtApply, 5);
        sViewsWithIds.put(R.id.txtCancel, 6);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variable id and stores nothing, so setting a variable never marks
        // this binding dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings rather than
        // running it right away.
        requestRebind();
    }

    public ExpandableTextBinding(Object _bindingComponent, View _root, LinearLayout contentLayout,
        ConstraintLayout rootLayout, USTextView titleText, WebTextView descriptionText,
        USTextView applyText, USTextView cancelText) {
        super(_bindingComponent, _root, contentLayout, rootLayout, titleText, descriptionText, applyText,
            cancelText);
    }
}
