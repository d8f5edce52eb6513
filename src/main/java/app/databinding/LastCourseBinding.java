/*
 * Binding for a layout with a title, a completion checkbox and one bindable view model variable.
 * The getter returns the stored model, while the setter is abstract and left to a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.lastcourse.LastCourseViewModel;

public abstract class LastCourseBinding extends ViewDataBinding {
    @NonNull
    public final USTextView courseTitle;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox completedChecker;

    /**
     * Read through getLastCourseViewModel, and it stays null until a subclass setter assigns it.
     */
    @Bindable
    public LastCourseViewModel mLastCourseViewModel;

    /**
     * Takes root first and the binding component last, the reverse of the super call, so callers
     * must follow this order.
     */
    public LastCourseBinding(
        final View _root,
        final ConstraintLayout rootLayout,
        final USTextView courseTitle,
        final CheckBox completedChecker,
        final Object _bindingComponent
    ) {
        // 1 reserves one observable field slot, unlike the other bindings here, which pass 0.
        super(_bindingComponent, _root, 1);
        this.courseTitle = courseTitle;
        this.rootLayout = rootLayout;
        this.completedChecker = completedChecker;
    }

    @Nullable
    public LastCourseViewModel getLastCourseViewModel() {
        return mLastCourseViewModel;
    }

    public abstract void setLastCourseViewModel(
            @Nullable LastCourseViewModel lastCourseViewModel);
}
