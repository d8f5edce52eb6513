/*
 * Concrete binding for a lesson screen with media content; it passes twenty-three views and the
 * root to its parent. It keeps a one-bit dirty flag: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it under the same lock, and executeBindings clears it. Nothing is bound
 * to views and no variable is stored, so a rebind changes only the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.ImageSliderViewPager;
import com.syrenor.upskill.utils.YoutubePlayerView;
import com.syrenor.upskill.view.custom.USTextView;

public final class LearnBindingImpl extends LearnBindingBase {
  /**
   * Values run from 3 to 32 with no gaps, thirty entries in all; slots 1 and 2 are absent. Each
   * value is the slot mapBindings gives the view with that id; the constructor below does not read
   * this map.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131362103, 3);
    viewIdMap.put(2131363162, 4);
    viewIdMap.put(2131362680, 5);
    viewIdMap.put(2131362372, 6);
    viewIdMap.put(2131362373, 7);
    viewIdMap.put(2131362371, 8);
    viewIdMap.put(2131362374, 9);
    viewIdMap.put(2131362377, 10);
    viewIdMap.put(2131362458, 11);
    viewIdMap.put(2131363443, 12);
    viewIdMap.put(2131363384, 13);
    viewIdMap.put(2131362645, 14);
    viewIdMap.put(2131362445, 15);
    viewIdMap.put(2131363597, 16);
    viewIdMap.put(2131362153, 17);
    viewIdMap.put(2131362637, 18);
    viewIdMap.put(2131362407, 19);
    viewIdMap.put(2131362695, 20);
    viewIdMap.put(2131363016, 21);
    viewIdMap.put(2131363683, 22);
    viewIdMap.put(2131363013, 23);
    viewIdMap.put(2131363166, 24);
    viewIdMap.put(2131363402, 25);
    viewIdMap.put(2131363637, 26);
    viewIdMap.put(2131363678, 27);
    viewIdMap.put(2131363251, 28);
    viewIdMap.put(2131363250, 29);
    viewIdMap.put(2131362585, 30);
    viewIdMap.put(2131362444, 31);
    viewIdMap.put(2131362716, 32);
  }

  // dirty flag
  public long dirtyFlags;

  /**
   * Views arrive ready-made, so no lookup happens here. The constructor neither sets dirtyFlags
   * nor calls invalidateAll, so hasPendingBindings stays false until invalidateAll is called.
   */
  public LearnBindingImpl(Object _bindingComponent, View _root, IconRowBinding toolbarInclude,
      USTextView titleText, LinearLayout headerLayout, RelativeLayout headerRow,
      USTextView labelText, View dividerView, ImageView thumbnailImage, ImageView iconImage,
      ShapeableImageView avatarImage, ConstraintLayout contentLayout,
      ConstraintLayout detailsLayout, USTextView descriptionText, WebView webView,
      PlayerView playerView, ImageBinding includedLayout,
      ShimmerFrameLayout shimmerLayout, LinearLayout tagsLayout, ChipGroup chipGroup,
      LinearLayout actionsLayout, USTextView mainTitleText, USTextView subtitleText,
      ImageSliderViewPager imagePager, YoutubePlayerView youtubePlayer) {
    // Arguments go up in the order they arrive, so the parent's parameter order decides which
    // field each view lands in.
    super(_bindingComponent, _root, toolbarInclude, titleText, headerLayout, headerRow, labelText,
        dividerView, thumbnailImage, iconImage, avatarImage, contentLayout, detailsLayout,
        descriptionText, webView, playerView, includedLayout, shimmerLayout, tagsLayout,
        chipGroup, actionsLayout, mainTitleText, subtitleText, imagePager, youtubePlayer);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a rebind as pending; 0x1L is the only bit this class uses.
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings through ViewDataBinding instead of running it now.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Locking on this pairs with the writes in invalidateAll and executeBindings, so a reader on
    // another thread sees the latest flag value.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // Accepts any id, known or not, and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No field change ever asks for a rebind here.
    return false;
  }

  // nothing is bound here; only the dirty flag is cleared
  @Override
  public final void executeBindings() {
    // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
