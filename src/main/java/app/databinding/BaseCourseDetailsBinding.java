/*
 * Holds typed references to every view of the course detail screen, for a subclass that supplies
 * them. The constructor takes the views by position and stores each in the final field of the same
 * name, in the order the fields are declared. The super call reserves one observable local field
 * slot in ViewDataBinding. profileCard is a nested binding of an included layout, so its views are
 * reached through that binding, not directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base for the course detail screen: loading and content frames, the header button, the included
 * profile card, the hidden, locked and archived layouts, the tab texts and the locked list.
 */
public abstract class BaseCourseDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout loadingView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView headerButton;
    /**
     * A binding, not a view: reach the included profile card's views through its own fields and
     * its root view through getRoot().
     */
    @NonNull
    public final ProfileCardBinding4 profileCard;
    @NonNull
    public final RelativeLayout hiddenLayout;
    @NonNull
    public final ConstraintLayout lockedLayout;
    @NonNull
    public final RelativeLayout archivedLayout;
    @NonNull
    public final RelativeLayout archivedBanner;
    @NonNull
    public final ImageView lockIcon;
    /**
     * A field of its own, separate from the root view passed as _root to the super constructor;
     * the two need not be the same object.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView lockedRecyclerView;
    /**
     * learnTab through resourcesTab are five tabs of one type, so only their position in the
     * argument list tells them apart.
     */
    @NonNull
    public final USTextView learnTab;
    @NonNull
    public final USTextView discussionTab;
    @NonNull
    public final USTextView detailsTab;
    @NonNull
    public final USTextView instructorSessionTab;
    @NonNull
    public final USTextView resourcesTab;
    @NonNull
    public final USTextView enrollNowButton;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView authorText;
    @NonNull
    public final RelativeLayout lockedBanner;
    @NonNull
    public final LinearLayout lessonsContainer;
    @NonNull
    public final LinearLayout achievementContainer;
    @NonNull
    public final LinearLayout resourcesContainer;
    @NonNull
    public final ConstraintLayout reviewsContainer;
    @NonNull
    public final ConstraintLayout aboutContainer;

    /**
     * Every field is annotated non-null, but nothing here checks the arguments; swapping two of
     * one type, such as titleText and authorText, still compiles and binds each field to the
     * other's view.
     */
    public BaseCourseDetailsBinding(Object _bindingComponent, View _root, FrameLayout loadingView,
            FrameLayout frameLayout, ImageView headerButton, ProfileCardBinding4 profileCard,
            RelativeLayout hiddenLayout, ConstraintLayout lockedLayout,
            RelativeLayout archivedLayout, RelativeLayout archivedBanner, ImageView lockIcon,
            RelativeLayout rootLayout, ConstraintLayout contentLayout,
            RecyclerView lockedRecyclerView, USTextView learnTab, USTextView discussionTab,
            USTextView detailsTab, USTextView instructorSessionTab, USTextView resourcesTab,
            USTextView enrollNowButton, USTextView titleText, USTextView authorText,
            RelativeLayout lockedBanner, LinearLayout lessonsContainer,
            LinearLayout achievementContainer, LinearLayout resourcesContainer,
            ConstraintLayout reviewsContainer, ConstraintLayout aboutContainer) {
        // The 1 is ViewDataBinding's local field count: one observable slot, reported to
        // onFieldChange as id 0.
        super(_bindingComponent, _root, 1);
        this.loadingView = loadingView;
        this.frameLayout = frameLayout;
        this.headerButton = headerButton;
        this.profileCard = profileCard;
        this.hiddenLayout = hiddenLayout;
        this.lockedLayout = lockedLayout;
        this.archivedLayout = archivedLayout;
        this.archivedBanner = archivedBanner;
        this.lockIcon = lockIcon;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.lockedRecyclerView = lockedRecyclerView;
        this.learnTab = learnTab;
        this.discussionTab = discussionTab;
        this.detailsTab = detailsTab;
        this.instructorSessionTab = instructorSessionTab;
        this.resourcesTab = resourcesTab;
        this.enrollNowButton = enrollNowButton;
        this.titleText = titleText;
        this.authorText = authorText;
        this.lockedBanner = lockedBanner;
        this.lessonsContainer = lessonsContainer;
        this.achievementContainer = achievementContainer;
        this.resourcesContainer = resourcesContainer;
        this.reviewsContainer = reviewsContainer;
        this.aboutContainer = aboutContainer;
    }
}
