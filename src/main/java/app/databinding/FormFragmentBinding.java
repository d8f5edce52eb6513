/*
 * Concrete FilterDialogBinding whose constructor forwards 23 resolved views, plus the component
 * and root, straight to the base class. It does no mapping, tag clearing or initial rebind. A
 * static table pairs 34 view ids with slot indexes 1 to 34. The dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching
 * views. Variables and field changes are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USCheckBox;
import com.syrenor.upskill.view.custom.USTextView;

public final class FormFragmentBinding extends FilterDialogBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0 because the constructor never calls invalidateAll. hasPendingBindings therefore
   * reports false until invalidateAll is first called.
   */
  public long mDirtyFlags;
  static {
    sViewsWithIds.put(2131362348, 1);
    sViewsWithIds.put(2131362088, 2);
    sViewsWithIds.put(2131362057, 3);
    sViewsWithIds.put(2131363588, 4);
    sViewsWithIds.put(2131362768, 5);
    sViewsWithIds.put(2131363585, 6);
    sViewsWithIds.put(2131363584, 7);
    sViewsWithIds.put(2131363647, 8);
    sViewsWithIds.put(2131362061, 9);
    sViewsWithIds.put(2131362326, 10);
    sViewsWithIds.put(2131362550, 11);
    sViewsWithIds.put(2131362567, 12);
    sViewsWithIds.put(2131362751, 13);
    sViewsWithIds.put(2131363646, 14);
    sViewsWithIds.put(2131363572, 15);
    sViewsWithIds.put(2131363544, 16);
    sViewsWithIds.put(2131363640, 17);
    sViewsWithIds.put(2131363575, 18);
    sViewsWithIds.put(2131362559, 19);
    sViewsWithIds.put(2131362560, 20);
    sViewsWithIds.put(2131362765, 21);
    sViewsWithIds.put(2131362029, 22);
    sViewsWithIds.put(2131362031, 23);
    sViewsWithIds.put(2131362030, 24);
    sViewsWithIds.put(2131363627, 25);
    sViewsWithIds.put(2131363540, 26);
    sViewsWithIds.put(2131362546, 27);
    sViewsWithIds.put(2131362547, 28);
    sViewsWithIds.put(2131362056, 29);
    sViewsWithIds.put(2131362243, 30);
    sViewsWithIds.put(2131361923, 31);
    sViewsWithIds.put(2131361967, 32);
    sViewsWithIds.put(2131361991, 33);
    sViewsWithIds.put(2131361990, 34);
  }

  /**
   * Views are passed to FilterDialogBinding in exactly the order they arrive. Swapping two
   * arguments of the same type still compiles but binds the wrong view to that base field.
   */
  public FormFragmentBinding(Object bindingComponent, View root, RecyclerView recyclerView, USTextView textView,
      USTextView secondTextView, USCheckBox checkBox, USCheckBox secondCheckBox, USCheckBox thirdCheckBox,
      ConstraintLayout constraintLayout, ConstraintLayout secondConstraintLayout,
      CoordinatorLayout coordinatorLayout, USTextView thirdTextView, ImageView imageView,
      ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView, ImageView fifthImageView,
      ImageView sixthImageView, LinearLayout linearLayout, LinearLayout secondLinearLayout,
      LinearLayout thirdLinearLayout, USTextView fourthTextView, USTextView fifthTextView,
      USTextView sixthTextView, USTextView seventhTextView) {
    super(bindingComponent, root, recyclerView, textView, secondTextView, checkBox, secondCheckBox, thirdCheckBox,
        constraintLayout, secondConstraintLayout, coordinatorLayout, thirdTextView, imageView, secondImageView,
        thirdImageView, fourthImageView, fifthImageView, sixthImageView, linearLayout, secondLinearLayout,
        thirdLinearLayout, fourthTextView, fifthTextView, sixthTextView, seventhTextView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is written; any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    // Requests the rebind after the lock is released, with the flag already set.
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
    // No fields are observed, so this never triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the flag only; no view values are written, so a pending rebind leaves the views as
      // they were.
      mDirtyFlags = 0;
    }
  }
}
