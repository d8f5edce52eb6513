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
 * Base binding of a snippet card in the snippet list (layout snippets_item): author row, text,
 * tag chips, the media area (image slider, uploaded video, YouTube or web video) and the like and
 * copy actions. Fields are in the order VideoDetailBinding2 passes them.
 */
public abstract class VideoDetailBindingBase extends ViewDataBinding {

    /** The included action row with the copy-link button; null when the include is absent. */
    public final DetailHeaderBinding layoutActions;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final USTextView tvUserName;
    @NonNull
    public final ConstraintLayout mediaContainer;
    @NonNull
    public final ImageView imgThumb;
    @NonNull
    public final ImageView imgLike;
    @NonNull
    public final ShapeableImageView imgUser;
    @NonNull
    public final FrameLayout mediaFrame;
    @NonNull
    public final ConstraintLayout videoLayout;
    @NonNull
    public final WebView webViewVideo;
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

    protected VideoDetailBindingBase(Object component, View root, DetailHeaderBinding layoutActions,
            CardView cardContainer, USTextView tvUserName, ConstraintLayout mediaContainer,
            ImageView imgThumb, ImageView imgLike, ShapeableImageView imgUser, FrameLayout mediaFrame,
            ConstraintLayout videoLayout, WebView webViewVideo, PlayerView exoVideoView,
            ShimmerFrameLayout shimmerLayout, LinearLayout errorView, ChipGroup chipGroup,
            LinearLayout contentLayout, USTextView tvDate, USTextView tvDescription, USTextView tvLike,
            ImageSliderViewPager viewPager, YoutubePlayerView youtubePlayerView) {
        // No observable fields, so no local field count.
        super(component, root, 0);
        this.layoutActions = layoutActions;
        this.cardContainer = cardContainer;
        this.tvUserName = tvUserName;
        this.mediaContainer = mediaContainer;
        this.imgThumb = imgThumb;
        this.imgLike = imgLike;
        this.imgUser = imgUser;
        this.mediaFrame = mediaFrame;
        this.videoLayout = videoLayout;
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
}
