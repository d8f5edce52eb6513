package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Holds the header loader views. includedHeader and includedBar are bindings of included layouts.
 */
public abstract class HeaderLoaderBinding extends ViewDataBinding {
    @NonNull
    public final FrameHeaderBinding includedHeader;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageBinding includedBar;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final USTextView nameText;
    @NonNull
    public final USTextView roleText;
    @NonNull
    public final USTextView dateText;
    @NonNull
    public final USTextView statusText;
    /**
     * The last four text views share one type and are matched by position only.
     */
    public HeaderLoaderBinding(Object _bindingComponent, View _root,
        FrameHeaderBinding includedHeader, FrameLayout frameContainer,
        ConstraintLayout rootLayout, ImageView avatarImage, ImageBinding includedBar,
        ShimmerFrameLayout shimmerLayout, USTextView nameText, USTextView roleText,
        USTextView dateText, USTextView statusText) {
        // A count of 0 means no observed fields, so nothing here triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.includedHeader = includedHeader;
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.includedBar = includedBar;
        this.shimmerLayout = shimmerLayout;
        this.nameText = nameText;
        this.roleText = roleText;
        this.dateText = dateText;
        this.statusText = statusText;
    }
}
