/*
 * Concrete binding for a detail layout. The public constructor has ViewDataBinding.mapBindings
 * walk the root and fill a 31-slot array. The private constructor casts or binds each slot, passes
 * them to VideoDetailBinding, clears view tags and schedules a first rebind. The dirty flag is the
 * only state: invalidateAll sets it and executeBindings clears it without writing to any view. No
 * variables or observed fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.ImageSliderViewPager;
import com.syrenor.upskill.utils.YoutubePlayerView;
import com.syrenor.upskill.view.custom.USTextView;

public final class DetailFragmentBinding extends VideoDetailBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 1 before any caller
   * can read it.
   */
  public long mDirtyFlags = -1;
  static {
    sViewsWithIds.put(2131363162, 3);
    sViewsWithIds.put(2131362103, 4);
    sViewsWithIds.put(2131363182, 5);
    sViewsWithIds.put(2131362689, 6);
    sViewsWithIds.put(2131362458, 7);
    sViewsWithIds.put(2131362632, 8);
    sViewsWithIds.put(2131362645, 9);
    sViewsWithIds.put(2131362445, 10);
    sViewsWithIds.put(2131363597, 11);
    sViewsWithIds.put(2131363443, 12);
    sViewsWithIds.put(2131363384, 13);
    sViewsWithIds.put(2131362153, 14);
    sViewsWithIds.put(2131362404, 15);
    sViewsWithIds.put(2131362407, 16);
    sViewsWithIds.put(2131362695, 17);
    sViewsWithIds.put(2131363016, 18);
    sViewsWithIds.put(2131363683, 19);
    sViewsWithIds.put(2131363013, 20);
    sViewsWithIds.put(2131363166, 21);
    sViewsWithIds.put(2131363402, 22);
    sViewsWithIds.put(2131363637, 23);
    sViewsWithIds.put(2131363678, 24);
    sViewsWithIds.put(2131363251, 25);
    sViewsWithIds.put(2131363250, 26);
    sViewsWithIds.put(2131362585, 27);
    sViewsWithIds.put(2131362444, 28);
    sViewsWithIds.put(2131363428, 29);
    sViewsWithIds.put(2131361974, 30);
  }

  public DetailFragmentBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // 31 is the slot count, indexes 0 to 30. Null means no include table is given, so the included
    // roots in slots 3 and 4 arrive as plain views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
  }
  private DetailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Slots 3 and 4 are included layouts. A present view is bound with its own bind method and an
    // absent one becomes null instead of failing. Every other slot is cast directly, so a view of
    // another type throws ClassCastException here.
    super(bindingComponent, root
        , (bindings[4] != null) ? DetailIncludeBinding.bind((View) bindings[4]) : null
        , (USTextView) bindings[14]
        , (ConstraintLayout) bindings[15]
        , (ImageView) bindings[16]
        , (ImageView) bindings[28]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (ConstraintLayout) bindings[17]
        , (WebView) bindings[20]
        , (PlayerView) bindings[18]
        , (bindings[3] != null) ? ImageBinding.bind((View) bindings[3]) : null
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
        , (LinearLayout) bindings[21]
        , (CardView) bindings[5]
        , (USTextView) bindings[13]
        , (USTextView) bindings[29]
        , (USTextView) bindings[12]
        , (ImageSliderViewPager) bindings[23]
        , (com.syrenor.upskill.utils.YoutubePlayerView) bindings[19]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Clears the tags left on these views once mapBindings has used them to fill the slots.
    shimmerLayout.setTag(null);
    // Stores this binding on the root so the root view can later be mapped back to it.
    setRootTag(root);
    // Marks the binding dirty and requests the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is written, and any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    // Runs outside the lock; the flag is already set by the time the rebind runs.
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
    // No observable fields are registered, so no change reported here asks for a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set, but no value is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the flag without updating any view, so hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
