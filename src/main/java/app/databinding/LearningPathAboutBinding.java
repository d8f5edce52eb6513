package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base of the learning path "about" tab's binding (fragment_about_learning, built as
 * DetailBinding). The views arrive in DetailBinding's constructor order; no variables are bound.
 */
public abstract class LearningPathAboutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    /** The self-enrolment action. */
    @NonNull
    public final USTextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /** Counts, category, level, days to complete and the certificate line. */
    @NonNull
    public final InfoItemBinding includedHeader;

    @NonNull
    public final LinearLayout descItem;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ChipGroup tagGroup;

    /** Holds the tag chips; hidden when the path has no tags. */
    @NonNull
    public final LinearLayout actionLayout;

    /** The description. */
    @NonNull
    public final USTextView labelText;

    /** The read more / read less toggle of the description. */
    @NonNull
    public final USTextView valueText;

    /** The path's name. */
    @NonNull
    public final USTextView footerText;

    public LearningPathAboutBinding(Object _bindingComponent, View _root, LinearLayout contentLayout,
            USTextView titleText, ConstraintLayout rootLayout, InfoItemBinding includedHeader,
            LinearLayout descItem, ShapeableImageView coverImage, NestedScrollView scrollView,
            ChipGroup tagGroup, LinearLayout actionLayout, USTextView labelText, USTextView valueText,
            USTextView footerText) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.includedHeader = includedHeader;
        this.descItem = descItem;
        this.coverImage = coverImage;
        this.scrollView = scrollView;
        this.tagGroup = tagGroup;
        this.actionLayout = actionLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    @NonNull
    public static LearningPathAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LearningPathAboutBinding>inflateInternal(inflater, R.layout.fragment_about_learning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
