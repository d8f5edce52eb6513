/*
 * Creates the data binding for a card shown with a shimmer placeholder. mapBindings collects the
 * root's views into a 16-slot array by ID, and the private constructor passes them to the
 * superclass, turning slots 4, 5 and 6 into nested bindings of their included layouts when those
 * views exist. Construction then clears tags, sets the binding on the root and requests a rebind.
 * The dirty-flag long is the only state, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;

public final class ShimmerCardBinding extends ShimmerContentBinding {

  /**
   * Slots 0 to 3 are not in this table; the constructor reads them as the FrameLayout root, a
   * LinearLayout, a ShimmerFrameLayout and a FrameLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.errorInclude, 4);
    sViewsWithIds.put(R.id.noData, 5);
    sViewsWithIds.put(R.id.image_path, 6);
    sViewsWithIds.put(R.id.card, 7);
    sViewsWithIds.put(R.id.course_title, 8);
    sViewsWithIds.put(R.id.course_info, 9);
    sViewsWithIds.put(R.id.course_img, 10);
    sViewsWithIds.put(R.id.mainContentLayout, 11);
    sViewsWithIds.put(R.id.logo_img, 12);
    sViewsWithIds.put(R.id.details, 13);
    sViewsWithIds.put(R.id.info_text, 14);
    sViewsWithIds.put(R.id.code_text, 15);
  }

  /**
   * Starts at -1 with all bits set, so a rebind is pending from creation.
   */
  public long shimmerDirtyFlags = -1L;

  public ShimmerCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 16 slots, indexed 0 through 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ShimmerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each included layout is bound only if its view was found, and null is passed otherwise;
    // FrameHeaderBinding.bind throws a NullPointerException if the include at slot 6 lacks its
    // required children, which aborts construction.
    super(bindingComponent, root
        , bindings[4] != null ? IconRowBinding.bind((View) bindings[4]) : null
        , (USTextView) bindings[8]
        , bindings[6] != null ? FrameHeaderBinding.bind((View) bindings[6]) : null
        , (FrameLayout) bindings[3]
        , (ConstraintLayout) bindings[10]
        , (ImageView) bindings[11]
        , bindings[5] != null ? ImageBinding.bind((View) bindings[5]) : null
        , (ShimmerFrameLayout) bindings[2]
        , (LinearLayout) bindings[1]
        , (USTextView) bindings[15]
        , (USTextView) bindings[14]
        , (USTextView) bindings[9]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // Tags are cleared on the mapped views before setRootTag attaches this binding to the root.
    this.list.setTag(null);
    this.shimmerView.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        shimmerDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (shimmerDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable ID without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so every change is unhandled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no views change.
      shimmerDirtyFlags = 0;
    }
  }
}
