/*
 * SearchBinding2 subclass whose constructor hands 15 resolved views, plus the component and root,
 * to the base class in argument order. It does no mapping, tag clearing or initial rebind. A
 * static table pairs 16 view ids with slot indexes 1 to 16. The dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing to
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public final class SearchFragmentBinding2 extends SearchBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0 because the constructor does not invalidate, so hasPendingBindings is false until
   * invalidateAll runs.
   */
  public long mDirtyFlags;
  static {
    sViewsWithIds.put(2131363081, 1);
    sViewsWithIds.put(2131362640, 2);
    sViewsWithIds.put(2131363039, 3);
    sViewsWithIds.put(2131362599, 4);
    sViewsWithIds.put(2131363038, 5);
    sViewsWithIds.put(2131362657, 6);
    sViewsWithIds.put(2131363040, 7);
    sViewsWithIds.put(2131362633, 8);
    sViewsWithIds.put(2131362669, 9);
    sViewsWithIds.put(2131362237, 10);
    sViewsWithIds.put(2131362625, 11);
    sViewsWithIds.put(2131363441, 12);
    sViewsWithIds.put(2131363426, 13);
    sViewsWithIds.put(2131363080, 14);
    sViewsWithIds.put(2131362004, 15);
    sViewsWithIds.put(2131363079, 16);
  }

  /**
   * Arguments are forwarded unchanged and in order. Two views of the same type swapped by a caller
   * still compile but land in the wrong base field.
   */
  public SearchFragmentBinding2(Object bindingComponent, View root, USTextView textView, USEditText editText,
      LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout secondRelativeLayout,
      LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout,
      ImageView imageView, ImageView secondImageView, ImageView thirdImageView, USTextView secondTextView,
      CoordinatorLayout coordinatorLayout, USTextView thirdTextView, USTextView fourthTextView) {
    super(bindingComponent, root, textView, editText, linearLayout, relativeLayout, secondRelativeLayout,
        secondLinearLayout, thirdLinearLayout, fourthLinearLayout, imageView, secondImageView, thirdImageView,
        secondTextView, coordinatorLayout, thirdTextView, fourthTextView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0; any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, once the flag is already visible.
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never requests a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view values are written.
      mDirtyFlags = 0;
    }
  }
}
