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
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.ImageSliderViewPager;
import com.syrenor.upskill.utils.YoutubePlayerView;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

/**
 * Base for the detail screen binding. Every named view is a final field, set once in the
 * constructor.
 */
public abstract class ContentDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final ShapeableImageView ivUserImage;
    @NonNull
    public final WebTextView bodyText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final USTextView noVideoView;
    @NonNull
    public final ChipGroup chipGroupTags;
    @NonNull
    public final LinearLayout chipRow;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final LinearLayout commentsRow;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final USTextView tvCreatedBy;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageSliderViewPager imageSlider;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final USTextView tvLikeCount;
    @NonNull
    public final USTextView tvDate;
    @NonNull
    public final USTextView durationText;
    @NonNull
    public final View divider;
    @NonNull
    public final WebView webView;
    @NonNull
    public final WebView notesWeb;
    /**
     * This is the binding of an included layout, not a plain view.
     */
    @NonNull
    public final ProfileCardBinding4 footerBinding;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout infoRow;
    @NonNull
    public final LinearLayout sectionRow;
    @NonNull
    public final LinearLayout tagRow;
    /**
     * This is also the binding of an included layout.
     */
    @NonNull
    public final DualLayoutBinding toolbarBinding;
    @NonNull
    public final ShimmerFrameLayout loadingShimmer;
    @NonNull
    public final ConstraintLayout videoLayout;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final YoutubePlayerView youtubePlayerView;
    @NonNull
    public final USTextView priceText;
    @NonNull
    public final USTextView ratingText;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView tvDescription;

    /**
     * Views are matched by position, not name, and the parameter order differs from the field
     * order. Many parameters share a type (two WebViews, many USTextViews), so swapping two of
     * them still compiles but wires the wrong view to a field.
     */
    public ContentDetailBinding3(Object _bindingComponent, View _root, ConstraintLayout bottomLayout, DualLayoutBinding toolbarBinding, USTextView noVideoView, View divider, ImageView ivLike, ImageView coverImage, ShapeableImageView ivUserImage, ProfileCardBinding4 footerBinding, LinearLayout actionRow, LinearLayout chipRow, LinearLayout commentsRow, LinearLayout footerRow, CardView cardContainer, ConstraintLayout contentLayout, ConstraintLayout rootLayout, ConstraintLayout videoLayout, USTextView tvCreatedBy, LinearLayout infoRow, WebView webView, WebView notesWeb, PlayerView playerView, ShimmerFrameLayout loadingShimmer, LinearLayout sectionRow, ChipGroup chipGroupTags, LinearLayout tagRow, USTextView tvLikeCount, USTextView tvDate, USTextView durationText, USTextView priceText, USTextView ratingText, WebTextView bodyText, USTextView subtitleText, USTextView tvDescription, ImageSliderViewPager imageSlider, YoutubePlayerView youtubePlayerView) {
        // The 1 is the count of local observable fields this binding tracks, so the only local
        // field id is 0.
        super(_bindingComponent, _root, 1);
        // Nothing here checks for null. The @NonNull on each field holds only if callers pass
        // non-null views.
        this.actionRow = actionRow;
        this.ivUserImage = ivUserImage;
        this.bodyText = bodyText;
        this.bottomLayout = bottomLayout;
        this.noVideoView = noVideoView;
        this.chipGroupTags = chipGroupTags;
        this.chipRow = chipRow;
        this.ivLike = ivLike;
        this.commentsRow = commentsRow;
        this.cardContainer = cardContainer;
        this.tvCreatedBy = tvCreatedBy;
        this.contentLayout = contentLayout;
        this.imageSlider = imageSlider;
        this.coverImage = coverImage;
        this.tvLikeCount = tvLikeCount;
        this.tvDate = tvDate;
        this.durationText = durationText;
        this.divider = divider;
        this.webView = webView;
        this.notesWeb = notesWeb;
        this.footerBinding = footerBinding;
        this.footerRow = footerRow;
        this.rootLayout = rootLayout;
        this.infoRow = infoRow;
        this.sectionRow = sectionRow;
        this.tagRow = tagRow;
        this.toolbarBinding = toolbarBinding;
        this.loadingShimmer = loadingShimmer;
        this.videoLayout = videoLayout;
        this.playerView = playerView;
        this.youtubePlayerView = youtubePlayerView;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.subtitleText = subtitleText;
        this.tvDescription = tvDescription;
    }
}
