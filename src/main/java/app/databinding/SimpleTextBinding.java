/*
 * Creates a binding from an inflated root with a four-slot mapBindings array, passes the slot-2
 * text view to its base class, and only casts the other views. The constructor clears the slot-0
 * tag, tags the root and queues a rebind that does nothing but reset the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class SimpleTextBinding extends CheckBoxRowLayoutBinding {
  /**
   * Keys mapped to slots 1, 2 and 3; slot 0 is not in the table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362620, 1);
    sViewsWithIds.put(2131363564, 2);
    sViewsWithIds.put(2131362105, 3);
  }

  public SimpleTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 4 sizes the array to slots 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SimpleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (USTextView) bindings[2]);
    // Views that the base binding does not hold are only type-checked.
    View line = (View) bindings[3];
    LinearLayout linearLayout = (LinearLayout) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Turns the initial -1 into 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable without storing it.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
