/*
 * Concrete binding that hands the views it receives, two nested row bindings among them, to its
 * base class and binds no data. Its one piece of state is a dirty flag starting at 0:
 * invalidateAll sets it to 1 and queues a rebind, and executeBindings resets it to 0 without
 * writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public final class ProfileCardBinding2 extends ProfileScreenLayoutBinding {
  /**
   * Twenty-one keys mapped to slots 3 to 23, filled when the class loads.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * hasPendingBindings treats any nonzero value as pending.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362103, 3);
    sViewsWithIds.put(2131362120, 4);
    sViewsWithIds.put(2131362689, 5);
    sViewsWithIds.put(2131362424, 6);
    sViewsWithIds.put(2131363382, 7);
    sViewsWithIds.put(2131363371, 8);
    sViewsWithIds.put(2131362645, 9);
    sViewsWithIds.put(2131363597, 10);
    sViewsWithIds.put(2131362115, 11);
    sViewsWithIds.put(2131363380, 12);
    sViewsWithIds.put(2131362682, 13);
    sViewsWithIds.put(2131362469, 14);
    sViewsWithIds.put(2131363493, 15);
    sViewsWithIds.put(2131362985, 16);
    sViewsWithIds.put(2131362944, 17);
    sViewsWithIds.put(2131362609, 18);
    sViewsWithIds.put(2131362425, 19);
    sViewsWithIds.put(2131363530, 20);
    sViewsWithIds.put(2131361971, 21);
    sViewsWithIds.put(2131363092, 22);
    sViewsWithIds.put(2131362460, 23);
  }

  public ProfileCardBinding2(Object bindingComponent, View root, IconRowBinding iconRow,
      ProfileRowBinding profileRow, FrameLayout frameLayout, ShapeableImageView shapeableImageView,
      ImageView imageView, USTextView textView, LinearLayout linearLayout, USTextView textView2,
      USTextView textView3, USTextView textView4, USTextView textView5) {
    super(bindingComponent, root, iconRow, profileRow, frameLayout, shapeableImageView, imageView, textView,
        linearLayout, textView2, textView3, textView4, textView5);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id and value without keeping the variable.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False for every field, so no field change requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings returns false until the next invalidateAll.
        mDirtyFlags = 0L;
    }
  }
}
