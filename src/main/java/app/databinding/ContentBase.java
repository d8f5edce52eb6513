/*
 * Holds typed references to the views of a course about page, supplied by a subclass through the
 * constructor and each stored once in the final field of the same name, in declaration order.
 * creditLayout is a nested binding of an included layout, description and prerequisiteDescription
 * are WebTextViews, and the other texts are USTextViews. The super call reserves no observable
 * local field slots.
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
 * Base for the course about page: name, contributors, description, dates, category, level and
 * enrolment texts, the credit header include, tags, sessions and prerequisites.
 */
public abstract class ContentBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final WebTextView description;
    /**
     * A binding, not a view: its views are reached through its own fields and its root through
     * getRoot().
     */
    @NonNull
    public final HeaderItemBinding2 creditLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final WebTextView prerequisiteDescription;
    @NonNull
    public final LinearLayout enrollLayout;
    /**
     * Sessions and prerequisites are two RecyclerViews of one type, told apart only by their place
     * in the argument list.
     */
    @NonNull
    public final RecyclerView sessionList;
    @NonNull
    public final RecyclerView prerequisiteList;
    @NonNull
    public final ChipGroup tagGroup;
    @NonNull
    public final USTextView courseName;
    @NonNull
    public final USTextView contributors;
    @NonNull
    public final USTextView dateRange;
    @NonNull
    public final USTextView category;
    @NonNull
    public final USTextView level;
    @NonNull
    public final USTextView enrolledStudents;
    @NonNull
    public final USTextView tagsTitle;
    @NonNull
    public final USTextView sessionsTitle;
    @NonNull
    public final USTextView prerequisitesTitle;
    @NonNull
    public final USTextView instructorsLink;

    /**
     * Nineteen arguments by position; ten USTextViews share one type, so swapping, say, category
     * and level compiles and binds each field to the other's view.
     */
    public ContentBase(Object _bindingComponent, View _root, LinearLayout dateLayout,
            WebTextView description, HeaderItemBinding2 creditLayout, LinearLayout contentLayout,
            WebTextView prerequisiteDescription, LinearLayout enrollLayout, RecyclerView sessionList,
            RecyclerView prerequisiteList, ChipGroup tagGroup, USTextView courseName,
            USTextView contributors, USTextView dateRange, USTextView category, USTextView level,
            USTextView enrolledStudents, USTextView tagsTitle, USTextView sessionsTitle,
            USTextView prerequisitesTitle, USTextView instructorsLink) {
        // With zero slots, creditLayout is kept only as a plain reference; no observable object
        // can be registered here.
        super(_bindingComponent, _root, 0);
        this.dateLayout = dateLayout;
        this.description = description;
        this.creditLayout = creditLayout;
        this.contentLayout = contentLayout;
        this.prerequisiteDescription = prerequisiteDescription;
        this.enrollLayout = enrollLayout;
        this.sessionList = sessionList;
        this.prerequisiteList = prerequisiteList;
        this.tagGroup = tagGroup;
        this.courseName = courseName;
        this.contributors = contributors;
        this.dateRange = dateRange;
        this.category = category;
        this.level = level;
        this.enrolledStudents = enrolledStudents;
        this.tagsTitle = tagsTitle;
        this.sessionsTitle = sessionsTitle;
        this.prerequisitesTitle = prerequisitesTitle;
        this.instructorsLink = instructorsLink;
    }
}
