/*
 * Concrete binding that forwards two LinearLayouts, an ImageView and a ConstraintLayout to its
 * base class and binds no data. The dirty flag starts at 0; invalidateAll sets it to 1 and queues
 * a rebind, and executeBindings, the only work that rebind does here, sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LinearImageBinding extends HeaderRowLayoutBinding {
  /**
   * Three keys mapped to slots 1, 2 and 3, filled when the class loads.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362068, 1);
    sViewsWithIds.put(2131361988, 2);
    sViewsWithIds.put(2131361989, 3);
  }

  public LinearImageBinding(Object bindingComponent, View root, LinearLayout linearLayout,
      LinearLayout linearLayout2, ImageView imageView, ConstraintLayout constraintLayout) {
    super(bindingComponent, root, linearLayout, linearLayout2, imageView, constraintLayout);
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so field notifications do not cause a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
