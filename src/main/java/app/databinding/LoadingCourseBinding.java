package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Holds the views of a loading-state course layout, plus three nested bindings for included
 * layouts. Fields are final, so each instance refers to one view tree for its lifetime.
 */
public abstract class LoadingCourseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final USTextView statusText;

    @NonNull
    public final ImageBinding includeFooter;

    @NonNull
    public final USTextView actionText;

    @NonNull
    public final USTextView titleText;

    @NonNull
    public final USTextView subtitleText;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final USTextView dateText;

    @NonNull
    public final IconRowBinding includeHeader;

    @NonNull
    public final FrameHeaderBinding includeEmpty;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are positional and five of them are USTextView, so swapping titleText,
     * subtitleText, dateText, statusText or actionText still compiles but wires the wrong view.
     */
    public LoadingCourseBinding(
        final Object _bindingComponent,
        final View _root,
        final IconRowBinding includeHeader,
        final FrameHeaderBinding includeEmpty,
        final FrameLayout container,
        final ConstraintLayout rootLayout,
        final ImageView thumbnail,
        final ImageBinding includeFooter,
        final ShimmerFrameLayout shimmerLayout,
        final LinearLayout listContainer,
        final USTextView titleText,
        final USTextView subtitleText,
        final USTextView dateText,
        final USTextView statusText,
        final USTextView actionText
    ) {
        // Zero observable local fields, so this binding never listens for data changes on its own.
        super(_bindingComponent, _root, 0);
        this.includeHeader = includeHeader;
        this.includeEmpty = includeEmpty;
        this.container = container;
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
        this.includeFooter = includeFooter;
        this.shimmerLayout = shimmerLayout;
        this.listContainer = listContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
    }
}
