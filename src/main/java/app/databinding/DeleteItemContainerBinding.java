/*
 * Wraps an included inner layout inside a constraint layout and keeps this outer binding in step
 * with the inner one. invalidateAll resets both bindings, and hasPendingBindings reports pending
 * work in either. executeBindings clears its own flags and then runs the inner binding's pass. The
 * lifecycle owner is handed down to the inner binding in the same way.
 */
package app.databinding;

import app.BR;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class DeleteItemContainerBinding extends RootBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Two slots: the root at index 0 holds the delete_item include, which is bound at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"delete_item"},
            new int[] {1},
            new int[] {2131558536});
  }

  public long mDirtyFlags;

  public DeleteItemContainerBinding(Object bindingComponent, View root, ProfileCardBinding4 innerBinding,
      ConstraintLayout containerLayout) {
    super(bindingComponent, root, innerBinding, containerLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // 0x2 is the full-rebind bit. Bit 0x1 is kept for a change of the inner binding, so
            // the two cases stay apart in the flag word.
            mDirtyFlags = 0x2L;
    }
    innerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the inner binding counts as pending here, because this binding's
    // executeBindings runs it.
    if (innerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    innerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDeleteLayout((ProfileCardBinding4) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDeleteLayout(ProfileCardBinding4 DeleteLayout, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs the inner binding's pending bindings as part of this pass, after this
    // binding's own flags are cleared, so both refresh together.
    executeBindingsOn(innerBinding);
  }
}
