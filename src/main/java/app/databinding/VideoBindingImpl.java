/*
 * Concrete binding for the media detail screen; it passes seventeen views and the root to
 * BaseVideoBinding unchanged. Its only state is dirtyFlags: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it, each under this object's
 * lock. No variables or observed fields are bound, so a rebind changes only the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.ImageSliderViewPager;
import com.syrenor.upskill.utils.YoutubePlayerView;
import com.syrenor.upskill.view.custom.USTextView;

public final class VideoBindingImpl extends BaseVideoBinding  {

  /**
   * Values run from 3 to 33 with no gaps, thirty-one ids in all; slots 1 and 2 are absent. Several
   * ids also appear in LearnBindingImpl's map, some under a different slot; for example, the id at
   * slot 11 here is at slot 12 there. Slot numbers are therefore not shared between the two maps.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131362103, 3);
    viewIdMap.put(2131363162, 4);
    viewIdMap.put(2131362689, 5);
    viewIdMap.put(2131362458, 6);
    viewIdMap.put(2131362632, 7);
    viewIdMap.put(2131362645, 8);
    viewIdMap.put(2131362445, 9);
    viewIdMap.put(2131363597, 10);
    viewIdMap.put(2131363443, 11);
    viewIdMap.put(2131363384, 12);
    viewIdMap.put(2131362153, 13);
    viewIdMap.put(2131362404, 14);
    viewIdMap.put(2131362407, 15);
    viewIdMap.put(2131362695, 16);
    viewIdMap.put(2131363016, 17);
    viewIdMap.put(2131363683, 18);
    viewIdMap.put(2131363013, 19);
    viewIdMap.put(2131363166, 20);
    viewIdMap.put(2131363402, 21);
    viewIdMap.put(2131362693, 22);
    viewIdMap.put(2131363618, 23);
    viewIdMap.put(2131363014, 24);
    viewIdMap.put(2131363637, 25);
    viewIdMap.put(2131363678, 26);
    viewIdMap.put(2131363251, 27);
    viewIdMap.put(2131363250, 28);
    viewIdMap.put(2131362585, 29);
    viewIdMap.put(2131362444, 30);
    viewIdMap.put(2131363428, 31);
    viewIdMap.put(2131363530, 32);
    viewIdMap.put(2131361971, 33);
  }

  // dirty flag
  public long dirtyFlags;

  /**
   * Takes seventeen views after the root, matching BaseVideoBinding's parameters one for one, and
   * keeps no field of its own beyond dirtyFlags.
   */
  public VideoBindingImpl(Object _bindingComponent, View _root, IconRowBinding toolbarInclude,
      USTextView titleText, ImageView thumbnailImage, ImageView iconImage,
      ShapeableImageView avatarImage, ConstraintLayout contentLayout, WebView webView,
      PlayerView playerView, ShimmerFrameLayout shimmerLayout, LinearLayout tagsLayout,
      ChipGroup chipGroup, LinearLayout actionsLayout, USTextView mainTitleText,
      USTextView subtitleText, USTextView durationText, ImageSliderViewPager imagePager,
      YoutubePlayerView youtubePlayer) {
    // Passes the views up in the order received; reordering either parameter list would attach
    // views to the wrong fields.
    super(_bindingComponent, _root, toolbarInclude, titleText, thumbnailImage, iconImage,
        avatarImage, contentLayout, webView, playerView, shimmerLayout, tagsLayout, chipGroup,
        actionsLayout, mainTitleText, subtitleText, durationText, imagePager, youtubePlayer);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The one bit this class uses; hasPendingBindings treats any nonzero value as pending.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reading under the same lock as the writers ensures a change made on another thread is seen.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // Accepts any variable id, known or not, and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observed field change triggers a rebind.
    return false;
  }

  // nothing is bound here; only the dirty flag is cleared
  @Override
  public final void executeBindings() {
    // After this reset, hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
