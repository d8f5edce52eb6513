/*
 * Abstract base for a course details layout. It keeps final references to the toolbar, header,
 * image, list, chip group and text views, and holds three bindable variables that subclasses set
 * through the abstract setters. It has no binding logic of its own. A subclass supplies the views
 * through the constructor and decides how title, subtitle and view model reach those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.course.viewmodel.AllCourseDetailsVM;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public abstract class CourseDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameTextBinding appBarContent;
    @Bindable
    public String mSubtitle;
    @Bindable
    public String mTitle;
    @Bindable
    public AllCourseDetailsVM mViewModel;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ProfileCardBinding4 courseHeader;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final RecyclerView sectionList;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final USTextView durationView;
    @NonNull
    public final WebTextView descriptionView;
    @NonNull
    public final ChipGroup tagGroup;
    @NonNull
    public final USTextView levelView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final USTextView subtitleView;
    @NonNull
    public final USTextView titleView;
    @NonNull
    public final USTextView priceView;

    public CourseDetailsBinding(Object _bindingComponent, View _root,
            CollapsingToolbarLayout collapsingToolbar, FrameTextBinding appBarContent,
            CoordinatorLayout coordinator, ImageView coverImage,
            ProfileCardBinding4 courseHeader, RelativeLayout headerLayout, RelativeLayout infoLayout, RelativeLayout contentLayout,
            ImageView badgeImage, RelativeLayout loadingLayout, RecyclerView sectionList,
            RecyclerView tagList, USTextView durationView, ChipGroup tagGroup, Toolbar toolbar,
            USTextView levelView, WebTextView descriptionView, USTextView subtitleView,
            USTextView titleView, USTextView priceView) {
        // The 2 is how many observable local fields the base class makes room for. Any field ids a
        // subclass registers must be 0 or 1.
        super(_bindingComponent, _root, 2);
        // Arguments are matched by position, not name. A subclass must pass views in the parameter
        // order, which differs from the field order; for example, headerLayout comes before
        // infoLayout and contentLayout.
        this.collapsingToolbar = collapsingToolbar;
        this.appBarContent = appBarContent;
        this.coordinator = coordinator;
        this.coverImage = coverImage;
        this.courseHeader = courseHeader;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.badgeImage = badgeImage;
        this.loadingLayout = loadingLayout;
        this.sectionList = sectionList;
        this.tagList = tagList;
        this.durationView = durationView;
        this.descriptionView = descriptionView;
        this.tagGroup = tagGroup;
        this.levelView = levelView;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.priceView = priceView;
    }

    /**
     * Storage and rebind scheduling are left to the subclass, and each setter must accept null.
     */
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setTitle(@Nullable String title);
    public abstract void setViewModel(@Nullable AllCourseDetailsVM viewModel);
}
