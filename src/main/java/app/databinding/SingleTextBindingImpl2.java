/*
 * Binds a layout whose only mapped view is one text in slot 1, under a ConstraintLayout root in
 * slot 0. It has no variables, observed fields or included layouts. The public constructor maps
 * the tree and the private one tags the root and invalidates. After that, one flag bit marks a
 * pending rebind until executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SingleTextBindingImpl2 extends TextBaseBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  /**
   * Initialised to -1, then set to 0x1 by invalidateAll during construction.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131363443, 1);
  }

  public SingleTextBindingImpl2(@NonNull View root,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Two slots, the root and the text. null means there are no included layouts.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, (androidx.databinding.ViewDataBinding.IncludedLayouts) null,
            sViewsWithIds));
  }

  private SingleTextBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, (com.syrenor.upskill.view.custom.USTextView) bindings[1]);

    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Marks the root with this binding, after the root layout's own tag is cleared above.
    setRootTag(root);
    invalidateAll();
  }

  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as accepted, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Resets pending state only. No view is written.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
