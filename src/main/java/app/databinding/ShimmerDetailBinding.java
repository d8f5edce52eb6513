/*
 * Holds the views of a shimmer detail screen in final fields: sixteen values in all, thirteen
 * plain views (layouts, a course image, a shimmer container and text views) and three nested
 * bindings. No data flows through it. The constructor assigns each argument once and leaves
 * executeBindings and the other abstract methods to a subclass.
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

/**
 * Shimmer detail layout with three include bindings (header, creditLayout, placeholder) plus
 * plain views. Each is set once in the constructor.
 */
public abstract class ShimmerDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout detailsLayout;
    /**
     * Typed as the include's binding rather than a View, so the header's own views are reached
     * through this object.
     */
    @NonNull
    public final IconRowBinding header;
    @NonNull
    public final USTextView courseNameText;
    @NonNull
    public final USTextView dateText;
    /**
     * Same binding type that ShimmerCardBindingImpl creates with FrameHeaderBinding.bind.
     */
    @NonNull
    public final FrameHeaderBinding creditLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RelativeLayout subscribedLayout;
    @NonNull
    public final ConstraintLayout imageLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView imgCourse;
    /**
     * Same binding type that ShimmerCardBindingImpl creates with ImageBinding.bind.
     */
    @NonNull
    public final ImageBinding placeholder;

    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView instructorsText;
    @NonNull
    public final USTextView dateRangeText;

    @NonNull
    public final USTextView locationText;

    /**
     * Takes eighteen views after the component and root, with includes and views mixed. Callers
     * must match the order exactly; for example, titleText is second and locationText last.
     */
    public ShimmerDetailBinding(Object _bindingComponent, View _root, IconRowBinding header, USTextView titleText
            , FrameHeaderBinding creditLayout, FrameLayout frameLayout, RelativeLayout subscribedLayout, ConstraintLayout imageLayout, ImageView imgCourse, LinearLayout detailsLayout, ImageBinding placeholder,
                                ShimmerFrameLayout shimmerView, LinearLayout footerLayout, USTextView dateRangeText, USTextView courseNameText,
                                USTextView dateText, USTextView instructorsText, USTextView locationText) {
        // Zero local fields, so ViewDataBinding reserves no observer slots for these views.
        super(_bindingComponent, _root, 0);
        // Assignments follow the parameter order, not the field declarations. Because every field
        // is final, each must be assigned exactly once in this constructor or compilation fails.
        this.header = header;
        this.titleText = titleText;
        this.creditLayout = creditLayout;
        this.frameLayout = frameLayout;
        this.subscribedLayout = subscribedLayout;
        this.imageLayout = imageLayout;
        this.imgCourse = imgCourse;
        this.detailsLayout = detailsLayout;
        this.placeholder = placeholder;
        this.shimmerView = shimmerView;
        this.footerLayout = footerLayout;
        this.dateRangeText = dateRangeText;
        this.courseNameText = courseNameText;
        this.dateText = dateText;
        this.instructorsText = instructorsText;
        this.locationText = locationText;
    }



}
