/*
 * Concrete binding that wraps a tab layout and tracks only a pending-rebind flag. invalidateAll
 * sets dirtyFlags and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching the tab layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

public final class TabsBindingImpl2 extends BaseTabsBinding  {

  /**
   * Three ids map to slots 1 to 3, yet only the tab layout is passed in; this class does not read
   * the map.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131363249, 1);
    viewIdMap.put(2131361905, 2);
    viewIdMap.put(2131362931, 3);
  }

  // dirty flag
  public long dirtyFlags;

  /**
   * No invalidateAll runs here, so dirtyFlags starts at 0 and no rebind is pending.
   */
  public TabsBindingImpl2(Object _bindingComponent, View _root, TabLayout tabLayout) {
    super(_bindingComponent, _root, tabLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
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
    // Accepts any variable id and stores nothing.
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
