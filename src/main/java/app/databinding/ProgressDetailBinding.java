/*
 * Completes ProgressCardBinding with the minimal binding lifecycle: invalidateAll sets bit 0x1 and
 * requests a rebind, hasPendingBindings reports whether the flag is non-zero, and executeBindings
 * clears it. mDirtyFlags is read and written only inside synchronized blocks on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.syrenor.upskill.view.custom.USTextView;

public final class ProgressDetailBinding extends ProgressCardBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362594, 1);
    sViewsWithIds.put(2131362413, 2);
    sViewsWithIds.put(2131363364, 3);
    sViewsWithIds.put(2131361938, 4);
    sViewsWithIds.put(2131363482, 5);
    sViewsWithIds.put(2131363483, 6);
    sViewsWithIds.put(2131363441, 7);
    sViewsWithIds.put(2131363384, 8);
  }

  /**
   * Left at zero by the constructor, so nothing counts as pending until the first invalidateAll.
   */
  public long mDirtyFlags;

  public ProgressDetailBinding(Object _bindingComponent, View _root,
      USTextView titleText, ImageView imgBadge, USTextView valueText,
      USTextView labelText, USTextView footerText, USTextView statusText,
      USTextView detailText) {
    // The seven views pass unchanged to ProgressCardBinding, in the same order as its constructor.
    super(_bindingComponent, _root, titleText, imgBadge, valueText, labelText, footerText, statusText, detailText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs outside the lock, so the rebind request does not hold the monitor.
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Returns true whatever the variableId, and the value is discarded.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so false is returned for any change.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing else happens, because no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
