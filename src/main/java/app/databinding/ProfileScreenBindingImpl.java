/*
 * Concrete binding that passes a nested IconRowBinding and six views directly to
 * ShapeAvatarBinding instead of mapping them from a root. Its dirty flag starts at 0 and the
 * constructor does not request a rebind, so hasPendingBindings stays false until invalidateAll
 * sets bit 0. executeBindings only clears that bit. No variables or observable fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class ProfileScreenBindingImpl extends ShapeAvatarBinding
        {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twenty view ids map to slots 2 to 21, with none for slots 0 and 1; the constructor takes
        // its views as arguments and does not read this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362103, 2);
        sViewsWithIds.put(2131362689, 3);
        sViewsWithIds.put(2131362424, 4);
        sViewsWithIds.put(2131363382, 5);
        sViewsWithIds.put(2131363371, 6);
        sViewsWithIds.put(2131362645, 7);
        sViewsWithIds.put(2131363597, 8);
        sViewsWithIds.put(2131362115, 9);
        sViewsWithIds.put(2131363380, 10);
        sViewsWithIds.put(2131362682, 11);
        sViewsWithIds.put(2131362469, 12);
        sViewsWithIds.put(2131363493, 13);
        sViewsWithIds.put(2131362985, 14);
        sViewsWithIds.put(2131362944, 15);
        sViewsWithIds.put(2131362609, 16);
        sViewsWithIds.put(2131362425, 17);
        sViewsWithIds.put(2131363530, 18);
        sViewsWithIds.put(2131361971, 19);
        sViewsWithIds.put(2131363092, 20);
        sViewsWithIds.put(2131362460, 21);
    }

    public ProfileScreenBindingImpl(Object bindingComponent, View root, IconRowBinding toolbarBinding,
            ShapeableImageView image, LinearLayout buttonRow, USTextView titleText, USTextView subtitleText,
            USTextView labelText, USTextView valueText) {
        // Arguments pass to the base in the same order the constructor receives them.
        super(bindingComponent, root, toolbarBinding, image, buttonRow, titleText, subtitleText, labelText, valueText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized so a concurrent hasPendingBindings sees the new value.
                mDirtyFlags = 1L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set; nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag, which is the whole of the binding step here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
