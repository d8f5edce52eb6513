/*
 * Holds the views of a course detail layout as final public fields so that callers can reach them
 * without lookups. A data-binding subclass finds the views and passes them to the constructor
 * once. This base does no inflating or binding of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

/**
 * Base for the course detail page: name, contributors, description, duration, category, level and
 * enrolment texts, the credit score header include, tags, sessions and prerequisites.
 */
public abstract class CourseDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout durationLayout;
    @NonNull
    public final WebTextView descriptionWebView;
    /**
     * This is a nested binding rather than a view, so the credit score header's own views are read
     * through this object's fields.
     */
    @NonNull
    public final HeaderItemBinding2 creditScoreLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final WebTextView prerequisitesWebView;
    @NonNull
    public final LinearLayout enrollButton;
    @NonNull
    public final RecyclerView sessionsRecyclerView;
    @NonNull
    public final RecyclerView prerequisitesRecyclerView;
    @NonNull
    public final ChipGroup tagsGroup;
    @NonNull
    public final USTextView courseNameText;
    @NonNull
    public final USTextView contributorsText;
    @NonNull
    public final USTextView durationText;
    @NonNull
    public final USTextView categoryText;
    @NonNull
    public final USTextView levelText;
    @NonNull
    public final USTextView enrolledStudentsText;
    @NonNull
    public final USTextView tagsTitle;
    @NonNull
    public final USTextView sessionsTitle;
    @NonNull
    public final USTextView prerequisitesTitle;
    @NonNull
    public final USTextView actionButton;

    /**
     * Arguments are positional and are stored unchanged under the same names. Ten of them are
     * USTextViews, so swapping two text arguments still compiles but puts the wrong view in a
     * field. The two WebTextViews, three LinearLayouts and two RecyclerViews carry the same risk.
     */
    public CourseDetailBinding(Object _bindingComponent, View _root, LinearLayout durationLayout,
            WebTextView descriptionWebView, HeaderItemBinding2 creditScoreLayout,
            LinearLayout contentLayout, WebTextView prerequisitesWebView, LinearLayout enrollButton,
            RecyclerView sessionsRecyclerView, RecyclerView prerequisitesRecyclerView,
            ChipGroup tagsGroup, USTextView courseNameText, USTextView contributorsText,
            USTextView durationText, USTextView categoryText, USTextView levelText,
            USTextView enrolledStudentsText, USTextView tagsTitle, USTextView sessionsTitle,
            USTextView prerequisitesTitle, USTextView actionButton) {
        // The third argument is the data binding local field count. A count of 0 reserves no slots
        // for observable local fields in ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.durationLayout = durationLayout;
        this.descriptionWebView = descriptionWebView;
        this.creditScoreLayout = creditScoreLayout;
        this.contentLayout = contentLayout;
        this.prerequisitesWebView = prerequisitesWebView;
        this.enrollButton = enrollButton;
        this.sessionsRecyclerView = sessionsRecyclerView;
        this.prerequisitesRecyclerView = prerequisitesRecyclerView;
        this.tagsGroup = tagsGroup;
        this.courseNameText = courseNameText;
        this.contributorsText = contributorsText;
        this.durationText = durationText;
        this.categoryText = categoryText;
        this.levelText = levelText;
        this.enrolledStudentsText = enrolledStudentsText;
        this.tagsTitle = tagsTitle;
        this.sessionsTitle = sessionsTitle;
        this.prerequisitesTitle = prerequisitesTitle;
        this.actionButton = actionButton;
    }
}
