/*
 * Binding over ProfileCardBinding4 for views the caller hands in: three text views, a
 * ConstraintLayout, a LinearLayout, an avatar and an image. It binds no variables and observes
 * nothing, so its only state is dirtyFlags, which invalidateAll sets to 1 and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrenor.upskill.view.custom.USTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleProfileBinding extends ProfileCardBinding4 {

    /**
     * Pairs nine view ids with slots 1 through 9, and slot 0 is not listed.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(2131362218, 1);
        viewsWithIds.put(2131362219, 2);
        viewsWithIds.put(2131362570, 3);
        viewsWithIds.put(2131363342, 4);
        viewsWithIds.put(2131362434, 5);
        viewsWithIds.put(2131363341, 6);
        viewsWithIds.put(2131362249, 7);
        viewsWithIds.put(2131361986, 8);
        viewsWithIds.put(2131362458, 9);
    }
    /**
     * Zero means no bindings are pending, and any other value means a rebind is owed. Each method
     * here reads or writes it under this object's lock.
     */
    public long dirtyFlags;

    public CircleProfileBinding(Object object, View root, USTextView titleText, ConstraintLayout layout, LinearLayout container, CircleImageView avatar, ImageView image, USTextView subtitleText, USTextView detailText) {
        super(object, root, titleText, layout, container, avatar, image, subtitleText, detailText);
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
        // Asks the framework to schedule executeBindings, which sets the flag back to 0.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object viewModel) {
        // Reports any variable id as handled but stores nothing, so setting a variable never
        // changes what the views show.
        return true;
    }
}
