/*
 * Exposes every view of a detail screen as a final field, so a screen can fill in titles, dates,
 * labels, lists and chips directly. Two of the fields are nested bindings for included layouts
 * rather than plain views. The constructor takes the views in a fixed order and stores each one in
 * the field of the same name, so the concrete subclass that finds the views must pass them in that
 * order. Unlike the other abstract bindings alongside it, it registers one observable local field
 * with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public abstract class DetailScreenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout toolbarLayout;
    /**
     * This is the binding of an included layout rather than a plain view, so the header's own
     * views are reached through this object.
     */
    @NonNull
    public final LinearTextBinding2 includedHeader;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ProfileCardBinding4 includedFooter;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final LinearLayout tagsLayout;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final USTextView titleText;
    /**
     * The screen has two RecyclerViews, optionList and answerList. Each one needs its own adapter
     * and layout manager before it displays any items.
     */
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final ConstraintLayout bannerLayout;
    @NonNull
    public final RecyclerView answerList;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final USTextView dateText;
    @NonNull
    public final USTextView timeText;
    @NonNull
    public final WebTextView bodyWeb;
    @NonNull
    public final USTextView labelOne;
    @NonNull
    public final USTextView labelTwo;
    @NonNull
    public final USTextView labelThree;
    @NonNull
    public final USTextView labelFour;
    @NonNull
    public final USTextView labelFive;
    @NonNull
    public final USTextView labelSix;
    @NonNull
    public final RelativeLayout footerLayout;
    public DetailScreenBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, RelativeLayout toolbarLayout,
        LinearTextBinding2 includedHeader, ImageView backImage, ImageView shareImage,
        ImageView closeImage, ProfileCardBinding4 includedFooter, LinearLayout listLayout,
        LinearLayout progressLayout, RelativeLayout cardLayout, LinearLayout tagsLayout,
        RelativeLayout actionLayout, ConstraintLayout detailLayout, ConstraintLayout statusLayout,
        USTextView titleText, RecyclerView optionList, ConstraintLayout bannerLayout,
        RecyclerView answerList, ChipGroup chipGroup, ConstraintLayout infoLayout,
        USTextView dateText, USTextView timeText, WebTextView bodyWeb, USTextView labelOne,
        USTextView labelTwo, USTextView labelThree, USTextView labelFour, USTextView labelFive,
        USTextView labelSix, RelativeLayout footerLayout) {
        // The 1 reserves one observable local field slot in ViewDataBinding, which a subclass can
        // use to watch a data object and mark bindings dirty when it changes. BottomSheetBinding
        // and the other abstract bindings alongside it pass 0.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.includedHeader = includedHeader;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.closeImage = closeImage;
        this.includedFooter = includedFooter;
        this.listLayout = listLayout;
        this.progressLayout = progressLayout;
        this.cardLayout = cardLayout;
        this.tagsLayout = tagsLayout;
        this.actionLayout = actionLayout;
        this.detailLayout = detailLayout;
        this.statusLayout = statusLayout;
        this.titleText = titleText;
        this.optionList = optionList;
        this.bannerLayout = bannerLayout;
        this.answerList = answerList;
        this.chipGroup = chipGroup;
        this.infoLayout = infoLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        this.bodyWeb = bodyWeb;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.footerLayout = footerLayout;
    }
}
