/*
 * Declares the view references of a detail layout that mixes images, a web view, a media player
 * view, a YouTube player view, an image slider and a shimmer placeholder, along with two nested
 * include bindings. The constructor stores each argument once in a final field, and inflate builds
 * the binding from the search_snippets_item layout through the data-binding framework. No fields
 * are observed.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.ImageSliderViewPager;
import com.syrenor.upskill.utils.YoutubePlayerView;
import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class VideoDetailBinding extends ViewDataBinding {

  /**
   * A nested binding of an included layout; the views of that layout are reached through this
   * object.
   */
  @NonNull
  public final DetailIncludeBinding profileHeader;

  @NonNull
  public final USTextView nameText;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final PlayerView playerView;

  /**
   * Also a nested include binding, not a view.
   */
  @NonNull
  public final ImageBinding playerControls;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final USTextView durationText;

  @NonNull
  public final USTextView viewsText;

  @NonNull
  public final USTextView dateText;

  @NonNull
  public final ImageSliderViewPager sliderPager;

  @NonNull
  public final YoutubePlayerView youtubePlayer;

  /**
   * The argument order must match: four parameters are USTextView, two are ImageView and two are
   * ConstraintLayout, so swapped arguments compile but bind the wrong views.
   */
  public VideoDetailBinding(Object _bindingComponent, View _root,
      DetailIncludeBinding profileHeader, USTextView nameText, ConstraintLayout videoContainer,
      ImageView thumbnail, ImageView coverImage, ShapeableImageView avatar,
      ConstraintLayout infoLayout, WebView webView, PlayerView playerView,
      ImageBinding playerControls, ShimmerFrameLayout shimmerLayout,
      LinearLayout tagLayout, CardView cardView, USTextView durationText, USTextView viewsText,
      USTextView dateText, ImageSliderViewPager sliderPager, YoutubePlayerView youtubePlayer) {
    // 0 means no observed fields.
    super(_bindingComponent, _root, 0);
    this.profileHeader = profileHeader;
    this.nameText = nameText;
    this.videoContainer = videoContainer;
    this.thumbnail = thumbnail;
    this.coverImage = coverImage;
    this.avatar = avatar;
    this.infoLayout = infoLayout;
    this.webView = webView;
    this.playerView = playerView;
    this.playerControls = playerControls;
    this.shimmerLayout = shimmerLayout;
    this.tagLayout = tagLayout;
    this.cardView = cardView;
    this.durationText = durationText;
    this.viewsText = viewsText;
    this.dateText = dateText;
    this.sliderPager = sliderPager;
    this.youtubePlayer = youtubePlayer;
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.search_snippets_item with the default component; the framework creates the
    // binding for that layout and it is returned typed as VideoDetailBinding.
    return ViewDataBinding.<VideoDetailBinding>inflateInternal(inflater, R.layout.search_snippets_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
