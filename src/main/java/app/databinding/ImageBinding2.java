package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Concrete IconBinding over a single ImageView, with one dirty bit as its only state. The
 * constructor takes the view directly and does not call invalidateAll. So mDirtyFlags starts at 0,
 * and hasPendingBindings returns false until invalidateAll is called.
 */
public final class ImageBinding2 extends IconBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362441, 1);
  }

  /**
   * Starts at 0 because the constructor never sets it.
   */
  public long mDirtyFlags;

  public ImageBinding2(Object bindingComponent, View root, ImageView imageView) {
    super(bindingComponent, root, imageView);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets the single bit 0x1 and requests a rebind.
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
    // Accepts any id without storing it.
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
    // Every field change reports false.
    switch (localFieldId) {
      default:
          return false;
    }
  }
}
