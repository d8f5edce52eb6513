/*
 * Concrete binding for the coordinator layout that tracks only whether a rebind is pending.
 * invalidateAll sets dirtyFlags and asks for a rebind, and hasPendingBindings reports whether the
 * flag is set. executeBindings clears the flag without touching any view, and each of these steps
 * runs under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorBindingImpl3 extends BaseCoordinatorBinding2  {

  /**
   * Maps one view id to slot 1; this class's constructor does not read it, since it receives the
   * coordinator layout ready-made.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131363570, 1);
  }

  // dirty flag
  public long dirtyFlags;

  /**
   * Unlike invalidateAll, the constructor leaves dirtyFlags at 0, so hasPendingBindings returns
   * false until invalidateAll runs.
   */
  public CoordinatorBindingImpl3(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, coordinatorLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // requestRebind is a ViewDataBinding method that schedules executeBindings to run later rather
    // than running it at once.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  // nothing is bound here; only the dirty flag is cleared
  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
