/*
 * Binds a layout with one included layout, a RecyclerView and a LinearLayout, and passes all three
 * to RecyclerBinding4. The included binding, reached as toolbarInclude, follows this binding
 * through each step: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to it. mDirtyFlags is shared by these methods. Bit 0x2 marks a full invalidation, and
 * bit 0x1 marks a whole-binding change reported by the included layout.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class BottomSheetBinding2 extends RecyclerBinding4 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots. The include sits under view 0, and its binding is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"share_bottom_sheet"},
      new int[] {1},
      new int[] {2131558834});
    // Maps view ids to slots 2 and 3, so mapBindings can find the RecyclerView and LinearLayout
    // that the constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363045, 2);
    sViewsWithIds.put(2131362218, 3);
  }

  /**
   * The constructor's call to invalidateAll replaces this with 0x2.
   */
  public long mDirtyFlags = -1;

  public BottomSheetBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills a four-entry array. Each cast in the private constructor must match its
    // slot, or a ClassCastException is thrown.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BottomSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (LinearLayout) bindings[3]
      , (RecyclerView) bindings[2]
      , (HeaderRowLayoutBinding) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(toolbarInclude);
    setRootTag(root);
    // Has to run after super has stored toolbarInclude, because invalidateAll dereferences it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Plain assignment, so any 0x1 bit is cleared. The value stays non-zero until
        // executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    // The included layout is invalidated as well, so its views are rebound on the next pass.
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work is reported if either this binding or the included one has any.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the same owner on, so views in the included layout observe the same lifecycle.
      toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // After this binding's flags are cleared, only the included binding's pending bindings are
    // executed. No view of this layout is set here.
    executeBindingsOn(toolbarInclude);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is handled. Every other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarInclude((HeaderRowLayoutBinding) object, fieldId);
      default:
          return false;
    }
  }
  private boolean onChangeToolbarInclude(HeaderRowLayoutBinding ToolbarInclude, int fieldId) {
    // field id 0 marks a change of the whole included binding
    if (fieldId == BR._all) {
      synchronized(this) {
              // OR keeps a pending 0x2 from invalidateAll.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
