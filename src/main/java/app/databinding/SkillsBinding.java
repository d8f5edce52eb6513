/*
 * Collects every view of a skills screen as final fields: a root layout, seven LinearLayout
 * containers, five RecyclerViews, a content layout, a chip group, text views for name, title,
 * location, summary, phone, email and website, an emptyLayout and five section texts. A concrete
 * subclass passes all 28 views through the constructor, which assigns each one to the field of the
 * same name. No observable local fields are registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class SkillsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Seven LinearLayout containers follow in a row. Because they share a type, a subclass that
     * passes them out of order fills the wrong fields with no compile error.
     */
    @NonNull
    public final LinearLayout skillsLayout;
    @NonNull
    public final LinearLayout certLayout;
    @NonNull
    public final LinearLayout educationLayout;
    @NonNull
    public final LinearLayout experienceLayout;
    @NonNull
    public final LinearLayout projectsLayout;
    @NonNull
    public final LinearLayout languagesLayout;
    @NonNull
    public final LinearLayout interestsLayout;
    /**
     * Each of the five RecyclerViews needs its own adapter and layout manager before it displays
     * items.
     */
    @NonNull
    public final RecyclerView skillsList;
    @NonNull
    public final RecyclerView certList;
    @NonNull
    public final RecyclerView educationList;
    @NonNull
    public final RecyclerView experienceList;
    @NonNull
    public final RecyclerView projectList;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ChipGroup tagGroup;
    @NonNull
    public final USTextView nameText;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView locationText;
    @NonNull
    public final USTextView summaryText;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final USTextView phoneText;
    @NonNull
    public final USTextView emailText;
    @NonNull
    public final USTextView websiteText;
    /**
     * The five section fields are all USTextView, so the constructor relies only on position to
     * tell them apart.
     */
    @NonNull
    public final USTextView sectionTitle;
    @NonNull
    public final USTextView sectionSubtitle;
    @NonNull
    public final USTextView sectionHint;
    @NonNull
    public final USTextView sectionFooter;
    @NonNull
    public final USTextView sectionNote;

    /**
     * With 28 positional parameters, many of the same type, the argument order in the subclass is
     * the only thing that ties each view to its field.
     */
    public SkillsBinding(Object _bindingComponent, View _root,
        RelativeLayout rootLayout, LinearLayout skillsLayout, LinearLayout certLayout,
        LinearLayout educationLayout, LinearLayout experienceLayout, LinearLayout projectsLayout,
        LinearLayout languagesLayout, LinearLayout interestsLayout, RecyclerView skillsList,
        RecyclerView certList, RecyclerView educationList, RecyclerView experienceList,
        RecyclerView projectList, ConstraintLayout contentLayout, ChipGroup tagGroup,
        USTextView nameText, USTextView titleText, USTextView locationText, USTextView summaryText,
        RelativeLayout emptyLayout, USTextView phoneText, USTextView emailText,
        USTextView websiteText, USTextView sectionTitle, USTextView sectionSubtitle,
        USTextView sectionHint, USTextView sectionFooter, USTextView sectionNote) {
        // Passing 0 means ViewDataBinding allocates no observable local field slots for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.skillsLayout = skillsLayout;
        this.certLayout = certLayout;
        this.educationLayout = educationLayout;
        this.experienceLayout = experienceLayout;
        this.projectsLayout = projectsLayout;
        this.languagesLayout = languagesLayout;
        this.interestsLayout = interestsLayout;
        this.skillsList = skillsList;
        this.certList = certList;
        this.educationList = educationList;
        this.experienceList = experienceList;
        this.projectList = projectList;
        this.contentLayout = contentLayout;
        this.tagGroup = tagGroup;
        this.nameText = nameText;
        this.titleText = titleText;
        this.locationText = locationText;
        this.summaryText = summaryText;
        this.emptyLayout = emptyLayout;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.websiteText = websiteText;
        this.sectionTitle = sectionTitle;
        this.sectionSubtitle = sectionSubtitle;
        this.sectionHint = sectionHint;
        this.sectionFooter = sectionFooter;
        this.sectionNote = sectionNote;
    }
}
