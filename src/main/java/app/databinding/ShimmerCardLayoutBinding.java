/*
 * Creates a binding from an inflated root: mapBindings fills a 24-slot array, slots 4, 5 and 6 are
 * wrapped in nested bindings through their bind methods, and these together with several layouts
 * and text views go to the base class. Remaining slots are only cast. The constructor clears the
 * tags on four views, tags the root with this binding and queues a rebind, which only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

public final class ShimmerCardLayoutBinding extends ItemCardLayoutBinding {
  /**
   * Keys mapped to slots 4 to 23; slots 0 to 3 are not listed.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Any nonzero value, including this initial -1, counts as pending.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362103, 4);
    sViewsWithIds.put(2131363162, 5);
    sViewsWithIds.put(2131362120, 6);
    sViewsWithIds.put(2131362608, 7);
    sViewsWithIds.put(2131362372, 8);
    sViewsWithIds.put(2131362373, 9);
    sViewsWithIds.put(2131362371, 10);
    sViewsWithIds.put(2131362632, 11);
    sViewsWithIds.put(2131362110, 12);
    sViewsWithIds.put(2131363384, 13);
    sViewsWithIds.put(2131362645, 14);
    sViewsWithIds.put(2131362445, 15);
    sViewsWithIds.put(2131363597, 16);
    sViewsWithIds.put(2131362404, 17);
    sViewsWithIds.put(2131362424, 18);
    sViewsWithIds.put(2131362394, 19);
    sViewsWithIds.put(2131362112, 20);
    sViewsWithIds.put(2131363379, 21);
    sViewsWithIds.put(2131363371, 22);
    sViewsWithIds.put(2131362944, 23);
  }

  public ShimmerCardLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 24 sizes the array to slots 0 to 23.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  private ShimmerCardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each nested binding is created only when its slot holds a view; an empty slot passes null to
    // the base class instead of calling bind.
    super(bindingComponent, root,
        bindings[4] != null ? IconRowBinding.bind((View) bindings[4]) : null,
        (USTextView) bindings[12],
        bindings[6] != null ? FrameHeaderBinding.bind((View) bindings[6]) : null,
        (FrameLayout) bindings[3],
        (RelativeLayout) bindings[9],
        (ConstraintLayout) bindings[17],
        (ImageView) bindings[18],
        (LinearLayout) bindings[11],
        bindings[5] != null ? ImageBinding.bind((View) bindings[5]) : null,
        (ShimmerFrameLayout) bindings[2],
        (LinearLayout) bindings[1],
        (USTextView) bindings[22],
        (USTextView) bindings[21],
        (USTextView) bindings[13]);
    // Views that the base binding does not hold are only type-checked.
    ImageView imageView = (ImageView) bindings[20];
    ImageView imageView2 = (ImageView) bindings[10];
    LinearLayout linearLayout = (LinearLayout) bindings[8];
    LinearLayout linearLayout2 = (LinearLayout) bindings[19];
    ImageView imageView3 = (ImageView) bindings[15];
    CardView cardView = (CardView) bindings[7];
    LinearLayout linearLayout3 = (LinearLayout) bindings[14];
    USTextView textView = (USTextView) bindings[23];
    USTextView textView2 = (USTextView) bindings[16];
    // container, shimmerView and footer are inherited fields; their tags and the slot-0 tag are
    // cleared once the views are mapped.
    container.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    shimmerView.setTag(null);
    footer.setTag(null);
    // Lets the binding be looked up later from the root view.
    setRootTag(root);
    // Sets the flag from -1 to 1 and schedules the first rebind.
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
    // Only the flag is reset; none of the mapped views is written.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
