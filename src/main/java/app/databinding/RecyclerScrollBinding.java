/*
 * Creates a binding from an inflated root: mapBindings fills a six-slot array, slot 5 (a
 * RecyclerView) and slot 4 (a text view) go to the base class, and the other slots are only cast.
 * The constructor then clears the slot-0 tag, tags the root with this binding and queues a rebind
 * that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

public final class RecyclerScrollBinding extends ListScreenLayoutBinding {
  /**
   * Keys mapped to slots 1 to 5; slot 0 is not listed.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362939, 1);
    sViewsWithIds.put(2131362376, 2);
    sViewsWithIds.put(2131362511, 3);
    sViewsWithIds.put(2131362510, 4);
    sViewsWithIds.put(2131361951, 5);
  }

  public RecyclerScrollBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 6 sizes the array to slots 0 to 5, matching the highest slot in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RecyclerScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view of the wrong type in either slot fails here with a ClassCastException.
    super(bindingComponent, root, (RecyclerView) bindings[5], (USTextView) bindings[4]);
    // Views that the base binding does not hold are only type-checked.
    USTextView textView = (USTextView) bindings[2];
    USTextView textView2 = (USTextView) bindings[3];
    NestedScrollView nestedScrollView = (NestedScrollView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 1 and schedules the first rebind.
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
