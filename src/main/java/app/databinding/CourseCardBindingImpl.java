/*
 * Concrete course card binding. A static table pairs layout view ids with binding slot indexes,
 * the constructor forwards the supplied views unchanged, and one dirty flag drives the rebind
 * cycle. invalidateAll marks the binding dirty and requests a rebind, executeBindings only clears
 * the flag, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class CourseCardBindingImpl extends CourseCardBinding3 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout view ids and their binding indexes
        sViewsWithIds.put(2131362103, 3);
        // Indexes run from 3 to 22 with no entry for slots 1 and 2, and each key is used once. A
        // repeated key would overwrite its earlier index.
        sViewsWithIds.put(2131362120, 4);
        // Slot numbers belong to one layout: key 2131362103 is 3 here but 4 in
        // LoadingCourseBindingImpl and 2 in ProfileCardBindingImpl.
        sViewsWithIds.put(2131362137, 5);
        sViewsWithIds.put(2131362689, 6);
        sViewsWithIds.put(2131362424, 7);
        sViewsWithIds.put(2131362380, 8);
        sViewsWithIds.put(2131363382, 9);
        sViewsWithIds.put(2131362449, 10);
        sViewsWithIds.put(2131363418, 11);
        sViewsWithIds.put(2131362645, 12);
        sViewsWithIds.put(2131363597, 13);
        sViewsWithIds.put(2131362115, 14);
        sViewsWithIds.put(2131362415, 15);
        sViewsWithIds.put(2131363369, 16);
        sViewsWithIds.put(2131362446, 17);
        sViewsWithIds.put(2131363008, 18);
        sViewsWithIds.put(2131363429, 19);
        sViewsWithIds.put(2131362425, 20);
        sViewsWithIds.put(2131363092, 21);
        sViewsWithIds.put(2131362460, 22);
    }

    public CourseCardBindingImpl(final Object bindingComponent, final View root, final IconRowBinding includeHeader,
            final ProfileRowBinding includeStatus, final FrameLayout badgeContainer, final CardView courseCard,
            final ShapeableImageView coverImage, final ImageView iconImage, final ImageView arrowImage,
            final LinearLayout detailsLayout, final USTextView titleText, final USTextView subtitleText,
            final USTextView dateText, final USTextView priceText) {
        // Arguments pass straight through in the base constructor's order; sViewsWithIds is not
        // consulted here.
        super(bindingComponent, root, includeHeader, includeStatus, badgeContainer, courseCard, coverImage, iconImage,
                arrowImage, detailsLayout, titleText, subtitleText, dateText, priceText);
    }

    @Override
    public void invalidateAll() {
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
        // Accepts any variable id and returns true without keeping the value or changing
        // mDirtyFlags.
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Always false, because the base constructor registered 0 observable fields.
     */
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
