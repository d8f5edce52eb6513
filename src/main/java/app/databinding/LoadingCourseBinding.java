/*
 * Holds typed references for a course layout with a ShimmerFrameLayout, three nested child
 * bindings (header, creditLayout, placeholder) and several text fields. The constructor only
 * stores what it is given. A subclass supplies the views and the data binding lifecycle, and
 * nothing in this class reads or changes them after construction.
 */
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

public abstract class LoadingCourseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCourse;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final USTextView dateRangeText;

    @NonNull
    public final ImageBinding placeholder;

    @NonNull
    public final USTextView locationText;

    @NonNull
    public final USTextView courseNameText;

    @NonNull
    public final USTextView instructorsText;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final USTextView dateText;

    /**
     * Same nested type, IconRowBinding, as the header fields of CourseCardBinding3 and
     * ProfileCardBinding3.
     */
    @NonNull
    public final IconRowBinding header;

    /**
     * Same FrameHeaderBinding type as includeEmpty in ScreenBinding.
     */
    @NonNull
    public final FrameHeaderBinding creditLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final ConstraintLayout imageLayout;

    /**
     * Arguments are positional and five of them are USTextView, so swapping courseNameText,
     * instructorsText, dateText, dateRangeText or locationText still compiles but wires the wrong view.
     */
    public LoadingCourseBinding(
        final Object _bindingComponent,
        final View _root,
        final IconRowBinding header,
        final FrameHeaderBinding creditLayout,
        final FrameLayout container,
        final ConstraintLayout imageLayout,
        final ImageView imgCourse,
        final ImageBinding placeholder,
        final ShimmerFrameLayout shimmerView,
        final LinearLayout listContainer,
        final USTextView courseNameText,
        final USTextView instructorsText,
        final USTextView dateText,
        final USTextView dateRangeText,
        final USTextView locationText
    ) {
        // 0 observable fields are tracked, which matches onFieldChange in the subclass always
        // returning false.
        super(_bindingComponent, _root, 0);
        // Assignments follow parameter order, not declaration order. Each field is final, so this
        // is the only place it is set.
        this.header = header;
        this.creditLayout = creditLayout;
        this.container = container;
        this.imageLayout = imageLayout;
        this.imgCourse = imgCourse;
        this.placeholder = placeholder;
        this.shimmerView = shimmerView;
        this.listContainer = listContainer;
        this.courseNameText = courseNameText;
        this.instructorsText = instructorsText;
        this.dateText = dateText;
        this.dateRangeText = dateRangeText;
        this.locationText = locationText;
    }
}
