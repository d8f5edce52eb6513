/*
 * Abstract holder for fourteen views of a course filter layout, from edit fields and a spinner to
 * a list, a flex tag layout and a coordinator root. The constructor only stores each view it is
 * given, and CourseFilterBindingImpl finds those views in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class CourseFilterBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final USEditText inputOne;
    @NonNull
    public final USEditText inputTwo;
    @NonNull
    public final USEditText inputThree;
    @NonNull
    public final LinearLayout filterContainer;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final FlexboxLayout tagLayout;
    @NonNull
    public final USTextView footerText;
    @NonNull
    public final USTextView labelTwo;
    @NonNull
    public final USTextView labelThree;

    /**
     * No null checks are made here, so a null argument is stored as is.
     */
    public CourseFilterBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox,
                                  NestedScrollView scrollView, USEditText inputOne, USEditText inputTwo,
                                  USEditText inputThree, LinearLayout filterContainer, USTextView titleText,
                                  RecyclerView list, CoordinatorLayout coordinator, Spinner spinner,
                                  FlexboxLayout tagLayout, USTextView footerText, USTextView labelTwo,
                                  USTextView labelThree) {
        // A local field count of 0 means no fields are observed for changes.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.scrollView = scrollView;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.filterContainer = filterContainer;
        this.titleText = titleText;
        this.list = list;
        this.coordinator = coordinator;
        this.spinner = spinner;
        this.tagLayout = tagLayout;
        this.footerText = footerText;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
