/*
 * Abstract binding for the fragment_about_learning layout. It holds a header, a title, a cover
 * image, tag chips, a scroll view, several text views and an included info binding as final
 * fields. A subclass maps the views and passes them to the constructor, which copies each one into
 * its field. The static inflate method inflates the layout through the default binding component
 * and returns the binding the library creates for it.
 */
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

public abstract class LearningPathAboutBinding extends ViewDataBinding {


    public LearningPathAboutBinding(Object _bindingComponent, View _root
                                  ,@NonNull LinearLayout headerLayout, @NonNull USTextView titleText, @NonNull ConstraintLayout container, @NonNull InfoItemBinding info, @NonNull LinearLayout containerLayout, @NonNull ShapeableImageView coverImage, @NonNull NestedScrollView scrollView, @NonNull ChipGroup tagsLayout, @NonNull LinearLayout leftLayout, @NonNull USTextView labelText, @NonNull USTextView textview, @NonNull USTextView footerText) {
        // Passes zero as the local field count, so this level registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        // Parameter names and field names differ (container goes into rootContainer,
        // containerLayout into detailsLayout, leftLayout into actionLayout). Match arguments by
        // position when calling.
        this.rootContainer = container;
        this.includedHeader = info;
        this.detailsLayout = containerLayout;
        this.coverImage = coverImage;
        this.scrollView = scrollView;
        this.tagGroup = tagsLayout;
        this.actionLayout = leftLayout;
        this.labelText = labelText;
        this.valueText = textview;
        this.footerText = footerText;
    }


    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final USTextView titleText;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final InfoItemBinding includedHeader;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ChipGroup tagGroup;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final USTextView labelText;

    @NonNull
    public final USTextView valueText;

    @NonNull
    public final USTextView footerText;

    @NonNull
    public static LearningPathAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, the
        // view is not added to root.
        return ViewDataBinding.<LearningPathAboutBinding>inflateInternal(inflater, R.layout.fragment_about_learning,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
