/*
 * Turns CoordinatorBinding5 into a concrete binding that has no variables and no expressions.
 * invalidateAll sets a dirty bit and requests a rebind, hasPendingBindings reads that bit, and
 * executeBindings clears it. Every read and write of mDirtyFlags happens while synchronized on the
 * binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPageBinding extends CoordinatorBinding5 {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362348, 1);
    sViewsWithIds.put(2131362088, 2);
    sViewsWithIds.put(2131362057, 3);
    sViewsWithIds.put(2131363588, 4);
    sViewsWithIds.put(2131362768, 5);
    sViewsWithIds.put(2131363585, 6);
    sViewsWithIds.put(2131363584, 7);
    sViewsWithIds.put(2131363647, 8);
    sViewsWithIds.put(2131363543, 9);
    sViewsWithIds.put(2131362549, 10);
    sViewsWithIds.put(2131362548, 11);
    sViewsWithIds.put(2131362024, 12);
    sViewsWithIds.put(2131363649, 13);
    sViewsWithIds.put(2131363567, 14);
    sViewsWithIds.put(2131362554, 15);
    sViewsWithIds.put(2131362555, 16);
    sViewsWithIds.put(2131362116, 17);
    sViewsWithIds.put(2131361967, 18);
    sViewsWithIds.put(2131361991, 19);
    sViewsWithIds.put(2131361990, 20);
  }

  /**
   * Zero means nothing is pending; bit 0x1 means a full rebind is due.
   */
  public long mDirtyFlags;

  public CoordinatorPageBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorRoot) {
    super(_bindingComponent, _root, coordinatorRoot);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs after the lock is released; requestRebind schedules executeBindings for later instead
    // of running it at once.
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
    // Accepts any variableId and keeps no value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered for observation, so there is nothing to react to.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, because no view depends on a bound value.
      mDirtyFlags = 0;
    }
  }
}
