/*
 * Gives a concrete BaseBinding for a layout whose only bound view is its ConstraintLayout root.
 * The constructor maps that one view, clears its tag, attaches itself to the root and then
 * invalidates. Its remaining methods track one dirty flag under the binding's own lock and write
 * no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProfileHeaderBinding3 extends BaseBinding {
  public ProfileHeaderBinding3(@NonNull View _root, @Nullable DataBindingComponent _bindingComponent) {
    // Zero observed local fields, so onFieldChange has nothing to handle.
    super(_bindingComponent, _root, 0);
    // Requests one slot with no include or id table, so only the root lands in the array, at index
    // 0.
    final Object[] _bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null);
    ((ConstraintLayout) _bindings[0]).setTag(null);
    // Puts this binding on the root view so a later lookup from that view returns it.
    setRootTag(_root);
    // At this point mDirtyFlags already holds its all-ones initial value, and invalidateAll
    // replaces it with 0x1.
    invalidateAll();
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Every id is reported as set, but nothing is stored.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting to zero is all a rebind does, since no bound expression exists.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
