/*
 * Binds a nine-slot layout to a SummaryBinding base. Slot 2 is wrapped in an IconRowBinding
 * through IconRowBinding.bind, and two text views are passed along with it. No variables are
 * bound: invalidateAll flags a rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syrenor.upskill.view.custom.USTextView;

public final class ListItemBinding2 extends SummaryBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Keys map to slots 2..8. Slots 0 and 1 are the two ConstraintLayouts cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362103, 2);
    sViewsWithIds.put(2131362689, 3);
    sViewsWithIds.put(2131362632, 4);
    sViewsWithIds.put(2131363412, 5);
    sViewsWithIds.put(2131363494, 6);
    sViewsWithIds.put(2131363388, 7);
    sViewsWithIds.put(2131361973, 8);
  }

  public ListItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Nine slots cover indexes 0..8, and the null argument means the layout has no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindingComponentAndRoot) {
    // Slot 2 is wrapped by IconRowBinding.bind when present; if mapBindings left it null, null
    // goes to the superclass and bind is not called. Slots 7 and 5 are passed in that order, so
    // swapping them swaps the two superclass text fields.
    super(bindingComponent, root
        , bindingComponentAndRoot[2] != null ? IconRowBinding.bind((View) bindingComponentAndRoot[2]) : null
        , (USTextView) bindingComponentAndRoot[7]
        , (USTextView) bindingComponentAndRoot[5]
        );
    ((ConstraintLayout) bindingComponentAndRoot[0]).setTag(null);
    ((ConstraintLayout) bindingComponentAndRoot[1]).setTag(null);
    setRootTag(root);
    // Replaces the initial -1 in mDirtyFlags with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
