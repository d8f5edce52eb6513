/*
 * Holds typed references for a screen layout with a plain status bar view, a ShimmerFrameLayout,
 * several text views and three nested child bindings (includeHeader, includeEmpty, includeFooter).
 * The constructor stores each given value exactly once. A subclass supplies the views and the data
 * binding lifecycle.
 */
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

public abstract class ScreenBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actionLayout;

    @NonNull
    public final ConstraintLayout imageLayout;

    @NonNull
    public final ImageView imgCourse;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Same FrameHeaderBinding type as creditLayout in LoadingCourseBinding.
     */
    @NonNull
    public final FrameHeaderBinding includeEmpty;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    /**
     * Same ImageBinding type as placeholder in LoadingCourseBinding.
     */
    @NonNull
    public final ImageBinding includeFooter;

    @NonNull
    public final USTextView actionText;

    @NonNull
    public final USTextView titleText;

    @NonNull
    public final USTextView subtitleText;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final IconRowBinding includeHeader;

    @NonNull
    public final USTextView captionText;

    @NonNull
    public final USTextView priceText;

    @NonNull
    public final FrameLayout badgeContainer;

    /**
     * Five parameters are USTextView (titleText, actionText, subtitleText, captionText, priceText)
     * and two are LinearLayout, so a positional swap among them compiles but sets the wrong field.
     */
    public ScreenBinding(
        final Object _bindingComponent,
        final View _root,
        final View statusBar,
        final IconRowBinding includeHeader,
        final USTextView titleText,
        final FrameHeaderBinding includeEmpty,
        final FrameLayout badgeContainer,
        final RelativeLayout actionLayout,
        final ConstraintLayout imageLayout,
        final ImageView imgCourse,
        final LinearLayout footerLayout,
        final ImageBinding includeFooter,
        final ShimmerFrameLayout shimmerView,
        final LinearLayout bottomLayout,
        final USTextView actionText,
        final USTextView subtitleText,
        final USTextView captionText,
        final USTextView priceText
    ) {
        // 0 observable fields are tracked.
        super(_bindingComponent, _root, 0);
        // Assignments follow parameter order. Since every field is final, this constructor is the
        // only place they are set.
        this.statusBar = statusBar;
        this.includeHeader = includeHeader;
        this.titleText = titleText;
        this.includeEmpty = includeEmpty;
        this.badgeContainer = badgeContainer;
        this.actionLayout = actionLayout;
        this.imageLayout = imageLayout;
        this.imgCourse = imgCourse;
        this.footerLayout = footerLayout;
        this.includeFooter = includeFooter;
        this.shimmerView = shimmerView;
        this.bottomLayout = bottomLayout;
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.priceText = priceText;
    }
}
