/*
 * Holds direct references to the views of a content detail screen: text views, web views, a video
 * player and a YouTube player view, an image pager, chips and several layout containers, plus two
 * nested bindings for included layouts. It is abstract and only stores what its constructor
 * receives. A concrete subclass does the view lookup and implements the binding cycle of
 * ViewDataBinding.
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
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.ImageSliderViewPager;
import com.syrenor.upskill.utils.YoutubePlayerView;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

/**
 * Every field is public and final, so callers read views straight from the binding instead of
 * searching by id.
 */
public abstract class ContentDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final WebTextView bodyText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final USTextView captionText;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final LinearLayout chipRow;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout commentsRow;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final USTextView authorText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageSliderViewPager imagePager;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final USTextView countText;
    @NonNull
    public final USTextView dateText;
    @NonNull
    public final USTextView durationText;
    /**
     * Typed as plain View, so any view class can sit here.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final WebView descriptionWeb;
    @NonNull
    public final WebView notesWeb;
    /**
     * Holds another binding, not a view; the footer's own views are reached through this object's
     * fields.
     */
    @NonNull
    public final ProfileCardBinding4 footerBinding;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final LinearLayout infoRow;
    @NonNull
    public final LinearLayout sectionRow;
    @NonNull
    public final LinearLayout tagRow;
    /**
     * Same pattern as footerBinding: an included layout exposed as its own binding object.
     */
    @NonNull
    public final DualLayoutBinding toolbarBinding;
    @NonNull
    public final ShimmerFrameLayout loadingShimmer;
    @NonNull
    public final ConstraintLayout mediaLayout;
    @NonNull
    public final PlayerView videoPlayer;
    @NonNull
    public final YoutubePlayerView youtubePlayer;
    @NonNull
    public final USTextView priceText;
    @NonNull
    public final USTextView ratingText;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView titleText;

    public ContentDetailBinding3(Object _bindingComponent, View _root, ConstraintLayout bottomLayout, DualLayoutBinding toolbarBinding, USTextView captionText, View divider, ImageView closeButton, ImageView coverImage, ShapeableImageView avatarImage, ProfileCardBinding4 footerBinding, LinearLayout actionRow, LinearLayout chipRow, LinearLayout commentsRow, LinearLayout footerRow, CardView cardContainer, ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout mediaLayout, USTextView authorText, LinearLayout infoRow, WebView descriptionWeb, WebView notesWeb, PlayerView videoPlayer, ShimmerFrameLayout loadingShimmer, LinearLayout sectionRow, ChipGroup chipGroup, LinearLayout tagRow, USTextView countText, USTextView dateText, USTextView durationText, USTextView priceText, USTextView ratingText, WebTextView bodyText, USTextView subtitleText, USTextView titleText, ImageSliderViewPager imagePager, YoutubePlayerView youtubePlayer) {
        // The third argument is the local field count: one slot for an observed field, where the
        // other abstract bindings in this package pass zero.
        super(_bindingComponent, _root, 1);
        this.actionRow = actionRow;
        this.avatarImage = avatarImage;
        this.bodyText = bodyText;
        this.bottomLayout = bottomLayout;
        this.captionText = captionText;
        this.chipGroup = chipGroup;
        this.chipRow = chipRow;
        this.closeButton = closeButton;
        this.commentsRow = commentsRow;
        this.cardContainer = cardContainer;
        this.authorText = authorText;
        this.contentLayout = contentLayout;
        this.imagePager = imagePager;
        this.coverImage = coverImage;
        this.countText = countText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.divider = divider;
        // descriptionWeb and notesWeb share a type, as do many text and layout parameters, so
        // swapping two of them still compiles yet wires the wrong view. The parameter names are
        // the only guard.
        this.descriptionWeb = descriptionWeb;
        this.notesWeb = notesWeb;
        this.footerBinding = footerBinding;
        this.footerRow = footerRow;
        this.headerLayout = headerLayout;
        this.infoRow = infoRow;
        this.sectionRow = sectionRow;
        this.tagRow = tagRow;
        this.toolbarBinding = toolbarBinding;
        this.loadingShimmer = loadingShimmer;
        this.mediaLayout = mediaLayout;
        this.videoPlayer = videoPlayer;
        this.youtubePlayer = youtubePlayer;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
