/*
 * Concrete binding that passes already-found views (text views, an edit text, a CoordinatorLayout,
 * images, a RecyclerView and a ChipGroup) to its base class and binds no data. Its state is one
 * dirty flag, 0 after construction: invalidateAll sets it to 1 and queues a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it. All three touch
 * the flag under the lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public final class ChipFormBinding extends SearchBarLayoutBinding {
  /**
   * Twenty keys mapped to slots 1 to 20, filled once when the class loads.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Nonzero means a rebind is pending.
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
    sViewsWithIds.put(2131363574, 9);
    sViewsWithIds.put(2131362243, 10);
    sViewsWithIds.put(2131363023, 11);
    sViewsWithIds.put(2131363653, 12);
    sViewsWithIds.put(2131363587, 13);
    sViewsWithIds.put(2131362561, 14);
    sViewsWithIds.put(2131362562, 15);
    sViewsWithIds.put(2131363321, 16);
    sViewsWithIds.put(2131363596, 17);
    sViewsWithIds.put(2131361967, 18);
    sViewsWithIds.put(2131361991, 19);
    sViewsWithIds.put(2131361990, 20);
  }

  public ChipFormBinding(Object bindingComponent, View root, USTextView textView, USTextView textView2,
      USEditText editText, CoordinatorLayout coordinatorLayout, ImageView imageView, ImageView imageView2,
      LinearLayout linearLayout, RecyclerView recyclerView, ChipGroup chipGroup, USTextView textView3,
      USTextView textView4, USTextView textView5) {
    super(bindingComponent, root, textView, textView2, editText, coordinatorLayout, imageView, imageView2,
        linearLayout, recyclerView, chipGroup, textView3, textView4, textView5);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // requestRebind has ViewDataBinding schedule executeBindings, which here only resets the flag
    // to 0.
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
    // True for any variable id and value; nothing is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag makes hasPendingBindings return false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
