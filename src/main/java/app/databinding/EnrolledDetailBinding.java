/*
 * Keeps the views of the enrolled course screen as final public fields, filled once by a
 * data-binding subclass through the constructor. Every member is a plain view reference except
 * profileCard, which is itself a binding whose views are reached through it. The super call
 * reserves one observable local field slot, unlike the zero used by most bases here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base for the enrolled course detail screen: loading and content frames, the included profile
 * card, the locked and archived badges, the tab row and its five tab texts, the locked list, the
 * learn header and actions, the detail frame and the five tab containers.
 */
public abstract class EnrolledDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout loadingView;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView backButton;
    /**
     * This is a nested binding of an included layout, not a view, so the card's own views are
     * fields of this object.
     */
    @NonNull
    public final ProfileCardBinding4 profileCard;
    @NonNull
    public final RelativeLayout lockedBadge;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final RelativeLayout archivedBadge;
    @NonNull
    public final RelativeLayout tabLayoutOne;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView lockedRecyclerView;
    /**
     * The five tab texts and the five containers further down are separate fields. Nothing in this
     * class links a tab text to a container.
     */
    @NonNull
    public final USTextView tabLearnText;
    @NonNull
    public final USTextView tabSecondText;
    @NonNull
    public final USTextView tabThirdText;
    @NonNull
    public final USTextView tabFourthText;
    @NonNull
    public final USTextView tabFifthText;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView captionText;
    @NonNull
    public final ConstraintLayout learnHeader;
    @NonNull
    public final LinearLayout learnActions;
    /**
     * detailFrame is a NestedScrollView and aboutContainer is a HorizontalScrollView, so these two
     * scroll their content themselves, while the other containers are plain layouts.
     */
    @NonNull
    public final NestedScrollView detailFrame;
    @NonNull
    public final LinearLayout learnContainer;
    @NonNull
    public final LinearLayout achievementContainer;
    @NonNull
    public final LinearLayout discussionContainer;
    @NonNull
    public final ConstraintLayout notesContainer;
    @NonNull
    public final HorizontalScrollView aboutContainer;

    /**
     * Twenty-eight views are passed by position and stored under the same names. Many share a
     * type: eight USTextViews, four each of RelativeLayout, ConstraintLayout and LinearLayout, two
     * FrameLayouts and two ImageViews. A swapped pair therefore compiles and only shows up as the
     * wrong view in a field.
     */
    public EnrolledDetailBinding(Object _bindingComponent, View _root, FrameLayout loadingView,
            FrameLayout contentFrame, ImageView backButton, ProfileCardBinding4 profileCard,
            RelativeLayout lockedBadge, ConstraintLayout mainLayout, RelativeLayout archivedBadge,
            RelativeLayout tabLayoutOne, ImageView lockIcon, RelativeLayout rootLayout,
            ConstraintLayout contentLayout, RecyclerView lockedRecyclerView,
            USTextView tabLearnText, USTextView tabSecondText, USTextView tabThirdText,
            USTextView tabFourthText, USTextView tabFifthText, USTextView titleText,
            USTextView subtitleText, USTextView captionText, ConstraintLayout learnHeader,
            LinearLayout learnActions, NestedScrollView detailFrame, LinearLayout learnContainer,
            LinearLayout achievementContainer, LinearLayout discussionContainer,
            ConstraintLayout notesContainer, HorizontalScrollView aboutContainer) {
        // A local field count of 1 reserves one slot in ViewDataBinding for an observed local
        // field. This class only sizes the slot and registers nothing in it.
        super(_bindingComponent, _root, 1);
        this.loadingView = loadingView;
        this.contentFrame = contentFrame;
        this.backButton = backButton;
        this.profileCard = profileCard;
        this.lockedBadge = lockedBadge;
        this.mainLayout = mainLayout;
        this.archivedBadge = archivedBadge;
        this.tabLayoutOne = tabLayoutOne;
        this.lockIcon = lockIcon;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.lockedRecyclerView = lockedRecyclerView;
        this.tabLearnText = tabLearnText;
        this.tabSecondText = tabSecondText;
        this.tabThirdText = tabThirdText;
        this.tabFourthText = tabFourthText;
        this.tabFifthText = tabFifthText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.learnHeader = learnHeader;
        this.learnActions = learnActions;
        this.detailFrame = detailFrame;
        this.learnContainer = learnContainer;
        this.achievementContainer = achievementContainer;
        this.discussionContainer = discussionContainer;
        this.notesContainer = notesContainer;
        this.aboutContainer = aboutContainer;
    }
}
