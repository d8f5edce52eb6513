/*
 * A concrete binding for a panel of icon images and a time label that evaluates no expressions. It
 * hands its views to ItemIconsBinding and keeps only a pending-rebind flag. invalidateAll raises
 * the flag and requests a rebind, hasPendingBindings reads it under the same lock, and
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;

public final class ImagePanelBinding extends ItemIconsBinding {

    // View ids of the layout mapped to their binding indexes
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten ids map to slots 1 to 10 of the views array built by ViewDataBinding.mapBindings.
        // SparseIntArray.put replaces the earlier slot if an id is repeated.
        sViewsWithIds.put(R.id.imgChatsIcon, 1);
        sViewsWithIds.put(R.id.imgMailIcon, 2);
        sViewsWithIds.put(R.id.imgMessageIcon, 3);
        sViewsWithIds.put(R.id.imgCallIcon, 4);
        sViewsWithIds.put(R.id.imgOutlookIcons, 5);
        sViewsWithIds.put(R.id.imgBellIcons, 6);
        sViewsWithIds.put(R.id.imgCallSideIcon, 7);
        sViewsWithIds.put(R.id.imgPhoneIcon, 8);
        sViewsWithIds.put(R.id.orangeRoundImage, 9);
        sViewsWithIds.put(R.id.txtTimeCalls, 10);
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
        // The read is synchronized so that it sees a flag set by invalidateAll on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
        requestRebind();
    }

    /**
     * Passes seven views straight to ItemIconsBinding. This class adds no view fields of its own.
     */
    public ImagePanelBinding(Object _bindingComponent, View _root, ImageView chatsIcon, ImageView mailIcon,
        ImageView messageIcon, FrameLayout iconFrame, USTextView labelText, ImageView phoneIcon,
        USTextView timeText) {
        super(_bindingComponent, _root, chatsIcon, mailIcon, messageIcon, iconFrame, labelText, phoneIcon,
            timeText);
    }
}
