/*
 * Gives callers typed access to every view of a snippet card through final fields filled once by
 * the constructor of a generated subclass. The action row is held as a nested DetailHeaderBinding.
 * The views for each media kind are all held at the same time, and this class only stores them
 * without configuring any of them. The two getters at the end return the like icon and like count,
 * the same objects as the public fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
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
 * Base for a snippet card: the included action row, the card, user, like and thumbnail views,
 * the media frame and its web, player, YouTube and image-slider views, tags, date and description.
 */
public abstract class VideoDetailBindingBase extends ViewDataBinding {
    /**
     * Nested binding of the included row; its own views are reached through it, not through fields
     * of this class.
     */
    @NonNull
    public final DetailHeaderBinding layoutActions;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final USTextView tvUserName;
    @NonNull
    public final ConstraintLayout videoLayout;
    @NonNull
    public final ImageView imgThumb;
    @NonNull
    public final ImageView imgLike;
    @NonNull
    public final ShapeableImageView imgUser;
    @NonNull
    public final FrameLayout mediaFrame;
    @NonNull
    public final ConstraintLayout mediaContainer;
    @NonNull
    public final WebView webViewVideo;
    /**
     * Only the view is held here; attaching a player to it is left to callers.
     */
    @NonNull
    public final PlayerView exoVideoView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final LinearLayout errorView;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final USTextView tvDate;
    @NonNull
    public final USTextView tvDescription;
    @NonNull
    public final USTextView tvLike;
    @NonNull
    public final ImageSliderViewPager viewPager;
    @NonNull
    public final YoutubePlayerView youtubePlayerView;

    /**
     * Positional arguments with repeated types: four USTextViews, and two each of ImageView,
     * ConstraintLayout and LinearLayout. A misordered super call in a subclass compiles but binds
     * the wrong views.
     */
    public VideoDetailBindingBase(Object _bindingComponent, View _root,
            DetailHeaderBinding layoutActions, CardView cardContainer, USTextView tvUserName,
            ConstraintLayout videoLayout, ImageView imgThumb, ImageView imgLike,
            ShapeableImageView imgUser, FrameLayout mediaFrame, ConstraintLayout mediaContainer,
            WebView webViewVideo, PlayerView exoVideoView, ShimmerFrameLayout shimmerLayout,
            LinearLayout errorView, ChipGroup chipGroup, LinearLayout contentLayout,
            USTextView tvDate, USTextView tvDescription, USTextView tvLike,
            ImageSliderViewPager viewPager, YoutubePlayerView youtubePlayerView) {
        // 0 because this layout tracks no observable fields, so the base class never rebinds on
        // its own.
        super(_bindingComponent, _root, 0);
        // Each view is stored unchecked; nothing here enforces the non-null annotations.
        this.layoutActions = layoutActions;
        this.cardContainer = cardContainer;
        this.tvUserName = tvUserName;
        this.videoLayout = videoLayout;
        this.imgThumb = imgThumb;
        this.imgLike = imgLike;
        this.imgUser = imgUser;
        this.mediaFrame = mediaFrame;
        this.mediaContainer = mediaContainer;
        this.webViewVideo = webViewVideo;
        this.exoVideoView = exoVideoView;
        this.shimmerLayout = shimmerLayout;
        this.errorView = errorView;
        this.chipGroup = chipGroup;
        this.contentLayout = contentLayout;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvLike = tvLike;
        this.viewPager = viewPager;
        this.youtubePlayerView = youtubePlayerView;
    }

    /** ItemClickListener reads the like icon under this name. */
    @NonNull
    public ImageView getLikeIcon() {
        // Returns the same instance as the public imgLike field, so a change made through either
        // is the same change on the card.
        return imgLike;
    }

    /** ItemClickListener reads the like count text under this name. */
    @NonNull
    public USTextView getLikeCountText() {
        // Same object as tvLike; text set through this getter appears directly on the card.
        return tvLike;
    }
}
