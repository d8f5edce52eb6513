package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base for the enrolled course detail screen: loading and content frames, the included profile
 * card, the locked and archived badges, the tab row and its five tab texts, the locked list.
 */
public abstract class EnrolledDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout loadingView;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView backButton;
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

    public EnrolledDetailBinding(Object _bindingComponent, View _root, FrameLayout loadingView,
            FrameLayout contentFrame, ImageView backButton, ProfileCardBinding4 profileCard,
            RelativeLayout lockedBadge, ConstraintLayout mainLayout, RelativeLayout archivedBadge,
            RelativeLayout tabLayoutOne, ImageView lockIcon, RelativeLayout rootLayout,
            ConstraintLayout contentLayout, RecyclerView lockedRecyclerView,
            USTextView tabLearnText, USTextView tabSecondText, USTextView tabThirdText,
            USTextView tabFourthText, USTextView tabFifthText, USTextView titleText,
            USTextView subtitleText, USTextView captionText) {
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
    }
}
