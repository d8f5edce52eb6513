/*
 * Completes TitleCardBinding for a summary card with the standard single-flag lifecycle.
 * invalidateAll sets mDirtyFlags to 0x1 and requests a rebind, hasPendingBindings reports that
 * flag, and executeBindings resets it to zero without updating any view. Each access to the flag
 * is synchronized on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrenor.upskill.view.custom.USTextView;

public final class SummaryCardBinding extends TitleCardBinding {
  /**
   * Maps fifteen view resource ids to slots 1 to 15, with the root conventionally at slot 0.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363363, 1);
    sViewsWithIds.put(2131362178, 2);
    sViewsWithIds.put(2131363395, 3);
    sViewsWithIds.put(2131362095, 4);
    sViewsWithIds.put(2131362040, 5);
    sViewsWithIds.put(2131362037, 6);
    sViewsWithIds.put(2131362437, 7);
    sViewsWithIds.put(2131362679, 8);
    sViewsWithIds.put(2131362467, 9);
    sViewsWithIds.put(2131362468, 10);
    sViewsWithIds.put(2131362428, 11);
    sViewsWithIds.put(2131363443, 12);
    sViewsWithIds.put(2131363522, 13);
    sViewsWithIds.put(2131363510, 14);
    sViewsWithIds.put(2131362067, 15);
  }

  /**
   * Never set by the constructor, so it starts at zero and no bindings are pending.
   */
  public long mDirtyFlags;

  public SummaryCardBinding(Object _bindingComponent, View _root,
      USTextView titleText, LinearLayout contentLayout,
      ConstraintLayout rootLayout) {
    // The text view, content row and root are passed to TitleCardBinding in that order.
    super(_bindingComponent, _root, titleText, contentLayout, rootLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Only schedules the rebind; executeBindings runs later on the library's schedule.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any non-zero value, here only 0x1, counts as pending work.
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Returns true for any id without storing the variable.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so field changes never dirty this card.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the flag under the same lock invalidateAll uses.
      mDirtyFlags = 0;
    }
  }
}
