/*
 * Binds a relative layout by mapping the tree into a 5-slot array. It hands the image at slot 2
 * and the text views at slots 4 and 3 to HeaderTextBinding, with the root view first and the
 * component last. Slot 0, the root RelativeLayout, has its tag cleared, and the root is tagged
 * with this binding. The constructor sets the dirty flag to 1 and requests a rebind;
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class RelativeTextBinding extends HeaderTextBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362175, 1);
    sViewsWithIds.put(2131363629, 2);
    sViewsWithIds.put(2131363392, 3);
    sViewsWithIds.put(2131363358, 4);
  }

  public RelativeTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RelativeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // HeaderTextBinding takes the root before the views and the component last. Text slots 4 and 3
    // are passed in that order, so swapping them would swap the two text fields.
    super(root,
        (ImageView) bindings[2],
        (USTextView) bindings[4],
        (USTextView) bindings[3],
        bindingComponent);
    RelativeLayout buttonLayout = (RelativeLayout) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
