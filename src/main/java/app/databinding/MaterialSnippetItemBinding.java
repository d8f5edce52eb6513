/*
 * Collects the recommended card's views as final public fields, set once in the constructor in the
 * order the subclass passes them, with no observable local fields. actionsBinding and placeholder
 * are nested bindings read through their own fields. Each media view, including the WebView,
 * player, YouTube player and image pager, has its own non-null field.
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

/**
 * Base of the feed's recommended-snippet card (FeedAdapter.MaterialSnippetViewHolder; built as
 * PlayerBinding for layout feed_snippet_reccom_item): recommendation title, author row,
 * description, one media block, tags and the like row. Parameters come in the order PlayerBinding
 * passes them; the comment on each gives its binding slot.
 */
public abstract class MaterialSnippetItemBinding extends ViewDataBinding {
  /**
   * This is slot 3 but the first parameter, so the argument order, not the slot numbers, maps
   * values to fields.
   */
  @NonNull
  public final IconRowBinding actionsBinding;
  @NonNull
  public final USTextView titleText;
  @NonNull
  public final USTextView descriptionText;
  @NonNull
  public final ImageView img;
  @NonNull
  public final ImageView likeIcon;
  @NonNull
  public final ShapeableImageView imgProfile;
  @NonNull
  public final ConstraintLayout layImg;
  @NonNull
  public final ConstraintLayout videoLayout;
  @NonNull
  public final USTextView likeCount;
  @NonNull
  public final WebView webView;
  @NonNull
  public final PlayerView playerView;
  /**
   * placeholder is an included binding distinct from the shimmerView field, and both must be
   * passed as non-null references.
   */
  @NonNull
  public final ImageBinding placeholder;
  @NonNull
  public final ShimmerFrameLayout shimmerView;
  @NonNull
  public final LinearLayout vimeoLayout;
  @NonNull
  public final ChipGroup tagGroup;
  /**
   * titleLayout takes slot 1, the lowest slot, yet it is the sixteenth parameter.
   */
  @NonNull
  public final LinearLayout titleLayout;
  @NonNull
  public final USTextView usernameText;
  @NonNull
  public final USTextView dateText;
  @NonNull
  public final ImageSliderViewPager viewPager;
  @NonNull
  public final YoutubePlayerView youtubePlayer;

  /**
   * Slots in the trailing comments run from 1 to 25, with 5, 18, 20, 21 and 23 absent, giving 20
   * views. Five USTextViews and two each of ImageView, ConstraintLayout and LinearLayout share
   * types, so a reordered call compiles. Swapping usernameText (slot 7) and dateText (slot 9)
   * would make code that writes the name fill the date view.
   */
  public MaterialSnippetItemBinding(Object _bindingComponent, View _root,
      IconRowBinding actionsBinding,          // 3: the "..." menu include
      USTextView titleText,                   // 6
      USTextView descriptionText,             // 10
      ImageView img,                          // 12
      ImageView likeIcon,                     // 24
      ShapeableImageView imgProfile,          // 8
      ConstraintLayout layImg,                // 11
      ConstraintLayout videoLayout,           // 13
      USTextView likeCount,                   // 25
      WebView webView,                        // 16
      PlayerView playerView,                  // 14
      ImageBinding placeholder,               // 4: the shimmer placeholder include
      ShimmerFrameLayout shimmerView,         // 2
      LinearLayout vimeoLayout,               // 17
      ChipGroup tagGroup,                     // 22
      LinearLayout titleLayout,               // 1
      USTextView usernameText,                // 7
      USTextView dateText,                    // 9
      ImageSliderViewPager viewPager,         // 19
      YoutubePlayerView youtubePlayer) {      // 15
    // No observable local fields.
    super(_bindingComponent, _root, 0);
    // Fields are assigned in parameter order, one to one, with no transformation.
    this.actionsBinding = actionsBinding;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.img = img;
    this.likeIcon = likeIcon;
    this.imgProfile = imgProfile;
    this.layImg = layImg;
    this.videoLayout = videoLayout;
    this.likeCount = likeCount;
    this.webView = webView;
    this.playerView = playerView;
    this.placeholder = placeholder;
    this.shimmerView = shimmerView;
    this.vimeoLayout = vimeoLayout;
    this.tagGroup = tagGroup;
    this.titleLayout = titleLayout;
    this.usernameText = usernameText;
    this.dateText = dateText;
    this.viewPager = viewPager;
    this.youtubePlayer = youtubePlayer;
  }
}
