package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Shimmer detail layout with three include bindings (header, includedLayout, includedItem) plus
 * plain views. Each is set once in the constructor.
 */
public abstract class ShimmerDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final IconRowBinding header;
    @NonNull
    public final USTextView bodyText;
    @NonNull
    public final USTextView priceText;
    @NonNull
    public final FrameHeaderBinding includedLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageBinding includedItem;

    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView dateText;
    @NonNull
    public final USTextView subtitleText;

    @NonNull
    public final USTextView statusText;

    /**
     * Takes eighteen views after the component and root, with includes and views mixed. Callers
     * must match the order exactly; for example, titleText is second and statusText last.
     */
    public ShimmerDetailBinding(Object _bindingComponent, View _root, IconRowBinding header, USTextView titleText
            , FrameHeaderBinding includedLayout, FrameLayout frameLayout, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, ImageView iconImage, LinearLayout actionsLayout, ImageBinding includedItem,
                                ShimmerFrameLayout shimmerLayout, LinearLayout footerLayout, USTextView subtitleText, USTextView bodyText,
                                USTextView priceText, USTextView dateText, USTextView statusText) {
        // Zero observed fields.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.titleText = titleText;
        this.includedLayout = includedLayout;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.constraintLayout = constraintLayout;
        this.iconImage = iconImage;
        this.actionsLayout = actionsLayout;
        this.includedItem = includedItem;
        this.shimmerLayout = shimmerLayout;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
    }



}
