/*
 * Collects the material card's views as final public fields, assigned once in the constructor in
 * the order the subclass passes them, with no observable local fields. Two members, actionsBinding
 * and placeholder, are nested bindings whose views are reached through them. Every media view has
 * its own non-null field, so all media kinds are present as references at once.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

/**
 * Base of the feed's material card (FeedAdapter.MaterialViewHolder; built as LearnBindingImpl for
 * layout feed_snippet_item): subscribed banner, author row, description, one media block (image
 * pager, image, player, YouTube, web view), tags and the like row. Parameters come in the order
 * LearnBindingImpl passes them; the comment on each gives its binding slot.
 */
public abstract class LearnBindingBase extends ViewDataBinding {
  /**
   * This is slot 3 in the subclass's numbering, yet it is the first parameter. Parameter order,
   * not slot order, decides where each argument goes.
   */
  @NonNull
  public final IconRowBinding actionsBinding;
  @NonNull
  public final USTextView descriptionText;
  @NonNull
  public final LinearLayout subscribedLayout;
  @NonNull
  public final RelativeLayout statusView;
  @NonNull
  public final USTextView subscribedText;
  /**
   * subscribedIcon is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View subscribedIcon;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ImageView likeIcon;
  @NonNull
  public final ShapeableImageView imgProfile;
  @NonNull
  public final ConstraintLayout imageLayout;
  @NonNull
  public final ConstraintLayout videoLayout;
  @NonNull
  public final USTextView likeCount;
  @NonNull
  public final WebView webView;
  @NonNull
  public final PlayerView playerView;
  /**
   * This is a nested binding for the shimmer placeholder include, and its views are read through
   * it. shimmerView is a separate ShimmerFrameLayout field.
   */
  @NonNull
  public final ImageBinding placeholder;
  @NonNull
  public final ShimmerFrameLayout shimmerView;
  @NonNull
  public final LinearLayout emptyMediaView;
  @NonNull
  public final ChipGroup tagGroup;
  @NonNull
  public final LinearLayout actionsLayout;
  @NonNull
  public final USTextView dateText;
  @NonNull
  public final USTextView usernameText;
  @NonNull
  public final ImageSliderViewPager viewPager;
  @NonNull
  public final YoutubePlayerView youtubePlayer;

  /**
   * Slot numbers in the trailing comments run up to 32, but only 23 views are passed, and slots 5,
   * 8, 14, 15, 16, 25, 27, 28 and 30 have no field here. Five USTextViews, three LinearLayouts and
   * pairs of ImageViews and ConstraintLayouts share types. Reordering the arguments therefore
   * compiles and binds the wrong views, for example likeCount (slot 32) into dateText.
   */
  public LearnBindingBase(Object _bindingComponent, View _root,
      IconRowBinding actionsBinding,          // 3: the "..." menu include
      USTextView descriptionText,             // 17
      LinearLayout subscribedLayout,          // 6
      RelativeLayout statusView,              // 7
      USTextView subscribedText,              // 9
      View subscribedIcon,                    // 10
      ImageView imageView,                    // 19
      ImageView likeIcon,                     // 31
      ShapeableImageView imgProfile,          // 11
      ConstraintLayout imageLayout,           // 18
      ConstraintLayout videoLayout,           // 20
      USTextView likeCount,                   // 32
      WebView webView,                        // 23
      PlayerView playerView,                  // 21
      ImageBinding placeholder,               // 4: the shimmer placeholder include
      ShimmerFrameLayout shimmerView,         // 2
      LinearLayout emptyMediaView,            // 24
      ChipGroup tagGroup,                     // 29
      LinearLayout actionsLayout,             // 1
      USTextView dateText,                    // 13
      USTextView usernameText,                // 12
      ImageSliderViewPager viewPager,         // 26
      YoutubePlayerView youtubePlayer) {      // 22
    // No observable local fields.
    super(_bindingComponent, _root, 0);
    // Fields are assigned in declaration order, matching the parameter list one to one.
    this.actionsBinding = actionsBinding;
    this.descriptionText = descriptionText;
    this.subscribedLayout = subscribedLayout;
    this.statusView = statusView;
    this.subscribedText = subscribedText;
    this.subscribedIcon = subscribedIcon;
    this.imageView = imageView;
    this.likeIcon = likeIcon;
    this.imgProfile = imgProfile;
    this.imageLayout = imageLayout;
    this.videoLayout = videoLayout;
    this.likeCount = likeCount;
    this.webView = webView;
    this.playerView = playerView;
    this.placeholder = placeholder;
    this.shimmerView = shimmerView;
    this.emptyMediaView = emptyMediaView;
    this.tagGroup = tagGroup;
    this.actionsLayout = actionsLayout;
    this.dateText = dateText;
    this.usernameText = usernameText;
    this.viewPager = viewPager;
    this.youtubePlayer = youtubePlayer;
  }
}
