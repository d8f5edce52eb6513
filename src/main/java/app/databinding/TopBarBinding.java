package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Concrete ShellBinding with no views, no variables and a local field count chosen by the caller.
 * Its only state is one dirty bit, which invalidateAll sets and executeBindings clears.
 */
public final class TopBarBinding extends ShellBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363665, 1);
    sViewsWithIds.put(2131362412, 2);
    sViewsWithIds.put(2131362463, 3);
  }

  /**
   * Starts at 0. The constructor does not call invalidateAll.
   */
  public long mDirtyFlags;

  public TopBarBinding(Object bindingComponent, View root, int localFieldCount
) {
    // localFieldCount goes to ViewDataBinding unchanged.
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets 0x1 and asks for a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, storing nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every change returns false, whatever the field count.
    switch (localFieldId) {
      default:
          return false;
    }
  }
}
