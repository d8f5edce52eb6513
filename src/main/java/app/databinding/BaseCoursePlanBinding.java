/*
 * Holds typed references to the views of a filter sheet with category, level and tag sections, for
 * a subclass that supplies them. The constructor stores each argument in the final field of the
 * same name, in declaration order, and reserves no observable local field slots. All members are
 * plain views; none is a nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base for the course filter sheet: close and done buttons, category and level lists with their
 * expand icons, tag chips, the count row and the reset, show-more and title texts.
 */
public abstract class BaseCoursePlanBinding extends ViewDataBinding {
    @NonNull
    public final USTextView btnClose;
    @NonNull
    public final USTextView btnDone;
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final RecyclerView rvLevels;
    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * Category, level and tag sections each have an up and a down ImageView, held as six separate
     * fields.
     */
    @NonNull
    public final ImageView ivCategoryUp;
    @NonNull
    public final ImageView ivCategoryDown;
    @NonNull
    public final ImageView ivLevelUp;
    @NonNull
    public final ImageView ivLevelDown;
    @NonNull
    public final ImageView ivTagUp;
    @NonNull
    public final ImageView ivTagDown;
    @NonNull
    public final LinearLayout layoutCount;
    /**
     * Tags are held in a ChipGroup, while categories and levels each use a RecyclerView.
     */
    @NonNull
    public final ChipGroup chipGroupTags;
    @NonNull
    public final USTextView tvCategoryTitle;
    @NonNull
    public final USTextView tvShowMore;
    @NonNull
    public final USTextView tvCount;
    @NonNull
    public final USTextView tvTitle;
    @NonNull
    public final USTextView tagsLabel;
    @NonNull
    public final USTextView tvReset;
    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View tagsDivider;

    /**
     * Twenty views in a fixed order; many share a type, so two swapped USTextView or ImageView
     * arguments still compile but bind the wrong fields.
     */
    public BaseCoursePlanBinding(Object _bindingComponent, View _root, USTextView btnClose,
            USTextView btnDone, RecyclerView rvCategories, RecyclerView rvLevels,
            CoordinatorLayout rootLayout, ImageView ivCategoryUp, ImageView ivCategoryDown,
            ImageView ivLevelUp, ImageView ivLevelDown, ImageView ivTagUp, ImageView ivTagDown,
            LinearLayout layoutCount, ChipGroup chipGroupTags, USTextView tvCategoryTitle,
            USTextView tvShowMore, USTextView tvCount, USTextView tvTitle, USTextView tagsLabel,
            USTextView tvReset, View tagsDivider) {
        // Zero local field slots, so this binding has no observable object to register.
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.btnDone = btnDone;
        this.rvCategories = rvCategories;
        this.rvLevels = rvLevels;
        this.rootLayout = rootLayout;
        this.ivCategoryUp = ivCategoryUp;
        this.ivCategoryDown = ivCategoryDown;
        this.ivLevelUp = ivLevelUp;
        this.ivLevelDown = ivLevelDown;
        this.ivTagUp = ivTagUp;
        this.ivTagDown = ivTagDown;
        this.layoutCount = layoutCount;
        this.chipGroupTags = chipGroupTags;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvShowMore = tvShowMore;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
        this.tagsLabel = tagsLabel;
        this.tvReset = tvReset;
        this.tagsDivider = tagsDivider;
    }
}
