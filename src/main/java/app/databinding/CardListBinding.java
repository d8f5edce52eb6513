/*
 * Concrete view binding that hands the views it receives, two nested row bindings among them,
 * straight to its base class and binds no data of its own. Its only state is a dirty flag:
 * invalidateAll raises it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * lowers it without touching any view. The flag starts at 0, so nothing is pending until
 * invalidateAll is first called.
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

public final class CardListBinding extends ProfileCardBinding {
  /**
   * Static table of integer keys mapped to slot numbers 3 through 22, filled once in the static
   * block when the class loads.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Nonzero means a rebind is pending; every read and write of it in this class happens under the
   * lock on this binding.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362103, 3);
    sViewsWithIds.put(2131362120, 4);
    sViewsWithIds.put(2131362137, 5);
    sViewsWithIds.put(2131362689, 6);
    sViewsWithIds.put(2131362424, 7);
    sViewsWithIds.put(2131363382, 8);
    sViewsWithIds.put(2131363371, 9);
    sViewsWithIds.put(2131362645, 10);
    sViewsWithIds.put(2131363597, 11);
    sViewsWithIds.put(2131362115, 12);
    sViewsWithIds.put(2131363380, 13);
    sViewsWithIds.put(2131362682, 14);
    sViewsWithIds.put(2131362469, 15);
    sViewsWithIds.put(2131363493, 16);
    sViewsWithIds.put(2131362985, 17);
    sViewsWithIds.put(2131362944, 18);
    sViewsWithIds.put(2131362609, 19);
    sViewsWithIds.put(2131362425, 20);
    sViewsWithIds.put(2131363092, 21);
    sViewsWithIds.put(2131362460, 22);
  }

  public CardListBinding(Object bindingComponent, View root, IconRowBinding iconRow, ProfileRowBinding profileRow,
      FrameLayout frameLayout, CardView cardView, ShapeableImageView shapeableImageView, ImageView imageView,
      USTextView textView, USTextView textView2, LinearLayout linearLayout, USTextView textView3,
      USTextView textView4, USTextView textView5, USTextView textView6) {
    super(bindingComponent, root, iconRow, profileRow, frameLayout, cardView, shapeableImageView, imageView,
        textView, textView2, linearLayout, textView3, textView4, textView5, textView6);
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
    // Accepts any id and value and reports true without storing anything.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field, so no field notification leads to a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
