/*
 * Concrete binding for the card layout with no bound variables, so its binding cycle only tracks a
 * dirty flag. invalidateAll marks it dirty and asks for a rebind, and hasPendingBindings reports
 * the flag. executeBindings clears the flag without writing to any view. A static table maps
 * layout view ids to slot indices for the base class's view mapping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class CardItemBindingImpl extends CardItemBinding2 {
    /**
     * Maps each view id to its slot in the mapped-view array, with entries covering indices 2 to
     * 22. SparseIntArray.put replaces the value for a repeated key, so a duplicate id would keep
     * only its last slot.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Holds 0 when nothing is pending and 1 after invalidateAll; it is read and written only under
     * this object's lock.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362103, 2);
        viewIds.put(2131362137, 3);
        viewIds.put(2131362689, 4);
        viewIds.put(2131362443, 5);
        viewIds.put(2131363316, 6);
        viewIds.put(2131363382, 7);
        viewIds.put(2131362787, 8);
        viewIds.put(2131363378, 9);
        viewIds.put(2131362645, 10);
        viewIds.put(2131363597, 11);
        viewIds.put(2131362115, 12);
        viewIds.put(2131363435, 13);
        viewIds.put(2131362682, 14);
        viewIds.put(2131362469, 15);
        viewIds.put(2131363493, 16);
        viewIds.put(2131362798, 17);
        viewIds.put(2131362454, 18);
        viewIds.put(2131363453, 19);
        viewIds.put(2131362945, 20);
        viewIds.put(2131362609, 21);
        viewIds.put(2131362425, 22);
    }

    /**
     * Clears the flag under the lock without binding anything. hasPendingBindings then returns
     * false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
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
        return false;
    }

    /**
     * Accepts any variable id and stores nothing, so callers see every set as handled.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    public CardItemBindingImpl(Object object, View view, IconRowBinding header, CardView card, ShapeableImageView avatar, ImageView icon, LinearLayout contentLayout, LinearLayout container, USTextView titleText, LinearLayout badgeLayout, USTextView labelOne, USTextView labelTwo, USTextView labelThree, USTextView labelFour) {
        super(object, view, header, card, avatar, icon, contentLayout, container, titleText, badgeLayout, labelOne, labelTwo, labelThree, labelFour);
    }
}
