/*
 * Holds the views of a header that pairs a shimmer placeholder with a course image, name, role and
 * date texts, plus two nested bindings for included layouts. The constructor stores each argument
 * in its field in the given order and registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class HeaderLoaderBinding extends ViewDataBinding {
    /**
     * This is the binding of an included header layout, so the header's views are reached through
     * this object and not directly.
     */
    @NonNull
    public final FrameHeaderBinding includedHeader;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout imageLayout;
    @NonNull
    public final ImageView imgCourse;
    @NonNull
    public final ImageBinding includedBar;
    /**
     * This is a container from the Facebook Shimmer library, which shows an animated placeholder
     * effect over its children.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final USTextView nameText;
    @NonNull
    public final USTextView roleText;
    @NonNull
    public final USTextView dateText;
    @NonNull
    public final USTextView txtEndDate;
    public HeaderLoaderBinding(Object _bindingComponent, View _root,
        FrameHeaderBinding includedHeader, FrameLayout frameContainer,
        ConstraintLayout imageLayout, ImageView imgCourse, ImageBinding includedBar,
        ShimmerFrameLayout shimmerView, USTextView nameText, USTextView roleText,
        USTextView dateText, USTextView txtEndDate) {
        super(_bindingComponent, _root, 0);
        this.includedHeader = includedHeader;
        this.frameContainer = frameContainer;
        this.imageLayout = imageLayout;
        this.imgCourse = imgCourse;
        this.includedBar = includedBar;
        this.shimmerView = shimmerView;
        this.nameText = nameText;
        this.roleText = roleText;
        this.dateText = dateText;
        this.txtEndDate = txtEndDate;
    }
}
