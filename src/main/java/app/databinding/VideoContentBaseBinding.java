/*
 * Abstract binding base for a content screen that can show a web page, an ExoPlayer view, a
 * YouTube player view or images. It also has side and bottom panels, a shimmer placeholder, link
 * and label views, and two included bindings. Every view arrives through the constructor and is
 * stored as a final field for subclasses and callers. It passes 1 to the superclass, which
 * reserves one observed local field slot for a subclass to register and handle in onFieldChange.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.YoutubePlayerView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class VideoContentBaseBinding extends ViewDataBinding {

    @NonNull
    public final ProfileCardBinding4 actionBarInclude;
    @NonNull
    public final ConstraintLayout leftPanel;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final ConstraintLayout bottomPanel;
    @NonNull
    public final ConstraintLayout imageLayout;
    @NonNull
    public final USTextView firstLabel;
    @NonNull
    public final USTextView secondLabel;
    @NonNull
    public final USTextView thirdLabel;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final WebView webView;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final YoutubePlayerView youtubePlayer;
    @NonNull
    public final ImageBinding bottomBarInclude;
    @NonNull
    public final LinearLayout linksLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final ShapeableImageView imgProfile;
    @NonNull
    public final ShapeableImageView imgAnnunce;

    /**
     * Arguments are positional, and several share a type, such as the ConstraintLayout panels, the
     * USTextView labels and the two ShapeableImageView images. A subclass that swaps two of them
     * still compiles but wires the wrong view.
     */
    public VideoContentBaseBinding(Object bindingComponent, View root, USTextView titleText, ConstraintLayout imageLayout, ShapeableImageView imgAnnunce, ImageView closeButton, ShapeableImageView imgProfile, ProfileCardBinding4 actionBarInclude, ConstraintLayout leftPanel, ConstraintLayout main, ConstraintLayout bottomPanel, WebView webView, PlayerView playerView, ImageBinding bottomBarInclude, ShimmerFrameLayout shimmerView, LinearLayout linksLayout, USTextView firstLabel, USTextView secondLabel, USTextView thirdLabel, YoutubePlayerView youtubePlayer) {
        // The count sizes the superclass's table of observed fields, so a subclass can register at
        // most one observable in it, at id 0.
        super(bindingComponent, root, 1);
        this.actionBarInclude = actionBarInclude;
        this.leftPanel = leftPanel;
        this.main = main;
        this.bottomPanel = bottomPanel;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.titleText = titleText;
        this.imageLayout = imageLayout;
        this.webView = webView;
        this.playerView = playerView;
        this.bottomBarInclude = bottomBarInclude;
        this.linksLayout = linksLayout;
        this.closeButton = closeButton;
        this.shimmerView = shimmerView;
        this.imgProfile = imgProfile;
        this.imgAnnunce = imgAnnunce;
        this.youtubePlayer = youtubePlayer;
    }
}
