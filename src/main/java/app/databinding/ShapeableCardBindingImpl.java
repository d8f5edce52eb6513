/*
 * Concrete binding for the shapeable card that binds no variables. invalidateAll sets a dirty flag
 * and requests a rebind, and hasPendingBindings reads that flag. executeBindings resets the flag
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class ShapeableCardBindingImpl extends ShapeableCardBinding2 {

    /**
     * Maps twenty-one view ids to slots 2 through 22 of the mapped-view array.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * 0 means nothing is pending, and 1 means a rebind is owed.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362103, 2);
        viewIds.put(2131362689, 3);
        viewIds.put(2131362440, 4);
        viewIds.put(2131363316, 5);
        viewIds.put(2131363422, 6);
        viewIds.put(2131362787, 7);
        viewIds.put(2131363378, 8);
        viewIds.put(2131362645, 9);
        viewIds.put(2131363597, 10);
        viewIds.put(2131362115, 11);
        viewIds.put(2131362788, 12);
        viewIds.put(2131362682, 13);
        viewIds.put(2131362469, 14);
        viewIds.put(2131363493, 15);
        viewIds.put(2131362985, 16);
        viewIds.put(2131362945, 17);
        viewIds.put(2131362609, 18);
        viewIds.put(2131362425, 19);
        viewIds.put(2131361971, 20);
        viewIds.put(2131363092, 21);
        viewIds.put(2131362460, 22);
    }

    @Override
    public final void executeBindings() {
        // Locks with the same monitor as invalidateAll and hasPendingBindings, so a flag set on
        // another thread is seen here.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    public ShapeableCardBindingImpl(Object object, View view, IconRowBinding header, ShapeableImageView avatar, ImageView icon, USTextView title, USTextView subtitle, LinearLayout container, USTextView labelOne, USTextView labelTwo, USTextView labelThree) {
        super(object, view, header, avatar, icon, title, subtitle, container, labelOne, labelTwo, labelThree);
    }
}
