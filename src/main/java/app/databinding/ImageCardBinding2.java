/*
 * Binding for an image card that receives its ten views ready-made and passes them unchanged to
 * ProfileHeaderBinding5. Its constructor neither maps views nor calls invalidateAll, and its dirty
 * flag starts at zero, so hasPendingBindings is false until invalidateAll runs. executeBindings
 * clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.syrenor.upskill.view.custom.USTextView;

public final class ImageCardBinding2 extends ProfileHeaderBinding5 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362521, 1);
        sViewsWithIds.put(2131362517, 2);
        sViewsWithIds.put(2131362534, 3);
        sViewsWithIds.put(2131362417, 4);
        sViewsWithIds.put(2131362532, 5);
        sViewsWithIds.put(2131362526, 6);
        sViewsWithIds.put(2131362633, 7);
        sViewsWithIds.put(2131363493, 8);
        sViewsWithIds.put(2131362720, 9);
        sViewsWithIds.put(2131363384, 10);
        sViewsWithIds.put(2131363436, 11);
        sViewsWithIds.put(2131362453, 12);
        sViewsWithIds.put(2131363092, 13);
        sViewsWithIds.put(2131362447, 14);
    }

    /**
     * The ten views are forwarded in the order ProfileHeaderBinding5 expects; none of them is
     * checked for null here.
     */
    public ImageCardBinding2(Object bindingComponent, View root, AppCompatImageView backImage, ImageView bannerImage,
            LinearLayout badgeLayout, USTextView nameText, ImageView iconImage, View cardView, FrameLayout frameLayout,
            USTextView initialText, USTextView lessonText, USTextView progressText) {
        super(bindingComponent, root, backImage, bannerImage, badgeLayout, nameText, iconImage, cardView, frameLayout,
                initialText, lessonText, progressText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The only values this class writes to the flag are 1 here and 0 in executeBindings,
            // so any nonzero value means a bind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it, so a caller on another thread sees the latest value.
            return mDirtyFlags != 0;
        }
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
