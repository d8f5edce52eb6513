/*
 * Binds a search screen layout to RefreshListBinding3, including one child layout,
 * fragment_completed_todo, whose binding becomes emptyState. mapBindings fills a 22-slot array,
 * and the private constructor casts the slots into superclass fields. The dirty-flag methods
 * forward invalidation, the pending check, the lifecycle owner and execution to emptyState.
 * setVariable recognises only BR.vm.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.search.SearchVM;

/**
 * Binding whose slot 1 layout holds the fragment_completed_todo include, stored in slot 2 as
 * emptyState. It has 22 slots in all.
 */
public final class SearchFragmentBinding extends RefreshListBinding3 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 0x4.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // Places the include inside slot 1's layout and stores its binding in slot 2. The constructor
    // casts slot 2 to BaseSearchBinding, so these two numbers must change together.
    sIncludes.setIncludes(
        1,
        new String[] {"fragment_completed_todo"},
        new int[] {2},
        new int[] {com.syrenor.upskill.R.layout.fragment_completed_todo});
    // Keys map to slots 3..21, leaving 0, 1 and 2 for the root, the include's parent layout and
    // the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363235, 3);
    sViewsWithIds.put(2131362808, 4);
    sViewsWithIds.put(2131363451, 5);
    sViewsWithIds.put(2131363452, 6);
    sViewsWithIds.put(2131362987, 7);
    sViewsWithIds.put(2131363636, 8);
    sViewsWithIds.put(2131363644, 9);
    sViewsWithIds.put(2131363651, 10);
    sViewsWithIds.put(2131362544, 11);
    sViewsWithIds.put(2131363531, 12);
    sViewsWithIds.put(2131363523, 13);
    sViewsWithIds.put(2131363607, 14);
    sViewsWithIds.put(2131363645, 15);
    sViewsWithIds.put(2131362218, 16);
    sViewsWithIds.put(2131363398, 17);
    sViewsWithIds.put(2131362232, 18);
    sViewsWithIds.put(2131363599, 19);
    sViewsWithIds.put(2131363476, 20);
    sViewsWithIds.put(2131363469, 21);
  }

  public SearchFragmentBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // 22 must match the IncludedLayouts size above and be one more than the highest slot, 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private SearchFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindingComponentAndRoot) {
    // Casts follow the superclass parameter order, not slot order. Slot 16 comes first, slot 2
    // (the include) third, and the last three are plain Views from slots 8, 9 and 15. A slot
    // holding another type throws ClassCastException.
    super(bindingComponent, root
        , (LinearLayout) bindingComponentAndRoot[16]
        , (RelativeLayout) bindingComponentAndRoot[18]
        , (BaseSearchBinding) bindingComponentAndRoot[2]
        , (ImageView) bindingComponentAndRoot[11]
        , (NestedScrollView) bindingComponentAndRoot[4]
        , (RecyclerView) bindingComponentAndRoot[7]
        , (SwipeRefreshLayout) bindingComponentAndRoot[3]
        , (USTextView) bindingComponentAndRoot[17]
        , (USTextView) bindingComponentAndRoot[5]
        , (USTextView) bindingComponentAndRoot[6]
        , (RelativeLayout) bindingComponentAndRoot[20]
        , (USTextView) bindingComponentAndRoot[13]
        , (USTextView) bindingComponentAndRoot[12]
        , (RecyclerView) bindingComponentAndRoot[14]
        , (LinearLayout) bindingComponentAndRoot[10]
        , (View) bindingComponentAndRoot[8], (View) bindingComponentAndRoot[9], (View) bindingComponentAndRoot[15]
        );
    // emptyState is the include from slot 2. Registering it makes its changes reach this binding.
    setContainedBinding(this.emptyState);
    ((ConstraintLayout) bindingComponentAndRoot[0]).setTag(null);
    ((ConstraintLayout) bindingComponentAndRoot[1]).setTag(null);
    setRootTag(root);
    // Runs last because invalidateAll calls emptyState.invalidateAll, which needs the superclass
    // to have stored slot 2 already.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full rebind; 0x1 is set when emptyState changes.
        mDirtyFlags = 0x4L;
    }
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in emptyState makes this binding pending too.
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // For BR.vm, a value that is not a SearchVM throws ClassCastException, while null passes the
    // cast and still returns true.
    if (BR.vm == variableId) {
      // only the type is checked; the value is not kept
      SearchVM vm = (SearchVM) variable;
    }
    else {
      // Any id other than BR.vm returns false, telling the caller the variable was not handled.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // emptyState gets the same owner, so its observers follow the same lifecycle as this binding.
    emptyState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the emptyState include.
      case 0 :
        return onChangeState((BaseSearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeState(BaseSearchBinding State, int fieldId) {
    // Only BR._all sets bit 0x1; a single-property change returns false and leaves the flags
    // alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The child's pending bindings run after the flags are cleared, since this binding sets no
    // values of its own.
    executeBindingsOn(emptyState);
  }
}
