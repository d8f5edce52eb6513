/*
 * Collects the views of a media detail screen as public final fields. These include a web view, a
 * media player view, a custom player view, an image pager, a shimmer placeholder and a chip group,
 * plus an included toolbar row held as its own binding. It reads no data and binds nothing; it is
 * a typed container that concrete subclasses build. The constructor registers no observable fields
 * and stores each argument in parameter order.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.ImageSliderViewPager;
import com.syrenor.upskill.utils.YoutubePlayerView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class BaseVideoBinding extends ViewDataBinding {
  /**
   * Held as a binding object, so the row's own views are reached through it rather than through
   * this class.
   */
  @NonNull
  public final IconRowBinding toolbarInclude;

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final USTextView mainTitleText;

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final USTextView durationText;

  @NonNull
  public final ImageSliderViewPager imagePager;

  @NonNull
  public final YoutubePlayerView youtubePlayer;

  /**
   * Seventeen views follow the root in a fixed order, and a subclass must pass them in exactly
   * this order. Several share a type (four text views, two plain image views and two linear
   * layouts), so a swap would compile but wire the fields to the wrong views.
   */
  public BaseVideoBinding(Object _bindingComponent, View _root,
      IconRowBinding toolbarInclude, USTextView titleText, ImageView thumbnailImage,
      ImageView iconImage, ShapeableImageView avatarImage, ConstraintLayout contentLayout,
      WebView webView, PlayerView playerView, ShimmerFrameLayout shimmerLayout,
      LinearLayout tagsLayout, ChipGroup chipGroup, LinearLayout actionsLayout,
      USTextView mainTitleText, USTextView subtitleText, USTextView durationText,
      ImageSliderViewPager imagePager, YoutubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, 0);
    this.toolbarInclude = toolbarInclude;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.webView = webView;
    this.playerView = playerView;
    this.shimmerLayout = shimmerLayout;
    this.tagsLayout = tagsLayout;
    this.chipGroup = chipGroup;
    this.actionsLayout = actionsLayout;
    this.mainTitleText = mainTitleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.imagePager = imagePager;
    this.youtubePlayer = youtubePlayer;
  }
}
