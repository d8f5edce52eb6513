/*
 * Keeps dirty-flag state for a ProgressBinding2 layout that binds no values. The five views arrive
 * as constructor arguments and are passed to the superclass unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syrenor.upskill.view.custom.USTextView;

public final class ProgressItemBinding extends ProgressBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0, and the constructor does not invalidate, so no rebind is pending until
   * invalidateAll is called.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363309, 1);
    sViewsWithIds.put(2131362412, 2);
    sViewsWithIds.put(2131363513, 3);
    sViewsWithIds.put(2131363029, 4);
    sViewsWithIds.put(2131363460, 5);
    sViewsWithIds.put(2131363417, 6);
  }

  public ProgressItemBinding(Object bindingComponent, View root, ImageView action,
      ConstraintLayout details, LinearProgressIndicator note, USTextView subtitle,
      USTextView shapeableImageView) {
    // Arguments go to ProgressBinding2 in the order received, so callers must use that same order.
    super(bindingComponent, root, action, details, note, subtitle, shapeableImageView);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
