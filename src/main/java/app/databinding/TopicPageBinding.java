/*
 * Completes ConstraintBinding for a topic page rooted at a ConstraintLayout. It has no variables
 * or expressions, so its whole lifecycle is a single dirty bit: invalidateAll sets it and requests
 * a rebind, hasPendingBindings checks it, and executeBindings clears it, each inside a block
 * synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TopicPageBinding extends ConstraintBinding {
  /**
   * Maps seven view resource ids to slots 1 to 7 of a bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363309, 1);
    sViewsWithIds.put(2131362458, 2);
    sViewsWithIds.put(2131362218, 3);
    sViewsWithIds.put(2131362219, 4);
    sViewsWithIds.put(2131362434, 5);
    sViewsWithIds.put(2131362112, 6);
    sViewsWithIds.put(2131361986, 7);
  }

  /**
   * Starts at zero, since the constructor never invalidates.
   */
  public long mDirtyFlags;

  public TopicPageBinding(Object _bindingComponent, View _root, ConstraintLayout topicRoot) {
    // The root ConstraintLayout is passed to ConstraintBinding, which holds it.
    super(_bindingComponent, _root, topicRoot);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Delegates the timing of executeBindings to the library instead of binding at once.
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
      // Returns true for every variable id and stores nothing.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change is reported as not handled.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole rebind, as no view is bound to data.
      mDirtyFlags = 0;
    }
  }
}
