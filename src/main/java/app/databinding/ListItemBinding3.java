package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Concrete FourTextBinding3 built from a container ConstraintLayout and four USTextViews that the
 * caller passes in. The constructor does not call invalidateAll, so mDirtyFlags starts at 0 and no
 * rebind is pending until invalidateAll runs.
 */
public final class ListItemBinding3 extends FourTextBinding3 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four view ids mapped to slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363486, 1);
    sViewsWithIds.put(2131363384, 2);
    sViewsWithIds.put(2131363291, 3);
    sViewsWithIds.put(2131363372, 4);
  }

  /**
   * Defaults to 0, unlike the bindings that start at -1.
   */
  public long mDirtyFlags;

  public ListItemBinding3(Object bindingComponent, View root, ConstraintLayout container
          , USTextView firstText
          , USTextView secondText
          , USTextView thirdText
          , USTextView fourthText) {
    // The views go to the base class unchanged.
    super(bindingComponent, root, container, firstText, secondText, thirdText, fourthText);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // The single bit 0x1 marks a pending rebind.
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
    // Returns true for every id without storing.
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
    // All changes return false.
    switch (localFieldId) {
      default:
          return false;
    }
  }
}
