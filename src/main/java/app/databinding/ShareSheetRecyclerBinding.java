/*
 * Binds a layout whose root holds an included share_bottom_sheet plus two id-mapped views, and
 * keeps the included binding in step with this one. The public constructor resolves a four-slot
 * array from both static tables. The private constructor hands slot 1, the include, to
 * ShareSheetHolderBinding, registers it as contained and tags the root. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and on
 * shareSheet together, and a whole change of shareSheet sets bit 0x1.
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

public final class ShareSheetRecyclerBinding extends ShareSheetHolderBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: the root at 0, the include at 1, and the two id-mapped views at 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"share_bottom_sheet"},
            new int[] {1},
            new int[] {2131558834});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361851, 2);
    sViewsWithIds.put(2131362218, 3);
  }

  public long mDirtyFlags = -1L;

  public ShareSheetRecyclerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Both tables are passed, so the include is inflated as its own binding in slot 1 instead of
    // appearing as a plain view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ShareSheetRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (HeaderRowLayoutBinding) bindings[1]
        );
    RecyclerView recyclerView = (RecyclerView) bindings[2];
    LinearLayout linearLayout = (LinearLayout) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // setContainedBinding routes the included binding's rebind requests through this one, so both
    // refresh in the same pass.
    setContainedBinding(this.shareSheet);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // 0x2 is the full-rebind bit; bit 0x1 stays free for a change of shareSheet.
            mDirtyFlags = 0x2L;
    }
    shareSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the sheet counts as pending here, because this binding's pass runs it.
    if (shareSheet.hasPendingBindings()) {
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
    // The sheet gets the same owner, so whatever it observes follows the same lifecycle.
    shareSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeShareSheet((HeaderRowLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShareSheet(HeaderRowLayoutBinding ShareSheet, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == BR._all) {
      synchronized(this) {
              // The OR keeps a full-rebind bit that may already be set.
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
    // Runs shareSheet's pending bindings inside this pass, after this binding's own flags have
    // been cleared.
    executeBindingsOn(shareSheet);
  }
}
