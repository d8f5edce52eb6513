/*
 * Tracks pending rebinds for a LayoutBaseBinding layout that binds no values. invalidateAll sets a
 * dirty flag and requests a rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class HeaderItemBinding extends LayoutBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Has no initializer, so it starts at 0, and the constructor does not call invalidateAll.
   * hasPendingBindings therefore returns false until invalidateAll runs.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363309, 1);
    sViewsWithIds.put(2131362458, 2);
  }

  public HeaderItemBinding(Object bindingComponent, View root, int localFieldCount) {
    // localFieldCount goes straight to ViewDataBinding, which sizes its per-field observer storage
    // by it.
    super(bindingComponent, root, localFieldCount);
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
