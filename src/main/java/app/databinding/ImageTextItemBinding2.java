/*
 * Binds an image-and-text list item that declares no data variables, so its only state is
 * mDirtyFlags. The constructor just hands the views it is given to ShapeImageBinding.
 * invalidateAll sets the flag and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class ImageTextItemBinding2 extends ShapeImageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to binding slots 1 to 12; no id maps to slot 0.
        sViewsWithIds.put(2131361797, 1);
        sViewsWithIds.put(2131363314, 2);
        sViewsWithIds.put(2131362649, 3);
        sViewsWithIds.put(2131363615, 4);
        sViewsWithIds.put(2131362815, 5);
        sViewsWithIds.put(2131363015, 6);
        sViewsWithIds.put(2131363396, 7);
        sViewsWithIds.put(2131363443, 8);
        sViewsWithIds.put(2131363138, 9);
        sViewsWithIds.put(2131363004, 10);
        sViewsWithIds.put(2131363481, 11);
        sViewsWithIds.put(2131363388, 12);
    }
    /**
     * This constructor neither calls invalidateAll nor sets the flags, and the field starts at 0,
     * so hasPendingBindings returns false until invalidateAll is called.
     */
    public ImageTextItemBinding2(Object bindingComponent, View root, ConstraintLayout container,
            ShapeableImageView image, ImageView icon, RelativeLayout iconContainer, USTextView firstText,
            USTextView secondText, USTextView thirdText, ShapeableImageView secondImage) {
        super(bindingComponent, root, container, image, icon, iconContainer, firstText, secondText, thirdText,
                secondImage);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
