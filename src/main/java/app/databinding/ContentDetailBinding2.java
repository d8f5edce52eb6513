/*
 * Concrete card binding that passes eleven views unchanged to BaseCardBinding and keeps only a
 * dirty flag of its own. No variables or observable fields are bound, so invalidateAll schedules a
 * rebind whose executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.MaxHeightLayout;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public final class ContentDetailBinding2 extends BaseCardBinding {

    /**
     * Assigns view IDs to slots 1 to 14; slot 0 has no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362689, 1);
        sViewsWithIds.put(2131362458, 2);
        sViewsWithIds.put(2131363443, 3);
        sViewsWithIds.put(2131362604, 4);
        sViewsWithIds.put(2131361920, 5);
        sViewsWithIds.put(2131362641, 6);
        sViewsWithIds.put(2131362153, 7);
        sViewsWithIds.put(2131363678, 8);
        sViewsWithIds.put(2131363251, 9);
        sViewsWithIds.put(2131363250, 10);
        sViewsWithIds.put(2131363634, 11);
        sViewsWithIds.put(2131362585, 12);
        sViewsWithIds.put(2131363642, 13);
        sViewsWithIds.put(2131363515, 14);
    }

    /**
     * The views arrive already found, and this constructor does not call invalidateAll. The dirty
     * flag has no initializer, so it stays 0 and hasPendingBindings reports false until a caller
     * invalidates.
     */
    public ContentDetailBinding2(Object bindingComponent, View root, WebTextView descriptionText, ShapeableImageView coverImage, LinearLayout dateLayout, RelativeLayout detailLayout, MaxHeightLayout footerLayout, CardView frameLayout, ChipGroup skillsChips, LinearLayout submitProgress, USTextView titleText, USTextView typeText, USTextView usernameText) {
        super(bindingComponent, root, descriptionText, coverImage, dateLayout, detailLayout, footerLayout, frameLayout, skillsChips, submitProgress, titleText, typeText, usernameText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 is what makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Reports every variable as accepted without storing it.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the same lock that invalidateAll uses; there is no view work to do.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
