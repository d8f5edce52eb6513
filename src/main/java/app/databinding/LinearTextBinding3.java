/*
 * Concrete TextLayoutBinding whose constructor takes views that were already found instead of
 * mapping the tree. mDirtyFlags starts at 0, and the constructor does not call invalidateAll, so
 * hasPendingBindings stays false until invalidateAll sets the flag to 1 and requests a rebind.
 * executeBindings then resets the flag to 0 and writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.syrenor.upskill.view.custom.USTextView;

public final class LinearTextBinding3 extends TextLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363532, 1);
  }

  public LinearTextBinding3(View root, LinearLayout linearContainer, USTextView titleText,
      Object bindingComponent) {
    super(root, linearContainer, titleText, bindingComponent);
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
