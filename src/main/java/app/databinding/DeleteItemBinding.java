/*
 * Binds a header layout that includes a nested layout, held in the inherited toolbar field, and
 * keeps the two in step. The dirty state combines this binding's own flag with a flag that is
 * raised when the nested binding reports a whole-object change. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each forward to the nested binding, so both refresh and
 * report together.
 */
package app.databinding;

import app.BR;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrenor.upskill.R;

public final class DeleteItemBinding extends AbstractHeaderBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  static {
    // The 2 slots are the root plus the one included layout. Include index 0 is tagged
    // delete_item, fills binding slot 1 and inflates R.layout.delete_item.
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"delete_item"},
            new int[] {1},
            new int[] {R.layout.delete_item});
  }

  public long mDirtyFlags;

  public DeleteItemBinding(Object _bindingComponent, View _root, ProfileCardBinding4 profileImage,
      ConstraintLayout root) {
    super( _bindingComponent, _root,  profileImage,  root);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    };
    // The nested binding is flushed after this binding's own flags are cleared, so its pending
    // work runs in the same pass.
    ViewDataBinding.executeBindingsOn(toolbar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    };
    // Pending work in the nested binding counts as pending here, even when this binding's own
    // flags are 0.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Value 2 is this binding's own flag. Value 1 is set only by toolbar when the included
      // layout reports a change.
      mDirtyFlags = 2;
    };
    // The nested binding is invalidated first, so the single requestRebind below refreshes both
    // bindings in one executeBindings pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      // Local field 0 is the nested binding. Any other id reports no change.
      case 0 :
        return onChangeToolbar((ProfileCardBinding4) object, fieldId);
    }
    return false;
  }

  // Marks the included layout dirty when any of its fields changes.
  private boolean onChangeToolbar(ProfileCardBinding4 Toolbar, int fieldId) {
    switch (fieldId) {
      // Only BR._all, the id for a whole-object change, sets flag 1. A change to a single property
      // id returns false and leaves the flags alone.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 1;
        }
        return true;
      }
      default: return false;
    }
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same owner, so both are tied to one lifecycle.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
