/*
 * Concrete binding that forwards text views, a DisableFrameLayout and a ShapeableImageView to its
 * base class and binds no data. A single dirty flag, 0 at construction, is raised by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, each under the
 * lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.DisableFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

public final class ShapeImageDisableBinding extends PriceCardLayoutBinding {
  /**
   * Twelve keys mapped to slots 1 to 12, filled when the class loads.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362689, 1);
    sViewsWithIds.put(2131362424, 2);
    sViewsWithIds.put(2131363382, 3);
    sViewsWithIds.put(2131363371, 4);
    sViewsWithIds.put(2131362115, 5);
    sViewsWithIds.put(2131361808, 6);
    sViewsWithIds.put(2131362508, 7);
    sViewsWithIds.put(2131362985, 8);
    sViewsWithIds.put(2131362666, 9);
    sViewsWithIds.put(2131363460, 10);
    sViewsWithIds.put(2131362460, 11);
    sViewsWithIds.put(2131361939, 12);
  }

  public ShapeImageDisableBinding(Object bindingComponent, View root, USTextView textView,
      DisableFrameLayout disableFrameLayout, ShapeableImageView shapeableImageView, USTextView textView2,
      USTextView textView3, USTextView textView4, USTextView textView5) {
    super(bindingComponent, root, textView, disableFrameLayout, shapeableImageView, textView2, textView3,
        textView4, textView5);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // Queues a rebind whose only effect here is executeBindings resetting the flag.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending.
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and value; nothing is kept.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
