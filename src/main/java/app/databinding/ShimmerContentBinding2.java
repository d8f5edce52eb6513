package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Abstract base holding the views of a shimmer placeholder layout. Subclasses map child views into
 * these final fields once, in the constructor.
 */
public abstract class ShimmerContentBinding2 extends ViewDataBinding {
    @NonNull
    public final IconRowBinding headerBinding;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final ImageBinding footerBinding;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView priceText;
    @NonNull
    public final USTextView actionText;

    public ShimmerContentBinding2(Object _bindingComponent, View _root, IconRowBinding headerBinding, USTextView titleText, RelativeLayout container, ConstraintLayout contentLayout, ImageView avatarImage, LinearLayout detailsLayout, ImageBinding footerBinding, ShimmerFrameLayout shimmerLayout, LinearLayout listLayout, USTextView subtitleText, USTextView priceText, USTextView actionText) {
        // Zero local fields means no observable is tracked, so field changes never trigger a
        // rebind for this layout.
        super(_bindingComponent, _root, 0);
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.container = container;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.detailsLayout = detailsLayout;
        this.footerBinding = footerBinding;
        this.shimmerLayout = shimmerLayout;
        this.listLayout = listLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.actionText = actionText;
    }
}
