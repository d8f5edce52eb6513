/*
 * Concrete binding over ImageTextBindingBase whose seven views come from the caller. It binds no
 * variables and observes no fields, so its only state is dirtyFlags, which invalidateAll sets to 1
 * and executeBindings resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class ImageTextCardBinding extends ImageTextBindingBase {

    /**
     * Pairs twelve view ids with slots 1 through 12. Slot 0 is not listed, and the constructor
     * does not read this table.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(2131362521, 1);
        viewsWithIds.put(2131362517, 2);
        viewsWithIds.put(2131362534, 3);
        viewsWithIds.put(2131362417, 4);
        viewsWithIds.put(2131362472, 5);
        viewsWithIds.put(2131362518, 6);
        viewsWithIds.put(2131362633, 7);
        viewsWithIds.put(2131363390, 8);
        viewsWithIds.put(2131363384, 9);
        viewsWithIds.put(2131363643, 10);
        viewsWithIds.put(2131362453, 11);
        viewsWithIds.put(2131362399, 12);
    }
    /**
     * Zero means nothing is pending. Every method here reads or writes it under this object's
     * lock.
     */
    public long dirtyFlags;

    public ImageTextCardBinding(Object object, View root, ImageView image, ShapeableImageView avatar, USTextView titleText, FrameLayout container, USTextView subtitleText, USTextView detailText, USTextView footerText) {
        super(object, root, image, avatar, titleText, container, subtitleText, detailText, footerText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Asks the framework to schedule executeBindings, which brings the flag back to 0.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object viewModel) {
        // Returns true for any id without keeping the value, so no variable affects the views.
        return true;
    }
}
