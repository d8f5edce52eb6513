package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Binds a six-slot RelativeLayout root. The USTextViews in slots 3, 4 and 5 go to
 * TripleLabelBinding, in that order. The USTextView in slot 1 and the View in slot 2 are only
 * cast. No variables or observed fields exist, so one dirty bit records whether a rebind is
 * pending.
 */
public final class TextGroupBinding3 extends TripleLabelBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Five ids mapped to slots 1 to 5. The root is slot 0 and has no entry.
    sViewsWithIds.put(2131362050, 1);
    sViewsWithIds.put(2131362173, 2);
    sViewsWithIds.put(2131362049, 3);
    sViewsWithIds.put(2131363370, 4);
    sViewsWithIds.put(2131363524, 5);
  }

  /**
   * invalidateAll in the constructor replaces -1 with 0x1.
   */
  public long mDirtyFlags = -1;

  public TextGroupBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private TextGroupBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three labels are taken in slot order 3, 4, 5. Changing the id table changes which view
    // each label field holds.
    super(bindingComponent, root, (USTextView) bindings[3], (USTextView) bindings[4], (USTextView) bindings[5]);
    // type checks for bound views the base binding does not keep
    USTextView boundText3 = (USTextView) bindings[3];
    USTextView boundText1 = (USTextView) bindings[1];
    // A View cast accepts any view type in slot 2.
    View boundView2 = (View) bindings[2];
    USTextView boundText4 = (USTextView) bindings[4];
    USTextView boundText5 = (USTextView) bindings[5];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Pending until executeBindings resets the flags to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is accepted and ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every change returns false.
    switch (localFieldId) {
      default:
          return false;
    }
  }
}
